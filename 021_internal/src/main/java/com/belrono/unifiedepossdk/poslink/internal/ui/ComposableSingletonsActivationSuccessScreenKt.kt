/*
 * Holds two shared image composables for the activation success screen. One draws the screen-on
 * overlay, cropped to fill its bounds. The other draws the integrated-mode image with Image's
 * default scaling. Both are built by composableLambdaInstance when the object is first accessed,
 * and the same instances are reused on every later use.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.ContentScale
import org.jetbrains.compose.resources.painterResource
import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.epos_screen_on_overlay
import telteza.unified_epos_sdk.poslink.generated.resources.integrated_mode_on

internal object ComposableSingletonsActivationSuccessScreenKt {
    // Composable lambdas used by the activation success screen, created once and shared.
    internal val lambda_267340601: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -267340601,
        tracked = false,
    ) @Composable {
        // ContentScale.Crop keeps the overlay's aspect ratio and cuts off whatever overflows the
        // space the caller gives it.
        Image(
            painter = painterResource(resource = Res.drawable.epos_screen_on_overlay),
            contentDescription = "E-POS screen overlay",
            contentScale = ContentScale.Crop,
        )
    } as (Composer, Int) -> Unit

    internal val lambda_1237292097: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1237292097,
        tracked = false,
    ) @Composable {
        // No contentScale is passed, so this image uses Image's default scaling rather than the
        // crop used for the overlay.
        Image(
            painter = painterResource(resource = Res.drawable.integrated_mode_on),
            contentDescription = "Integrated mode on/off",
        )
    } as (Composer, Int) -> Unit
}
