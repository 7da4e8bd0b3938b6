/*
 * Feeds stepper previews with one to three completed steps plus one failed variant, each with and
 * without text, so eight entries in all.
 */
package com.belrono.lemonade

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class ProgressStepperPreviewProvider : PreviewParameterProvider<ProgressStepperPreviewData> {

    override val values = buildAllVariants()

    private fun buildAllVariants(): Sequence<ProgressStepperPreviewData> = buildList {
        for (hasText in listOf(true, false)) {
            // 1..<4 excludes 4, so completedSteps runs 1, 2, 3.
            for (completedSteps in 1..<4) {
                add(ProgressStepperPreviewData(completedSteps = completedSteps, hasText = hasText))
            }
            // One failed step (at index 1).
            add(ProgressStepperPreviewData(completedSteps = 1, hasText = hasText, isFailed = true))
        }
    }.asSequence()
}
