/*
 * Line-height scale built like LemonadeFontSizes: the number divided by 25 gives the value, so
 * LineHeight650 → 650 / 25 = 26f.
 */
package com.belrono.lemonade.core

@Suppress("MagicNumber")
enum class LemonadeLineHeights(val value: Float) {
    LineHeight250(10f),
    LineHeight300(12f),
    LineHeight350(14f),
    LineHeight400(16f),
    LineHeight450(18f),
    LineHeight500(20f),
    LineHeight600(24f),
    /**
     * LineHeight650, 1100 and 2000 have no same-numbered LemonadeFontSizes entry.
     */
    LineHeight650(26f),
    LineHeight700(28f),
    LineHeight800(32f),
    LineHeight900(36f),
    LineHeight1000(40f),
    LineHeight1100(44f),
    LineHeight1200(48f),
    LineHeight1400(56f),
    LineHeight1600(64f),
    LineHeight1800(72f),
    LineHeight2000(80f)
}
