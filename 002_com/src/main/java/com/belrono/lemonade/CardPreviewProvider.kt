/*
 * Supplies Compose preview tooling with card preview data for every combination of card padding,
 * card background and header presence. The list is built eagerly when the provider is constructed
 * and exposed as a sequence. Headed variants share one fixed title and a trailing "+" text slot,
 * while headerless ones pass a null header config.
 */
package com.belrono.lemonade

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.belrono.lemonade.core.LemonadeCardBackground
import com.belrono.lemonade.core.LemonadeCardPadding

internal class CardPreviewProvider : PreviewParameterProvider<CardPreviewData> {

    /**
     * Initialized at construction, so buildAllVariants runs once per provider instance and the
     * sequence wraps an already-built list.
     */
    override val values: Sequence<CardPreviewData> = buildAllVariants()

    private fun buildAllVariants(): Sequence<CardPreviewData> {
        return buildList {
            val paddings = LemonadeCardPadding.entries
            val backgrounds = LemonadeCardBackground.entries
            val headerToggles = listOf(true, false)

            // The nested loops order entries by padding first, then background, then with-header
            // before without, giving two entries per padding and background pair.
            paddings.forEach { padding ->
                backgrounds.forEach { background ->
                    headerToggles.forEach { withHeader ->
                        add(
                            CardPreviewData(
                                background = background,
                                contentPadding = padding,
                                headerConfig = if (withHeader) {
                                    // Only title and trailingSlot are set here, so heading style,
                                    // leading slot, navigation indicator and subtitle keep their
                                    // defaults.
                                    CardHeaderConfig(
                                        title = "Card heading",
                                        trailingSlot = {
                                            Box {
                                                BasicText(
                                                    text = "+",
                                                    modifier = Modifier.padding(horizontal = 8.dp),
                                                )
                                            }
                                        },
                                    )
                                } else {
                                    // A null headerConfig marks the headerless variant of each
                                    // pair.
                                    null
                                },
                            ),
                        )
                    }
                }
            }
        }.asSequence()
    }
}
