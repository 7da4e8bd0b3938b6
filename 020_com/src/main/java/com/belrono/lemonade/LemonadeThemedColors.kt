/*
 * Declares the palette of primary colors, one per hue, and resolves a ThemedStyle to the color set
 * to draw with. A plain ThemedHue resolves to its ThemedPrimaryColor. A SubtleThemedStyle resolves
 * its hue the same way and then takes that color's subtle variant.
 */
package com.belrono.lemonade

/**
 * The set of [ThemedPrimaryColor]s available, one for each [ThemedHue].
 */
@ExperimentalLemonadeApi
public interface LemonadeThemedColors {
    public val indigo: ThemedPrimaryColor
    public val blue: ThemedPrimaryColor
    public val cyan: ThemedPrimaryColor
    public val teal: ThemedPrimaryColor
    public val rose: ThemedPrimaryColor
    public val greenLime: ThemedPrimaryColor
    public val neutral: ThemedPrimaryColor

    public val pink: ThemedPrimaryColor
    public val purple: ThemedPrimaryColor
    public val red: ThemedPrimaryColor
    public val orange: ThemedPrimaryColor
    public val amber: ThemedPrimaryColor
    public val yellow: ThemedPrimaryColor
    public val green: ThemedPrimaryColor
    public val fuchsia: ThemedPrimaryColor
    public val violet: ThemedPrimaryColor
    public val yellowLime: ThemedPrimaryColor
}

@ExperimentalLemonadeApi
internal fun LemonadeThemedColors.get(style: ThemedStyle): ThemedColor {
    // No else branch is needed because ThemedStyle is sealed. For example, ThemedHue.Red.subtle is
    // a SubtleThemedStyle, so it resolves to red.subtle rather than red.
    return when (style) {
        is ThemedHue -> get(hue = style)
        is SubtleThemedStyle -> get(hue = style.hue).subtle
    }
}

@ExperimentalLemonadeApi
internal fun LemonadeThemedColors.get(hue: ThemedHue): ThemedPrimaryColor {
    // Each hue maps to its same-named property, and with no else branch a new ThemedHue entry
    // fails compilation until it is mapped here.
    return when (hue) {
        ThemedHue.Amber -> amber
        ThemedHue.Blue -> blue
        ThemedHue.Cyan -> cyan
        ThemedHue.Fuchsia -> fuchsia
        ThemedHue.Green -> green
        ThemedHue.GreenLime -> greenLime
        ThemedHue.Indigo -> indigo
        ThemedHue.Neutral -> neutral
        ThemedHue.Orange -> orange
        ThemedHue.Pink -> pink
        ThemedHue.Purple -> purple
        ThemedHue.Red -> red
        ThemedHue.Rose -> rose
        ThemedHue.Teal -> teal
        ThemedHue.Violet -> violet
        ThemedHue.Yellow -> yellow
        ThemedHue.YellowLime -> yellowLime
    }
}
