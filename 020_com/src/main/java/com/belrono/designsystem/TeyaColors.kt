/*
 * The Teya palette (built positionally in Colors.kt as teyaColors): the primary off-white, lime,
 * charcoal and white steps, then ocean blue, the semantic critical, warning and success steps, the
 * secondary teal and purple steps, and the newer TeyaNewColors group.
 */
package com.belrono.designsystem

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class TeyaColors(
    val primaryOffWhite: Color,
    val primaryLime900: Color,
    val primaryLime700: Color,
    val primaryLime600: Color,
    val primaryLime500: Color,
    val primaryLime400: Color,
    val primaryLime300: Color,
    val primaryLime200: Color,
    val primaryLime100: Color,
    val primaryLime50: Color,
    val primaryCharcoal500: Color,
    val primaryCharcoal300: Color,
    val primaryCharcoal100: Color,
    val primaryCharcoal60: Color,
    val primaryCharcoal50: Color,
    val primaryCharcoal40: Color,
    val primaryCharcoal30: Color,
    val primaryCharcoal10: Color,
    val primaryPureWhite: Color,
    val primaryOceanBlue500: Color,
    val primaryOceanBlue100: Color,
    val semanticCritical700: Color,
    val semanticCritical600: Color,
    val semanticCritical500: Color,
    val semanticCritical100: Color,
    val semanticCritical50: Color,
    val semanticWarning500: Color,
    val semanticWarning100: Color,
    val semanticWarning50: Color,
    val semanticSuccess500: Color,
    val semanticSuccess100: Color,
    val semanticSuccess50: Color,
    val semanticSuccess30: Color,
    val secondaryTeal500: Color,
    val secondaryTeal100: Color,
    val secondaryTeal50: Color,
    val secondaryPurple700: Color,
    val secondaryPurple600: Color,
    val secondaryPurple500: Color,
    val secondaryPurple400: Color,
    val secondaryPurple300: Color,
    val secondaryPurple200: Color,
    val secondaryPurple100: Color,
    val new: TeyaNewColors,
)
