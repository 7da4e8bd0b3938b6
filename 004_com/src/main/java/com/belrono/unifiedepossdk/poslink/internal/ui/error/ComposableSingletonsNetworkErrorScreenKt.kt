/*
 * Holds one reusable composable lambda that draws the no-Wi-Fi icon from the generated resources.
 * The icon's top edge is padded by the shared screen content padding.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui.error

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.belrono.designsystem.screenContentPadding
import org.jetbrains.compose.resources.painterResource
import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.ic_no_wifi

internal object ComposableSingletonsNetworkErrorScreenKt {
  /**
   * Color.Unspecified as the tint applies no colour filter, so the drawable keeps its own colours.
   * The lambda is created once and shared by every caller.
   */
  val noNetworkIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(resource = Res.drawable.ic_no_wifi),
        contentDescription = "No network",
        modifier = Modifier.padding(top = screenContentPadding),
        tint = Color.Unspecified,
    )
  }
}
