/*
 * One tab of LemonadeUi.BottomTabBar: its label, its icon, and the icon shown while selected.
 */
package com.belrono.lemonade

import androidx.compose.runtime.Immutable
import com.belrono.lemonade.core.LemonadeIcons

@Immutable
public data class BottomTabBarItem(
    val label: String,
    val icon: LemonadeIcons,
    val selectedIcon: LemonadeIcons? = null,
)
