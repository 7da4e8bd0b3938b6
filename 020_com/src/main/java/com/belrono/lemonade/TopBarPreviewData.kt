/*
 * One top bar preview case: collapse state, navigation action, icon count and label length.
 */
package com.belrono.lemonade

internal data class TopBarPreviewData(
    val collapsed: Boolean,
    val action: NavigationAction?,
    val trailingIconCount: Int,
    val longLabel: Boolean = false
)
