/*
 * Bundles a top bar navigation action with its click handler and fill flag.
 */
package com.belrono.lemonade

import com.belrono.lemonade.core.TopBarAction

data class NavigationAction(
    val navigationAction: TopBarAction,
    val onNavigationActionClicked: () -> Unit,
    val filled: Boolean = false,
)
