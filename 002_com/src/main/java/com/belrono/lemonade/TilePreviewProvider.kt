/*
 * Builds tile previews from two enabled states, the Filled and Outlined variants, two selected
 * states and the Vertical and Horizontal orientations, giving 2×2×2×2 = 16 TilePreviewData entries
 * that are created once and exposed as a sequence.
 */
package com.belrono.lemonade

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.belrono.lemonade.core.LemonadeTileOrientation
import com.belrono.lemonade.core.LemonadeTileVariant

private class TilePreviewProvider : PreviewParameterProvider<TilePreviewData> {
    private fun buildAllVariants() = buildList {
        // enabled varies slowest, so the first eight entries are enabled; orientation varies
        // fastest, alternating Vertical and then Horizontal.
        listOf(true, false).forEach { enabled ->
            listOf(LemonadeTileVariant.Filled, LemonadeTileVariant.Outlined).forEach { variant ->
                listOf(true, false).forEach { selected ->
                    listOf(LemonadeTileOrientation.Vertical, LemonadeTileOrientation.Horizontal)
                        .forEach { orientation ->
                            add(
                                TilePreviewData(
                                    enabled = enabled,
                                    variant = variant,
                                    selected = selected,
                                    orientation = orientation,
                                ),
                            )
                        }
                }
            }
        }
    }.asSequence()

    override val values = buildAllVariants()
}
