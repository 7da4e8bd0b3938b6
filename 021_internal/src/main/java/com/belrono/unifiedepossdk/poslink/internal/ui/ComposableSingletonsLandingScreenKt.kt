/*
 * Supplies one shared close-icon composable for the landing screen, tinted with the theme's
 * primaryCharcoal500 color. It is built once by composableLambdaInstance when the object is first
 * accessed.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.drawables.closePainterResource

internal object ComposableSingletonsLandingScreenKt {
    // Composable lambda used by the landing screen, created once and shared.
    internal val lambda_1675803174: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1675803174,
        tracked = false,
    ) @Composable {
        // The painter comes from the design system module, not from the generated Res drawables
        // that the other screens use.
        Icon(
            painter = closePainterResource,
            contentDescription = "Close",
            tint = TeyaTheme.colors.primaryCharcoal500,
        )
    } as (Composer, Int) -> Unit
}
