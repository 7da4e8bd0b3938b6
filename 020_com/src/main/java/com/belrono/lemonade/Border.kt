/*
 * Outlines a shape by drawing a shadow behind it and returns this as a Modifier.
 */
package com.belrono.lemonade

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

// Draws a border of the given width around the shape as a zero-radius, unoffset drop shadow.
@Composable
fun Modifier.shadowBorder(
    width: Dp,
    color: Color,
    shape: Shape,
) = composed {
    // Spread grows the shadow outward by width on every side, so with no blur or offset the band
    // outside the shape is exactly width thick.
    dropShadow(
        shape = shape,
        shadow = Shadow(
            radius = 0.dp,
            spread = width,
            color = color,
            offset = DpOffset(0.dp, 0.dp),
        ),
    )
}
