/*
 * Keeps two composable lambdas in one object: a question-mark icon for a row and a device
 * verification illustration for a column. Their receiver types limit each one to that layout
 * scope. Both load drawables from the generated resource set and take their sizing from the shared
 * design system.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.screenContentPadding
import org.jetbrains.compose.resources.painterResource
import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.ic_device_verification_preview
import telteza.unified_epos_sdk.poslink.generated.resources.ic_question

internal object ComposableSingletonsQrCodeExpiredErrorScreenKt {
  /**
   * The two paddings stack. The screen padding on the end side is outermost, then 5.dp on every
   * side inside it, so the icon sits inset within its slot. The tint recolours it with the theme's
   * charcoal shade.
   */
  val verifyMachineIcon: @Composable RowScope.() -> Unit = {
      Icon(
          painter = painterResource(resource = Res.drawable.ic_question),
          contentDescription = "Verify your machine",
          modifier = Modifier.padding(end = screenContentPadding).padding(all = 5.dp),
          tint = TeyaTheme.colors.primaryCharcoal300,
      )
  }

  /**
   * fillMaxHeight(0.8f) takes 80% of the height the parent column offers. FillBounds stretches the
   * image to fill that box without keeping its aspect ratio.
   */
  val deviceVerificationImage: @Composable ColumnScope.() -> Unit = {
      Image(
          painter = painterResource(resource = Res.drawable.ic_device_verification_preview),
          contentDescription = "Device verification illustration",
          modifier = Modifier.fillMaxWidth().fillMaxHeight(0.8f),
          contentScale = ContentScale.FillBounds,
      )
  }
}
