/*
 * Lists the selectable hues. Each hue is itself a ThemedStyle, and its subtle value wraps the same
 * hue to request the subtle color variant.
 */
package com.belrono.lemonade

@ExperimentalLemonadeApi
enum class ThemedHue : ThemedStyle {
    Amber,
    Blue,
    Cyan,
    Fuchsia,
    Green,
    GreenLime,
    Indigo,
    Neutral,
    Orange,
    Pink,
    Purple,
    Red,
    Rose,
    Teal,
    Violet,
    Yellow,
    YellowLime;

    public val subtle: ThemedStyle = SubtleThemedStyle(hue = this)
}
