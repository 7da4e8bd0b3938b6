/*
 * Gives composable code one entry point to the design values of the current theme. Each getter
 * reads a composition local. It must therefore be called during composition, and it returns
 * whatever the nearest enclosing provider set for that local.
 */
package com.belrono.lemonade

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object LemonadeTheme {

  val colors: LemonadeSemanticColors
    /**
     * Marking the getter ReadOnlyComposable lets the compiler skip creating a group for it. This
     * is valid because the getter only reads a local and emits nothing.
     */
    @Composable @ReadOnlyComposable
    get() = LocalColors.current

  /**
   * Callers must opt in to this experimental marker before they can read the themed colors.
   */
  @ExperimentalLemonadeApi
  val themed: LemonadeThemedColors
    @Composable @ReadOnlyComposable
    get() = LocalThemedColors.current

  val typography: LemonadeTypographyProvider
    @Composable @ReadOnlyComposable
    get() = LocalTypographies.current

  val radius: LemonadeRadiusValues
    @Composable @ReadOnlyComposable
    get() = LocalRadius.current

  val shapes: LemonadeShapes
    @Composable @ReadOnlyComposable
    get() = LocalShapes.current

  val opacities: LemonadeOpacity
    @Composable @ReadOnlyComposable
    get() = LocalOpacities.current

  val spaces: LemonadeSpaceValues
    @Composable @ReadOnlyComposable
    get() = LocalSpaces.current

  val borderWidths: LemonadeBorderWidth
    @Composable @ReadOnlyComposable
    get() = LocalBorderWidths.current

  val sizes: LemonadeSizeValues
    @Composable @ReadOnlyComposable
    get() = LocalSizes.current

  val effects: LemonadeEffects
    @Composable @ReadOnlyComposable
    get() = LocalEffects.current
}
