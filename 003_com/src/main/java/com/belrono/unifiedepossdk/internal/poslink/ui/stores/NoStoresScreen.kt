/*
 * Shows the result screen for when no stores are available by filling the design system's generic
 * result template with an app bar title, a title, a subtitle and two text buttons. It takes no
 * parameters and holds no state, so each composition reads the same string resources.
 */
package com.belrono.unifiedepossdk.internal.poslink.ui.stores

import androidx.compose.runtime.Composable

import com.belrono.designsystem.templates.GenericResultScreen
import com.belrono.designsystem.templates.ResultScreenTextButton

import org.jetbrains.compose.resources.stringResource

import telteza.unified_epos_sdk.core.generated.resources.Res
import telteza.unified_epos_sdk.core.generated.resources.stores_empty_app_bar_title
import telteza.unified_epos_sdk.core.generated.resources.stores_empty_subtitle
import telteza.unified_epos_sdk.core.generated.resources.stores_empty_title
import telteza.unified_epos_sdk.core.generated.resources.need_help_title
import telteza.unified_epos_sdk.core.generated.resources.try_again_title

@Composable
fun NoStoresScreen(
) {
    // Each stringResource call looks up its generated Res.string key for the current locale during
    // composition. The primary button carries the try-again text and the secondary button carries
    // the need-help text.
    GenericResultScreen(
        icon = {},
        appBarTitle = stringResource(Res.string.stores_empty_app_bar_title),
        title = stringResource(Res.string.stores_empty_title),
        subtitle = stringResource(Res.string.stores_empty_subtitle),
        primaryButton = ResultScreenTextButton(
            text = stringResource(Res.string.try_again_title),
            onAction = {}
        ),
        secondaryButton = ResultScreenTextButton(
            text = stringResource(Res.string.need_help_title),
            onAction = { }
        )
    )
}
