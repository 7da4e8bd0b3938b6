/*
 * Places content at a point given as fractions of the parent's maximum width and height, and turns
 * that Dp position into a pixel offset at layout time.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

@Composable
internal fun PositionedByPercentage(
  xPercent: Float,
  yPercent: Float = 0f,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  BoxWithConstraints(modifier = modifier) {
    val maxHeight = this.maxHeight
    val maxWidth = this.maxWidth

    // Fractions apply to the max constraints, so an xPercent of 0.5 in a 200.dp box gives an x of
    // 100.dp.
    val x = maxWidth.times(xPercent)
    val y = maxHeight.times(yPercent)

    // Remember, keyed on x and y, keeps one offset lambda until the position changes.
    val offset = remember(x, y) {
      { density: Density ->
        with(density) {
          IntOffset(
            x = x.roundToPx(),
            y = y.roundToPx()
          )
        }
      }
    }

    Box(modifier = Modifier.offset(offset)) {
      content()
    }
  }
}
