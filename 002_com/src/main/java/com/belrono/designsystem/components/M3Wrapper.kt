/*
 * Builds a Material 3 theme from the Material 2 theme in scope, so Material 3 components can match
 * the project's colors, shapes and typography. Everything is read from the current Material 2
 * MaterialTheme. It should therefore run inside the project's Material 2 theme, or the Material 2
 * defaults are copied instead.
 */
package com.belrono.designsystem.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

// Maps the m2 theme onto an m3 theme so m3 components can be used in an m2 project.
@Composable
fun M3Wrapper(
    content: @Composable () -> Unit,
) {
    // Material 3 slots with no Material 2 match reuse the nearest Material 2 value. All containers
    // take background and onBackground, tertiary takes secondaryVariant, and surfaceVariant and
    // surfaceTint reuse surface. The color scheme starts from lightColorScheme, so unset slots
    // such as error keep the Material 3 light defaults. Only three shape sizes are copied, so the
    // other Material 3 sizes keep their defaults. h3 fills both displaySmall and headlineLarge,
    // and overline fills both labelMedium and labelSmall.
    Material3Theme(
        colorScheme = lightColorScheme(
            primary = MaterialTheme.colors.primary,
            onPrimary = MaterialTheme.colors.onPrimary,
            primaryContainer = MaterialTheme.colors.background,
            onPrimaryContainer = MaterialTheme.colors.onBackground,
            secondary = MaterialTheme.colors.secondary,
            onSecondary = MaterialTheme.colors.onSecondary,
            secondaryContainer = MaterialTheme.colors.background,
            onSecondaryContainer = MaterialTheme.colors.onBackground,
            tertiary = MaterialTheme.colors.secondaryVariant,
            onTertiary = MaterialTheme.colors.onSecondary,
            tertiaryContainer = MaterialTheme.colors.background,
            onTertiaryContainer = MaterialTheme.colors.onBackground,
            background = MaterialTheme.colors.background,
            onBackground = MaterialTheme.colors.onBackground,
            surface = MaterialTheme.colors.surface,
            onSurface = MaterialTheme.colors.onSurface,
            surfaceVariant = MaterialTheme.colors.surface,
            onSurfaceVariant = MaterialTheme.colors.onSurface,
            surfaceTint = MaterialTheme.colors.surface,
        ),
        shapes = Shapes(
            small = MaterialTheme.shapes.small,
            medium = MaterialTheme.shapes.medium,
            large = MaterialTheme.shapes.large,
        ),
        typography = Typography(
            displayLarge = MaterialTheme.typography.h1,
            displayMedium = MaterialTheme.typography.h2,
            displaySmall = MaterialTheme.typography.h3,
            headlineLarge = MaterialTheme.typography.h3,
            headlineMedium = MaterialTheme.typography.h4,
            headlineSmall = MaterialTheme.typography.h5,
            titleLarge = MaterialTheme.typography.h6,
            titleMedium = MaterialTheme.typography.subtitle1,
            titleSmall = MaterialTheme.typography.subtitle2,
            bodyLarge = MaterialTheme.typography.body1,
            bodyMedium = MaterialTheme.typography.body2,
            bodySmall = MaterialTheme.typography.caption,
            labelLarge = MaterialTheme.typography.button,
            labelMedium = MaterialTheme.typography.overline,
            labelSmall = MaterialTheme.typography.overline,
        ),
        content = content,
    )
}
