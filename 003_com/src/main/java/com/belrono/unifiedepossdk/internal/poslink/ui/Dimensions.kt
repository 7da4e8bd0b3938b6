/*
 * Shared corner radius, in density-independent pixels, for bottom sheets.
 */
package com.belrono.unifiedepossdk.internal.poslink.ui

import androidx.compose.ui.unit.dp

internal val BottomSheetCornerRadius = 8.dp
