/*
 * Builds the default RadioButtonColors from MaterialTheme. Unselected is onSurface at 60% alpha,
 * and disabled uses the standard disabled content alpha.
 */
package com.belrono.designsystem.components.buttons

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

object RadioButtonDefaults {
    @Composable
    fun colors(
        selectedColor: Color = MaterialTheme.colors.secondary,
        selectedColorDot: Color = MaterialTheme.colors.secondary,
        unselectedColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
        disabledColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
    ): RadioButtonColors {
        // Keyed on all four colors, so the same instance is reused across recompositions until any
        // of the colors changes.
        return remember(selectedColor, selectedColorDot, unselectedColor, disabledColor) {
            DefaultRadioButtonColors(
                selectedColor,
                selectedColorDot,
                unselectedColor,
                disabledColor
            )
        }
    }
}
