/*
 * Two top-bar actions as a plain enum, with no behaviour here.
 */
package com.belrono.lemonade.core

enum class TopBarAction {
    Back,
    Close
}
