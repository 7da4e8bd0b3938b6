/*
 * Supplies background, on-background and border colors for a style resolved by
 * LemonadeThemedColors.get.
 */
package com.belrono.lemonade

import androidx.compose.ui.graphics.Color

@ExperimentalLemonadeApi
public interface ThemedColor {
    public val background: Color
    public val onBackground: Color
    public val border: Color
}
