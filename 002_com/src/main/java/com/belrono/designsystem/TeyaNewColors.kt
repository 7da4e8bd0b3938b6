/*
 * Bundles a full palette of Compose Color values, one per named role such as outlines,
 * backgrounds, content and neutral alpha shades, into one immutable value that can be passed
 * around as a single object.
 */
package com.belrono.designsystem

import androidx.compose.ui.graphics.Color

/**
 * Every property is a non-null Color with no default, so each constructor call must supply the
 * whole palette; as a data class, two instances are equal only when every color matches, and
 * copy() builds a variant that changes just the named roles.
 */
data class TeyaNewColors(
    val outlineLowest: Color,
    val outlineLow: Color,
    val outline: Color,
    val outlineHigh: Color,
    val outlineHighest: Color,
    val outlineInverseHighest: Color,
    val backgroundSecondary: Color,
    val backgroundPrimaryContainer: Color,
    val backgroundPositiveContainer: Color,
    val backgroundVoiceCriticalSubtle: Color,
    val backgroundVoiceCriticalSubtlePressed: Color,
    val backgroundOnContainer: Color,
    val backgroundOnContainerLow: Color,
    val backgroundInverseSurface: Color,
    val backgroundSurface: Color,
    val backgroundSurfaceContainerLow: Color,
    val backgroundSurfaceContainer: Color,
    val backgroundSurfaceContainerHigh: Color,
    val backgroundBrandHigh: Color,
    val backgroundBgSubtle: Color,
    val backgroundBgElevated: Color,
    val backgroundBgElevatedHigh: Color,
    val borderNeutralHigh: Color,
    val contentCritical: Color,
    val contentInverseOnSurface: Color,
    val contentOnSurface: Color,
    val contentOnSurfaceLow: Color,
    val contentOnSurfaceLowest: Color,
    val contentOnPrimary: Color,
    val contentOnColorPrimary: Color,
    val contentSecondary: Color,
    val contentOnPrimaryContainer: Color,
    val contentOnSecondaryContainer: Color,
    val contentOnPositiveContainer: Color,
    val contentTertiary: Color,
    val layersOnSurfaceOpacity04: Color,
    val primary: Color,
    val inversePrimary: Color,
    val secondary: Color,
    val neutralAlpha50: Color,
    val neutralAlpha200: Color,
    val neutralAlpha500: Color,
    val neutralAlpha900: Color,
)
