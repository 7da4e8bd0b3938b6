/*
 * Back and Close are singletons; only Custom carries data, an icon.
 */
package com.belrono.lemonade.core

sealed class TopBarAction {
    data object Back : TopBarAction()
    data object Close : TopBarAction()
    data class Custom(val icon: LemonadeIcons) : TopBarAction()
}
