/*
 * Shows one full-screen setup screen at a time, chosen by the current UiState variant read from
 * the given StateFlow and centred in a box inside the design-system theme. Whatever emits into the
 * flow drives every screen change. This composable only maps state to screen and keeps no state of
 * its own.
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
import com.belrono.designsystem.components.general.LoadingSpinner
import com.belrono.unifiedepossdk.poslink.internal.ui.error.NetworkErrorScreen
import com.belrono.unifiedepossdk.poslink.internal.ui.error.PermissionErrorScreen
import com.belrono.unifiedepossdk.poslink.internal.ui.error.QrCodeExpiredErrorScreen
import com.belrono.unifiedepossdk.poslink.internal.ui.help.CardMachineNotFoundHelpScreen
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFlowUiPresenter.UiState

import kotlinx.coroutines.flow.StateFlow

@Composable
fun PosLinkSetupFlow(
    uiState: StateFlow<UiState>,
) {
    TeyaTheme {

        // collectAsState starts from the flow's current value and recomposes on each later
        // emission.
        val state by uiState.collectAsState()

        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Copying the delegated state into a local val lets each branch smart-cast it, which a
            // delegated property cannot do.
            when (val casted = state) {
                is UiState.LandingPage -> LandingScreen(casted)
                is UiState.TerminalsList -> TerminalsListScreen(casted)
                is UiState.CardMachineNotFoundHelp -> CardMachineNotFoundHelpScreen(casted)
                is UiState.ActivationSuccess -> ActivationSuccessScreen(casted)
                is UiState.NetworkError -> NetworkErrorScreen(casted)
                is UiState.AdminPermissionError -> PermissionErrorScreen(
                    casted.onCancel,
                    casted.onBackToLogin,
                )

                is UiState.QrCodeExpired -> QrCodeExpiredErrorScreen(casted)
                is UiState.Loading -> LoadingScreenContent()
            }
        }
    }
}

@Composable
private fun LoadingScreenContent() {
    // The spinner gets its own solid background and fills the whole box, so it hides anything
    // drawn behind it.
    LoadingSpinner(
        modifier = Modifier
            .background(color = TeyaTheme.colors.primaryPureWhite)
            .fillMaxSize(),
    )
}
