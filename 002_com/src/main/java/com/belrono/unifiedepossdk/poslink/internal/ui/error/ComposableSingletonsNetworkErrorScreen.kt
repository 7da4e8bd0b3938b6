/*
 * Holds one composable lambda, created once with the object, that draws the no-wifi icon from the
 * generated resources with top padding from the design system.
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

internal object ComposableSingletonsNetworkErrorScreen {
    /**
     * A tint of Color.Unspecified applies no colour filter, so the drawable keeps its own colours.
     */
    internal val `lambda$389687529`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_no_wifi),
            contentDescription = "No network",
            modifier = Modifier.padding(top = screenContentPadding),
            tint = Color.Unspecified,
        )
    }
}
