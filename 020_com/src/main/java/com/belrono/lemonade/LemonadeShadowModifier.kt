/*
 * Draws a LemonadeShadow behind a shape, in the theme's shadow colour.
 */
package com.belrono.lemonade

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.belrono.lemonade.core.LemonadeShadow

/**
 * Blur, spread and offsets are in dp. The when has no else branch, so a new LemonadeShadow
 * constant will not compile until it gets values here.
 */
internal val LemonadeShadow.data: LemonadeShadowData
    get() = when (this) {
        LemonadeShadow.Small -> LemonadeShadowData(blur = 2f, spread = 0f, offsetX = 0f, offsetY = 1f)
        LemonadeShadow.Xlarge -> LemonadeShadowData(blur = 24f, spread = 0f, offsetX = 0f, offsetY = 8f)
    }

@Composable
fun Modifier.lemonadeShadow(shadow: LemonadeShadow, shape: Shape): Modifier {
    val data = shadow.data
    // The blur becomes the Shadow radius, so Small draws a 2 dp blur moved 1 dp down and Xlarge a
    // 24 dp blur moved 8 dp down. The colour is read from LocalColors in the current composition.
    return dropShadow(
        shape = shape,
        shadow = Shadow(
            radius = data.blur.dp,
            spread = data.spread.dp,
            color = LocalColors.current.shadow.shadowDefault,
            offset = DpOffset(data.offsetX.dp, data.offsetY.dp),
        ),
    )
}
