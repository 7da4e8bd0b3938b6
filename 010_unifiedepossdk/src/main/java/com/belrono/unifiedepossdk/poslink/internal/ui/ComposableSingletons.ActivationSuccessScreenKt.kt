/*
 * Holds two composable lambdas that each draw one image from the generated resources, created once
 * with the object and reused on every composition.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import org.jetbrains.compose.resources.painterResource
import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.epos_screen_on_overlay
import telteza.unified_epos_sdk.poslink.generated.resources.integrated_mode_on

object `ComposableSingletons$ActivationSuccessScreenKt` {
    /**
     * ContentScale.Crop scales the overlay to cover its bounds and crops whatever spills over.
     */
    internal val `lambda$-267340601`: @Composable () -> Unit = {
        Image(
            painter = painterResource(Res.drawable.epos_screen_on_overlay),
            contentDescription = "E-POS screen overlay",
            contentScale = ContentScale.Crop
        )
    }

    /**
     * With no contentScale given, Image falls back to its default fit, so the whole image stays
     * visible.
     */
    internal val `lambda$1237292097`: @Composable () -> Unit = {
        Image(
            painter = painterResource(Res.drawable.integrated_mode_on),
            contentDescription = "Integrated mode on/off"
        )
    }
}
