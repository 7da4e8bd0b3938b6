/*
 * Wraps content in three nested theme layers: the Lemonade expressive light theme, then Teya
 * typography and colors provided as composition locals, then a Material theme with fixed colors,
 * typography and shapes.
 */
package com.belrono.designsystem

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import com.belrono.lemonade.LemonadeExpressiveTheme
import com.belrono.lemonade.LemonadeLightTheme

/**
 * Defaults to teyaColors, so reading colors outside TeyaTheme still returns a value.
 */
internal val LocalTeyaColor: ProvidableCompositionLocal<TeyaColors> = staticCompositionLocalOf { teyaColors }

/**
 * Typography has no default, so reading it outside TeyaTheme throws IllegalStateException through
 * error.
 */
internal val LocalTeyaTypography: ProvidableCompositionLocal<TeyaTypography> = staticCompositionLocalOf {
    error("No teya typography provided! Make sure your top level composable is calling TeyaTheme!")
}

@Composable
fun TeyaTheme(content: @Composable () -> Unit) {
    LemonadeExpressiveTheme(theme = LemonadeLightTheme) {
        CompositionLocalProvider(
            LocalTeyaTypography provides teyaTypography,
            LocalTeyaColor provides teyaColors,
        ) {
            // Small components get 10dp corners, medium 32dp, and large stay square at 0dp.
            MaterialTheme(
                colors = materialLightColors,
                typography = materialTypography,
                shapes = Shapes(
                    small = RoundedCornerShape(10.dp),
                    medium = RoundedCornerShape(32.dp),
                    large = RoundedCornerShape(0.dp),
                ),
                content = content,
            )
        }
    }
}
