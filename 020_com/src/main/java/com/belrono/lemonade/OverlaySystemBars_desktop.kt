package com.belrono.lemonade

import androidx.compose.runtime.Composable

/** Desktop has no system bars; mirror collapses to a no-op. */
@Composable
internal fun systemBarsMirror(forceHideNavigationBar: Boolean = false): @Composable () -> Unit =
    NoOpSystemBarsMirror
