/*
 * Renders the authentication flow by collecting the view model's UI state and handing each state
 * variant to a private composable that draws it. The verification state branches again on the
 * selected verification method. The tutorial's two buttons send the chosen method back through the
 * state's onNext callback. The callbacks carried by each state are passed to the screens
 * unchanged.
 */
package com.belrono.auth.ui.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.belrono.auth.commons.VerificationMethod

/**
 * Shows a centered spinner. It is used both for the Loading state and for a Pending verification
 * method.
 */
@Composable
private fun LoadingScreenContent() {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        CircularProgressIndicator()
    }
}

@Composable
private fun DeviceVerificationContent(uiState: AuthFlowViewModel.UiState.UserCodeVerification) {
    // The branches cover every method value and also null.
    when (uiState.selectedVerificationMethod) {
        VerificationMethod.ByScan -> ScanQrCodeContent(uiState)
        VerificationMethod.ByBrowser -> EnterUserCodeContent(uiState)
        // Null means no method has been chosen yet and gets its own screen. Pending is different:
        // it shows only the spinner.
        null -> NoMethodSelectedContent(uiState)
        VerificationMethod.Pending -> LoadingScreenContent()
    }
}

@Composable
private fun NetworkErrorScreenContent(state: AuthFlowViewModel.UiState.NetworkError) {
    NetworkErrorScreen(
        retry = state.onRetry,
        retryErrorNotification = state.onRetryNetworkErrorNotification,
    )
}

@Composable
private fun FirstTimeTutorialContent(uiState: AuthFlowViewModel.UiState.FirstTimeTutorial) {
    // Scan maps to ByScan and logging in directly maps to ByBrowser, so the screen itself never
    // sees the enum.
    LoginOnboardingScreen(
        onScanClick = { uiState.onNext(VerificationMethod.ByScan) },
        onLoginDirectlyClick = { uiState.onNext(VerificationMethod.ByBrowser) },
        verificationUri = uiState.verificationUri,
        isProductionEnv = uiState.isProductionEnv,
        variant = uiState.variant,
        activationMethodSelectionShowed = uiState.onActivationMethodSelectionShowed
    )
}

/**
 * The root composable for the authentication flow screen.
 *
 * It observes the state of the given [AuthFlowViewModel] and shows the content that
 * matches the current state, centered in a full-size box.
 *
 * It displays a loading indicator while the state is loading.
 *
 * @param authFlowViewModel The [AuthFlowViewModel] instance for this screen.
 */
@Composable
fun AuthenticationFlowScreen(authFlowViewModel: AuthFlowViewModel) {
    // Each new state the flow emits triggers a recomposition.
    val state by authFlowViewModel.uiState.collectAsState()

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Copying the value into castState lets each branch smart-cast it. Kotlin cannot
        // smart-cast the delegated state property itself.
        when (val castState = state) {
            is AuthFlowViewModel.UiState.Loading -> LoadingScreenContent()
            is AuthFlowViewModel.UiState.UserCodeVerification -> DeviceVerificationContent(castState)
            is AuthFlowViewModel.UiState.NetworkError -> NetworkErrorScreenContent(castState)
            is AuthFlowViewModel.UiState.FirstTimeTutorial -> FirstTimeTutorialContent(castState)
        }
    }
}
