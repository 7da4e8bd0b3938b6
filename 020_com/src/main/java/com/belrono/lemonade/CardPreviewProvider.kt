/*
 * Supplies Compose preview parameters, one CardPreviewData per padding, background and header
 * choice, built into a list when the provider is created and exposed as a sequence.
 */
package com.belrono.lemonade

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.belrono.lemonade.core.LemonadeCardBackground
import com.belrono.lemonade.core.LemonadeCardPadding
import kotlin.sequences.Sequence

/**
 * Generates every combination of contentPadding × background × withHeader.
 */
private class CardPreviewProvider : PreviewParameterProvider<CardPreviewData> {
    /**
     * Built once at construction; holds padding entries × background entries × 2 items.
     */
    override val values: Sequence<CardPreviewData> = buildAllVariants()

    private fun buildAllVariants(): Sequence<CardPreviewData> =
        buildList {
            // Padding varies slowest and header fastest, so each adjacent pair differs only in
            // having the header (first) or null.
            LemonadeCardPadding.entries.forEach { padding ->
                LemonadeCardBackground.entries.forEach { bg ->
                    listOf(true, false).forEach { withHeader ->
                        val header = CardHeaderConfig(
                            title = "Card heading",
                        )
                        add(
                            CardPreviewData(
                                background = bg,
                                contentPadding = padding,
                                header = header.takeIf { withHeader },
                            ),
                        )
                    }
                }
            }
        }.asSequence()
}
