/*
 * Exposes the theme's typography and colors as read-only composition-local lookups.
 */
package com.belrono.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object TeyaTheme {

    /**
     * Resolves from the nearest provider of LocalTeyaTypography, so it can be read only inside
     * composition.
     */
    val typography: TeyaTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTeyaTypography.current

    val colors: TeyaColors
        @Composable
        @ReadOnlyComposable
        get() = LocalTeyaColor.current
}
