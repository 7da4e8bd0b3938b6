/*
 * Shows the POS link setup flow by collecting a StateFlow of presenter UI states and drawing the
 * screen that matches the current state. Each state is shown inside one full-screen box with
 * centered content, all wrapped in the design system theme. A new emission recomposes the box and
 * swaps the screen. The loading state draws a spinner over a white background.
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
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFlowUiPresenter

import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun PosLinkSetupFlow(uiState: StateFlow<PosLinkSetupFlowUiPresenter.UiState>) {
  // The theme wraps every screen, so the theme colors read in LoadingScreenContent come from this
  // theme.
  TeyaTheme {
    // Starts with the flow's current value and recomposes on each later emission.
    val state by uiState.collectAsState()

    Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = Alignment.Center
    ) {
      // The bound value is smart-cast in each branch, so each screen gets its exact state type.
      when (val casted = state) {
        is PosLinkSetupFlowUiPresenter.UiState.LandingPage -> LandingScreen(casted)
        is PosLinkSetupFlowUiPresenter.UiState.TerminalsList -> TerminalsListScreen(casted)
        is PosLinkSetupFlowUiPresenter.UiState.ActivationSuccess -> ActivationSuccessScreen(casted)
        is PosLinkSetupFlowUiPresenter.UiState.NetworkError -> NetworkErrorScreen(casted)
        is PosLinkSetupFlowUiPresenter.UiState.QrCodeExpired -> QrCodeExpiredErrorScreen(casted)
        is PosLinkSetupFlowUiPresenter.UiState.CardMachineNotFoundHelp -> CardMachineNotFoundHelpScreen(casted)
        is PosLinkSetupFlowUiPresenter.UiState.AdminPermissionError -> PermissionErrorScreen(
          onCancel = casted.onCancel,
          onBackToLogin = casted.onBackToLogin
        )
        is PosLinkSetupFlowUiPresenter.UiState.Loading -> LoadingScreenContent()
      }
    }
  }
}

@Composable
private fun LoadingScreenContent() {
  // The spinner fills the whole area with white, so nothing behind it shows while loading.
  LoadingSpinner(
    modifier = Modifier
      .background(TeyaTheme.colors.primaryPureWhite)
      .fillMaxSize()
  )
}
