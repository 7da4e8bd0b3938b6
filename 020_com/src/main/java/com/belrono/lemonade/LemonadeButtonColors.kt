/*
 * Groups a button's content color with its resting and pressed backgrounds. The internal
 * constructor limits creation to this module.
 */
package com.belrono.lemonade

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
public data class LemonadeButtonColors internal constructor(
    public val contentColor: Color,
    public val solidBackgroundColor: Color,
    public val pressedBackgroundColor: Color,
)
