package com.belrono.lemonade

import androidx.compose.runtime.Composable

/** Desktop has no system bars; mirror collapses to a no-op. */
@Composable
internal actual fun systemBarsMirror(forceHideNavigationBar: Boolean): @Composable () -> Unit =
    NoOpSystemBarsMirror
