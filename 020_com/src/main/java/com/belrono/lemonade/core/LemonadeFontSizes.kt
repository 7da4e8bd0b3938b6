/*
 * Font-size scale in which each entry's number divided by 25 gives its value, e.g. FontSize400 →
 * 400 / 25 = 16f.
 */
package com.belrono.lemonade.core

@Suppress("MagicNumber")
enum class LemonadeFontSizes(val value: Float) {
    FontSize250(10f),
    FontSize300(12f),
    FontSize350(14f),
    FontSize400(16f),
    FontSize450(18f),
    FontSize500(20f),
    FontSize600(24f),
    FontSize700(28f),
    FontSize800(32f),
    FontSize900(36f),
    FontSize1000(40f),
    FontSize1200(48f),
    FontSize1400(56f),
    FontSize1600(64f),
    FontSize1800(72f)
}
