/*
 * Extends ThemedColor with High and content variants, and holds the subtle ThemedColor that
 * LemonadeThemedColors.get returns for a SubtleThemedStyle.
 */
package com.belrono.lemonade

import androidx.compose.ui.graphics.Color

@ExperimentalLemonadeApi
public interface ThemedPrimaryColor : ThemedColor {
    override fun getBackground(): Color
    public fun getBackgroundHigh(): Color
    override fun getOnBackground(): Color
    public fun getOnBackgroundHigh(): Color
    public fun getContent(): Color
    public fun getContentInverse(): Color

    public val subtle: ThemedColor
}
