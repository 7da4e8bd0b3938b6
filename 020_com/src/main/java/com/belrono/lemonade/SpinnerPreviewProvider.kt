/*
 * Supplies Compose previews with one spinner sample for each asset size, in the enum's declared
 * order, built once when the provider is created.
 */
package com.belrono.lemonade

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.belrono.lemonade.core.LemonadeAssetSize

internal class SpinnerPreviewProvider : PreviewParameterProvider<SpinnerPreviewData> {
    override val values: Sequence<SpinnerPreviewData> = buildAllVariants()

    private fun buildAllVariants(): Sequence<SpinnerPreviewData> =
        buildList {
            LemonadeAssetSize.entries.forEach { size ->
                add(SpinnerPreviewData(size = size))
            }
        }.asSequence()
}
