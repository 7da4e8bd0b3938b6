/*
 * Supplies Compose preview tooling with chip preview data for every combination of five boolean
 * toggles: enabled, counter, selected, leading icon and trailing icon. Five nested two-way loops
 * yield 2^5 = 32 entries, built eagerly into a list when the provider is constructed.
 */
package com.belrono.lemonade

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.belrono.lemonade.core.LemonadeIcons

internal class ChipPreviewProvider : PreviewParameterProvider<ChipPreviewData> {

    override val values: Sequence<ChipPreviewData> = buildAllVariants()

    private fun buildAllVariants(): Sequence<ChipPreviewData> {
        return buildList {
            val booleanValues = listOf(true, false)

            // Enabled is the outermost loop and trailing icon the innermost, so the first entry
            // has every toggle true and the last every toggle false; isCompact stays false in all
            // 32.
            booleanValues.forEach { enabled ->
                booleanValues.forEach { withCounter ->
                    booleanValues.forEach { selected ->
                        booleanValues.forEach { withLeadingIcon ->
                            booleanValues.forEach { withTrailingIcon ->
                                add(
                                    ChipPreviewData(
                                        counter = if (withCounter) 5 else null,
                                        selected = selected,
                                        enabled = enabled,
                                        isCompact = false,
                                        leadingIcon = if (withLeadingIcon) LemonadeIcons.Airplane else null,
                                        trailingIcon = if (withTrailingIcon) LemonadeIcons.Airplane else null,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }.asSequence()
    }
}
