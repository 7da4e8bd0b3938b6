/*
 * The theme entry point. LemonadeExpressiveTheme provides one composition local per kind of design
 * value; LemonadeTheme reads them back. Without a theme every local falls back to the light
 * defaults, so components also draw outside one.
 */
package com.belrono.lemonade

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalColors: ProvidableCompositionLocal<LemonadeSemanticColors> = staticCompositionLocalOf { LemonadeLightTheme }

val LocalThemedColors: ProvidableCompositionLocal<LemonadeThemedColors> = staticCompositionLocalOf { LemonadeLightThemedColors }
val LocalTypographies: ProvidableCompositionLocal<LemonadeTypographyProvider> = staticCompositionLocalOf { LemonadeTypographyProvider() }
val LocalSpaces: ProvidableCompositionLocal<LemonadeSpaceValues> = staticCompositionLocalOf { LemonadeSpaceValues() }
val LocalSizes: ProvidableCompositionLocal<LemonadeSizeValues> = staticCompositionLocalOf { LemonadeSizeValues() }
val LocalRadius: ProvidableCompositionLocal<LemonadeRadiusValues> = staticCompositionLocalOf { LemonadeRadiusValues() }
val LocalShapes: ProvidableCompositionLocal<LemonadeShapes> = staticCompositionLocalOf { InternalLemonadeShapes() }
val LocalOpacities: ProvidableCompositionLocal<LemonadeOpacity> = staticCompositionLocalOf { LemonadeOpacity() }
val LocalBorderWidths: ProvidableCompositionLocal<LemonadeBorderWidth> = staticCompositionLocalOf { LemonadeBorderWidth() }
val LocalEffects: ProvidableCompositionLocal<LemonadeEffects> = staticCompositionLocalOf { LemonadeEffects() }

// Button.kt and ProgressStepper.kt spell the locals in lower case (the JVM names keep the
// getters apart from those of the locals above).
@get:JvmName("localColorsAlias") internal val localColors get() = LocalColors
@get:JvmName("localTypographiesAlias") internal val localTypographies get() = LocalTypographies
@get:JvmName("localSpacesAlias") internal val localSpaces get() = LocalSpaces
@get:JvmName("localSizesAlias") internal val localSizes get() = LocalSizes
@get:JvmName("localShapesAlias") internal val localShapes get() = LocalShapes
@get:JvmName("localOpacitiesAlias") internal val localOpacities get() = LocalOpacities
@get:JvmName("localEffectsAlias") internal val localEffects get() = LocalEffects

/**
 * Provides [colorScheme] and the matching themed colours (dark or light by [LemonadeSemanticColors.isDark])
 * together with the default typography, spacing, sizes, shapes, opacities, border widths and effects.
 */
@Composable
fun LemonadeExpressiveTheme(
    colorScheme: LemonadeSemanticColors,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalColors provides colorScheme,
        LocalThemedColors provides if (colorScheme.isDark) LemonadeDarkThemedColors else LemonadeLightThemedColors,
        LocalTypographies provides LemonadeTypographyProvider(),
        LocalSpaces provides LemonadeSpaceValues(),
        LocalSizes provides LemonadeSizeValues(),
        LocalRadius provides LemonadeRadiusValues(),
        LocalShapes provides InternalLemonadeShapes(),
        LocalOpacities provides LemonadeOpacity(),
        LocalBorderWidths provides LemonadeBorderWidth(),
        LocalEffects provides LemonadeEffects(),
        content = content,
    )
}
