/*
 * Draws the setup flow's network-error state by filling the shared GenericResultScreen template
 * with a no-network icon, a title, a message and two buttons. All state lives in the
 * UiState.NetworkError value passed in: the screen reads only its two callbacks and keeps nothing
 * of its own. Every text is looked up from the generated Compose resources, so the wording and
 * language follow the resource files rather than this code.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui.error

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.belrono.designsystem.screenContentPadding
import com.belrono.designsystem.templates.GenericResultScreen
import com.belrono.designsystem.templates.ResultScreenTextButton
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter.UiState

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.error_screen_network_error
import telteza.unified_epos_sdk.poslink.generated.resources.error_screen_network_error_cancel
import telteza.unified_epos_sdk.poslink.generated.resources.error_screen_network_error_message
import telteza.unified_epos_sdk.poslink.generated.resources.error_screen_network_error_try_again
import telteza.unified_epos_sdk.poslink.generated.resources.ic_no_wifi

/**
 * Network error of the setup flow: the no-network icon, a title and a message, with a try-again
 * button calling onRetry and a cancel button calling onCancel.
 */
@Composable
internal fun NetworkErrorScreen(uiState: UiState.NetworkError) {
    // The arguments are named, so their order here means nothing and the template decides
    // placement. The callbacks are handed over unchanged, so a tap runs whatever uiState held at
    // the last recomposition. The icon sits 16 dp (screenContentPadding) below the top of its
    // slot.
    GenericResultScreen(
        resultIcon = {
            // Unspecified tint leaves the drawable's own colours untouched.
            Icon(
                painter = painterResource(Res.drawable.ic_no_wifi),
                contentDescription = "No network",
                modifier = Modifier.padding(top = screenContentPadding),
                tint = Color.Unspecified,
            )
        },
        title = stringResource(Res.string.error_screen_network_error),
        primaryButton = ResultScreenTextButton(
            text = stringResource(Res.string.error_screen_network_error_try_again),
            onClick = uiState.onRetry,
        ),
        secondaryButton = ResultScreenTextButton(
            text = stringResource(Res.string.error_screen_network_error_cancel),
            onClick = uiState.onCancel,
        ),
        message = stringResource(Res.string.error_screen_network_error_message),
    )
}
