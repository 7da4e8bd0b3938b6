/*
 * Spacing used by the screens: the inset around screen content, the small gap between items and
 * the larger gap above bottom actions.
 */
package com.belrono.designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val screenContentPadding: Dp = 16.dp
val smallPadding: Dp = 8.dp
val bottomPadding: Dp = 24.dp
