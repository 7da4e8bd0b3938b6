/*
 * Shows the POS link setup flow by observing a flow of presenter UI states and drawing exactly one
 * screen for the current state inside the Teya theme. The presenter owns the state and the
 * callbacks, and each screen gets the state object that carries its data and actions, so this code
 * only chooses what to draw. Each new value on the flow recomposes the content and swaps the
 * visible screen.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.belrono.designsystem.TeyaTheme
import com.belrono.lemonade.LemonadeTheme
import com.belrono.lemonade.LemonadeUi
import com.belrono.lemonade.Spinner
import com.belrono.lemonade.core.LemonadeAssetSize
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter
import com.belrono.unifiedepossdk.poslink.internal.ui.error.NetworkErrorScreen
import com.belrono.unifiedepossdk.poslink.internal.ui.error.PermissionErrorScreen
import com.belrono.unifiedepossdk.poslink.internal.ui.error.QrCodeExpiredErrorScreen
import com.belrono.unifiedepossdk.poslink.internal.ui.help.CardMachineNotFoundHelpScreen
import com.belrono.unifiedepossdk.poslink.internal.ui.pairing.PairingCodeScreen
import com.belrono.unifiedepossdk.poslink.internal.ui.pairing.PairingErrorScreen
import com.belrono.unifiedepossdk.poslink.internal.ui.pairing.PairingSuccessScreen
import kotlinx.coroutines.flow.StateFlow

/**
 * The caller passes in the presenter's state flow, and nothing here writes back to it.
 */
@Composable
internal fun PosLinkSetupFlow(uiState: StateFlow<PosLinkSetupFlowUiPresenter.UiState>) {
    TeyaTheme {
        // collectAsState starts from the flow's current value and keeps collecting only while this
        // composable is in composition.
        val localUiState by uiState.collectAsState()
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The value is copied into a local val because a delegated property cannot be
            // smart-cast, and each branch needs the narrowed type. The admin permission branch
            // passes only its two callbacks, not the whole state.
            when (val state = localUiState) {
                is PosLinkSetupFlowUiPresenter.UiState.PairingCode -> PairingCodeScreen(state)
                is PosLinkSetupFlowUiPresenter.UiState.PairingSuccess -> PairingSuccessScreen(state)
                is PosLinkSetupFlowUiPresenter.UiState.PairingError -> PairingErrorScreen(state)
                is PosLinkSetupFlowUiPresenter.UiState.LandingPage -> LandingScreen(state)
                is PosLinkSetupFlowUiPresenter.UiState.TerminalsList -> TerminalsListScreen(state)
                is PosLinkSetupFlowUiPresenter.UiState.CardMachineNotFoundHelp ->
                    CardMachineNotFoundHelpScreen(state)

                is PosLinkSetupFlowUiPresenter.UiState.ActivationSuccess -> ActivationSuccessScreen(state)
                is PosLinkSetupFlowUiPresenter.UiState.NetworkError -> NetworkErrorScreen(state)
                is PosLinkSetupFlowUiPresenter.UiState.AdminPermissionError ->
                    PermissionErrorScreen(
                        onBackClick = state.onCancel,
                        onBackToLoginClick = state.onBackToLogin
                    )

                is PosLinkSetupFlowUiPresenter.UiState.QrCodeExpired -> QrCodeExpiredErrorScreen(state)
                is PosLinkSetupFlowUiPresenter.UiState.Loading -> LoadingScreenContent()
            }
        }
    }
}

@Composable
private fun LoadingScreenContent() {
    // The full-size default background covers the whole area, so only the spinner shows while
    // loading.
    Box(
        modifier =
            Modifier
                .background(color = LemonadeTheme.colors.background.bgDefault)
                .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The spinner uses the extra-large asset size and the brand content color from the
        // Lemonade theme.
        LemonadeUi.Spinner(
            size = LemonadeAssetSize.XXLarge,
            color = LemonadeTheme.colors.content.contentBrand
        )
    }
}
