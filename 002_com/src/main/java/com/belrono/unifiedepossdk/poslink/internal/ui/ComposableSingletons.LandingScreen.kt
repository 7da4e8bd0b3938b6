/*
 * Keeps a single close-icon composable lambda for the landing screen, held in an object so one
 * instance is reused.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.drawables.getClosePainterResource

/**
 * The tint is read from TeyaTheme when the lambda is composed, not when the object is created, so
 * it follows the active theme.
 */
internal object `ComposableSingletons$LandingScreenKt` {

    /**
     * Close icon tinted with the primary charcoal colour.
     */
    internal val `lambda$1675803174`: @Composable () -> Unit = {
        Icon(
            painter = getClosePainterResource(),
            contentDescription = "Close",
            tint = TeyaTheme.colors.primaryCharcoal500
        )
    }
}
