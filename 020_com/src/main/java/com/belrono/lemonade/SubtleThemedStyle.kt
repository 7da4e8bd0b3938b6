/*
 * Marks a hue for drawing with its primary color's subtle variant.
 */
package com.belrono.lemonade

internal data class SubtleThemedStyle(
    val hue: ThemedHue
) : ThemedStyle
