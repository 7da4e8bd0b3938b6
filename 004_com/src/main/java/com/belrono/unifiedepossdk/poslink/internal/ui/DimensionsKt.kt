/*
 * Shared bottom sheet corner radius and top padding, in dp.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val BottomSheetCornerRadius: Dp = 8.dp
val TopPadding: Dp = 24.dp
