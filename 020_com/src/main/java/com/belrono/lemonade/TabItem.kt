/*
 * Describes one tab; it has no icon and is enabled unless set otherwise.
 */
package com.belrono.lemonade

import com.belrono.lemonade.core.LemonadeIcons

data class TabItem(
    val label: String,
    val icon: LemonadeIcons? = null,
    val isDisabled: Boolean = false,
)
