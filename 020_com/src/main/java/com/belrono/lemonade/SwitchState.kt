/*
 * Interaction state of a LemonadeUi.Switch and the sizes it draws with in that state
 * (SwitchState.getSwitchProps in Switch.kt).
 */
package com.belrono.lemonade

import androidx.compose.ui.unit.Dp

public enum class SwitchState {
    Default,
    Hover,
    Pressed,
}

public data class SwitchSizeProps(
    val minWidth: Dp,
    val minHeight: Dp,
    val minIndicatorWidth: Dp,
    val minIndicatorHeight: Dp,
)
