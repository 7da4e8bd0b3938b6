package com.belrono.lemonade

import androidx.compose.runtime.Composable

/** Composable that draws nothing; used where no system bar mirroring is needed. */
internal val NoOpSystemBarsMirror: @Composable () -> Unit = {}

/**
 * Returns a composable that mirrors the current overlay surface's appearance
 * into the system bars. Desktop returns a no-op composable.
 *
 * [forceHideNavigationBar] opts out of painting a nav-bar tint. Ignored on desktop.
 */
