/*
 * Starting window size in Dp, plus AWT minimum and maximum sizes.
 */
package com.belrono.kmp.uicontroller

import androidx.compose.ui.unit.Dp
import java.awt.Dimension

internal data class WindowSizing(
    val width: Dp,
    val height: Dp,
    val minSize: Dimension,
    val maxSize: Dimension,
)
