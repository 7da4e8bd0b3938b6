/*
 * Colours of the Teya radio button: the ring and the inner dot, each by enabled and selected
 * state (DefaultRadioButtonColors animates between them).
 */
package com.belrono.designsystem.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface RadioButtonColors {
    @Composable
    fun radioColor(enabled: Boolean, selected: Boolean): State<Color>

    @Composable
    fun dotColor(enabled: Boolean, selected: Boolean): State<Color>
}
