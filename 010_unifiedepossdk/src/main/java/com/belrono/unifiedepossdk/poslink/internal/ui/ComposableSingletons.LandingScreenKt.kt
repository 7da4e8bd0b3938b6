/*
 * Holds one composable lambda that draws the close icon, tinted with the theme's charcoal colour
 * and created once with the object for reuse.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.drawables.closePainterResource

object `ComposableSingletons$LandingScreenKt` {
  internal val `lambda$1675803174`: @Composable () -> Unit = {
      Icon(painter = closePainterResource, contentDescription = "Close",
          tint = TeyaTheme.colors.primaryCharcoal500)
  }
}
