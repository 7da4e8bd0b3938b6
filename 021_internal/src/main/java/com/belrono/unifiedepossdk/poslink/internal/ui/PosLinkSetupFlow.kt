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
import com.belrono.unifiedepossdk.poslink.internal.setup.PosLinkSetupFlowUiPresenter
import com.belrono.unifiedepossdk.poslink.internal.ui.error.NetworkErrorScreen
import com.belrono.unifiedepossdk.poslink.internal.ui.error.PermissionErrorScreen
import com.belrono.unifiedepossdk.poslink.internal.ui.error.QrCodeExpiredErrorScreen
import com.belrono.unifiedepossdk.poslink.internal.ui.help.CardMachineNotFoundHelpScreen
import kotlinx.coroutines.flow.StateFlow

/**
 * Main composable for the POS Link Setup Flow.
 *
 * This composable renders the appropriate activation flow screen based on the current UI state.
 *
 * The flow includes:
 * - Loading state
 * - Landing page
 * - Terminals list
 * - Card machine not found help screen
 * - Success confirmation screen
 * - Network error screen
 * - Admin permission error screen
 * - QR code expired screen
 *
 * @param uiState The current UI state flow that determines which screen to show
 */
@Composable
fun PosLinkSetupFlow(
  uiState: StateFlow<PosLinkSetupFlowUiPresenter.UiState>,
) = TeyaTheme {
  // collectAsState starts from the StateFlow's current value, so the first frame already shows a
  // real state. Each new emission recomposes the screen.
  val state by uiState.collectAsState()

  // Screens that do not fill the space on their own are centred.
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center,
  ) {
    // Binding the value to a local val lets each branch smart-cast it to its subtype, which a
    // delegated property such as state does not allow.
    when (val currentState = state) {
      is PosLinkSetupFlowUiPresenter.UiState.Loading -> LoadingScreenContent()
      is PosLinkSetupFlowUiPresenter.UiState.LandingPage -> LandingScreen(currentState)
      is PosLinkSetupFlowUiPresenter.UiState.TerminalsList -> TerminalsListScreen(currentState)
      is PosLinkSetupFlowUiPresenter.UiState.CardMachineNotFoundHelp ->
        CardMachineNotFoundHelpScreen(currentState)
      is PosLinkSetupFlowUiPresenter.UiState.ActivationSuccess -> ActivationSuccessScreen(currentState)
      is PosLinkSetupFlowUiPresenter.UiState.NetworkError -> NetworkErrorScreen(currentState)
      is PosLinkSetupFlowUiPresenter.UiState.AdminPermissionError ->
        PermissionErrorScreen(currentState.onCancel, currentState.onBackToLogin)
      is PosLinkSetupFlowUiPresenter.UiState.QrCodeExpired -> QrCodeExpiredErrorScreen(currentState)
    }
  }
}

/**
 * Composable for the loading state screen.
 */
@Composable
private fun LoadingScreenContent() {
  // The spinner takes the whole screen on a white background, so nothing from the previous screen
  // shows while loading.
  LoadingSpinner(
    modifier = Modifier.background(TeyaTheme.colors.primaryPureWhite).fillMaxSize(),
  )
}
