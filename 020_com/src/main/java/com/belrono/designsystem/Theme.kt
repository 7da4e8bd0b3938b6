/*
 * Builds the app theme by nesting three layers: the Lemonade expressive theme with a light or dark
 * scheme, then composition locals carrying Teya typography, Teya colors and the dark flag, then a
 * Material theme with matching colors and fixed corner shapes. Content placed inside sees all
 * three layers. The typography local only works below a TeyaTheme.
 */
package com.belrono.designsystem

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

import com.belrono.lemonade.LemonadeDarkTheme
import com.belrono.lemonade.LemonadeExpressiveTheme
import com.belrono.lemonade.LemonadeLightTheme

val LocalAppInDarkTheme = staticCompositionLocalOf { false }

/**
 * Only the Dark mode counts as dark; every other mode gives the light theme.
 */
fun AppearanceMode.isDark() = this == AppearanceMode.Dark

@Composable
fun ForcedLightTheme(content: @Composable () -> Unit) {
    TeyaTheme(isDark = false) {
        // Resets the inherited content color to the light onSurface, so text stays readable even
        // inside an outer dark theme.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onSurface) {
            content()
        }
    }
}

@Composable
fun TeyaTheme(
    isDark: Boolean = AppAppearance.mode.isDark(),
    content: @Composable () -> Unit,
) {
    LemonadeExpressiveTheme(
        colorScheme =
            if (isDark) {
                LemonadeDarkTheme
            } else {
                LemonadeLightTheme
            }
    ) {
        CompositionLocalProvider(
            LocalTeyaTypography provides teyaTypography,
            LocalTeyaColor provides teyaColors,
            LocalAppInDarkTheme provides isDark,
        ) {
            MaterialTheme(
                colors = if (isDark) MaterialDarkColors else MaterialLightColors,
                typography = MaterialTypography,
                shapes =
                    Shapes(
                        small = RoundedCornerShape(10.dp),
                        medium = RoundedCornerShape(32.dp),
                        large = RoundedCornerShape(0.dp),
                    ),
                content = content,
            )
        }
    }
}

/**
 * Unlike the typography local, this falls back to teyaColors when no provider is present.
 */
internal val LocalTeyaColor = staticCompositionLocalOf { teyaColors }

internal val LocalTeyaTypography =
    staticCompositionLocalOf<TeyaTypography> {
        // Throws when read, not when created, if no TeyaTheme is above the caller.
        error("No teya typography provided! Make sure your top level composable is calling TeyaTheme!")
    }
