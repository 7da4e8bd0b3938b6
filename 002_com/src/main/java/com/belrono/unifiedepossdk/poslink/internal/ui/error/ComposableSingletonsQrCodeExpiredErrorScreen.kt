/*
 * Holds two composable lambdas, each created once as a property of the object, so every caller
 * gets the same instance. One draws a question icon for a Row, and the other draws a device
 * verification illustration for a Column. The receiver scopes mean each lambda can only be passed
 * where that kind of content slot is expected.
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

internal object ComposableSingletonsQrCodeExpiredErrorScreen {
    /**
     * The two paddings add up: the outer end padding separates the icon from what follows in the
     * row, and the inner 5.dp shrinks the icon's drawing area on every side.
     */
    internal val `lambda$-1426836914`: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_question),
            contentDescription = "Verify your machine",
            modifier = Modifier.padding(end = screenContentPadding).padding(5.dp),
            tint = TeyaTheme.colors.primaryCharcoal300,
        )
    }
    /**
     * fillMaxHeight(0.8f) takes 80% of the height the column offers, and FillBounds stretches the
     * image to that box without keeping its aspect ratio.
     */
    internal val `lambda$507687204`: @Composable ColumnScope.() -> Unit = {
        Image(
            painter = painterResource(Res.drawable.ic_device_verification_preview),
            contentDescription = "Device verification illustration",
            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.8f),
            contentScale = ContentScale.FillBounds,
        )
    }
}
