/*
 * Holds two parameterless composable lambdas for the activation success screen, each drawing one
 * image from the generated Res drawables. Because they are object properties, each lambda is
 * created once and every caller shares that same instance.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import org.jetbrains.compose.resources.painterResource
import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.epos_screen_on_overlay
import telteza.unified_epos_sdk.poslink.generated.resources.integrated_mode_on

internal object `ComposableSingletons$ActivationSuccessScreenKt` {

    /**
     * Fills its bounds with the overlay image and keeps its aspect ratio, cropping whatever
     * overflows instead of leaving empty bands.
     */
    @Suppress("ObjectPropertyName")
    internal val `lambda$-267340601`: @Composable () -> Unit = {
        Image(
            painter = painterResource(Res.drawable.epos_screen_on_overlay),
            contentDescription = "E-POS screen overlay",
            contentScale = ContentScale.Crop,
        )
    }

    /**
     * No content scale is passed, so the default applies: the image keeps its aspect ratio and
     * fits inside whatever bounds the caller gives it.
     */
    @Suppress("ObjectPropertyName")
    internal val `lambda$1237292097`: @Composable () -> Unit = {
        Image(
            painter = painterResource(Res.drawable.integrated_mode_on),
            contentDescription = "Integrated mode on/off",
        )
    }
}
