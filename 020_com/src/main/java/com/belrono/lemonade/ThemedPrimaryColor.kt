/*
 * Extends ThemedColor with High and content variants, and holds the subtle ThemedColor that
 * LemonadeThemedColors.get returns for a SubtleThemedStyle.
 */
package com.belrono.lemonade

import androidx.compose.ui.graphics.Color

@ExperimentalLemonadeApi
public interface ThemedPrimaryColor : ThemedColor {
    override val background: Color
    public val backgroundHigh: Color
    override val onBackground: Color
    public val onBackgroundHigh: Color
    public val content: Color
    public val contentInverse: Color

    public val subtle: ThemedColor
}
