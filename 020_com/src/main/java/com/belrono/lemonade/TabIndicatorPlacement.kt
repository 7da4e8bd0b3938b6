/*
 * Pairs a tab indicator's width with its offset, both in Dp.
 */
package com.belrono.lemonade

import androidx.compose.ui.unit.Dp

private data class TabIndicatorPlacement(
    val width: Dp,
    val offset: Dp,
)
