/*
 * Renders the authentication flow inside the app theme and defines two private screens. One is a
 * network-error result screen whose retry and cancel buttons invoke callbacks carried by the
 * NetworkError UI state. The other is a full-screen loading spinner on a white background.
 */
package com.belrono.auth.ui.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.components.general.LoadingSpinner
import com.belrono.designsystem.templates.GenericResultScreen
import com.belrono.designsystem.templates.ResultScreenTextButton
import org.jetbrains.compose.resources.stringResource
import telteza.teya_auth.ui_compose_impl.generated.resources.Res
import telteza.teya_auth.ui_compose_impl.generated.resources.error_screen_network_error
import telteza.teya_auth.ui_compose_impl.generated.resources.error_screen_network_error_cancel
import telteza.teya_auth.ui_compose_impl.generated.resources.error_screen_network_error_message
import telteza.teya_auth.ui_compose_impl.generated.resources.error_screen_network_error_try_again
import telteza.teya_auth.ui_compose_impl.generated.resources.terminal_activation_verification_title

// Draws the authentication flow inside the app theme.
@Composable
fun AuthenticationFlowScreen(authFlowViewModel: AuthFlowViewModel) {
    // Content is placed inside TeyaTheme so that it draws with the theme's colors and styles.
    TeyaTheme {
        authenticationFlowContent(authFlowViewModel)
    }
}

/**
 * The button actions come straight from the NetworkError state, so this screen holds no retry or
 * cancel logic itself.
 */
@Composable
private fun NetworkErrorScreenContent(state: AuthFlowViewModel.UiState.NetworkError) {
    // All text is read from generated string resources, with the activation verification heading
    // shown above the network error title and message.
    GenericResultScreen(
        resultIcon = NetworkErrorIcon,
        messageTitle = stringResource(Res.string.terminal_activation_verification_title),
        title = stringResource(Res.string.error_screen_network_error),
        subtitle = stringResource(Res.string.error_screen_network_error_message),
        bottomActionButton = ResultScreenTextButton(
            text = stringResource(Res.string.error_screen_network_error_try_again),
            onClickAction = state.onRetry,
        ),
        secondaryActionButton = ResultScreenTextButton(
            text = stringResource(Res.string.error_screen_network_error_cancel),
            onClickAction = state.onCancel,
        ),
    )
}

@Composable
private fun LoadingScreenContent() {
    // The white background and fillMaxSize make the spinner screen cover the whole available area.
    LoadingSpinner(
        modifier = Modifier
            .background(TeyaTheme.colors.primaryPureWhite)
            .fillMaxSize()
    )
}
