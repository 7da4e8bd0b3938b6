/*
 * Exposes a public factory that hands back a payment state listener built by an internal class,
 * plus the Compose screen that renders its progress. The screen collects a flow of
 * PaymentInProgressUiState values and shows a spinner until a concrete state arrives. After that
 * it draws a full-screen white panel with the payment state name, coloured by outcome. It also
 * shows an optional top-right close control and an optional Cancel button, each present only when
 * the current state supplies the matching callback.
 */
package com.belrono.unifiedepossdk.poslink

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.components.buttons.TeyaSecondaryTextButton
import com.belrono.designsystem.components.general.LoadingSpinner
import com.belrono.unifiedepossdk.PaymentStateSubscription

import kotlinx.coroutines.flow.Flow

/**
 * Creates a payment state listener that shows the payment progress UI.
 */
public fun TeyaPosLinkPaymentInProgressUi(
    autoDismissOnFinalStateAfterMs: Long = 3_000L,
    onDismiss: (() -> Unit)? = null
): PaymentStateSubscription.PaymentStateChangeListener =
    TeyaPosLinkPaymentInProgressUiInternal(autoDismissOnFinalStateAfterMs, onDismiss)

/* -------------------------------------------------------------------------------------------------
 * Composable UI
 * ------------------------------------------------------------------------------------------------- */

@Composable
internal fun TeyaPaymentInProgressUi(
    uiStateFlow: Flow<PaymentInProgressUiState>
) {
    // Everything is wrapped in TeyaTheme so that TeyaTheme.colors and TeyaTheme.typography resolve
    // inside the content below.
    TeyaTheme {
        // Starting from Loading means the spinner is shown until the flow emits its first value.
        val uiState by uiStateFlow.collectAsState(initial = PaymentInProgressUiState.Loading)

        // Binding to s gives a stable local that can be smart-cast to State, which the delegated
        // uiState property cannot be.
        when (val s = uiState) {
            PaymentInProgressUiState.Loading -> {
                LoadingSpinner()
            }

            is PaymentInProgressUiState.State -> {
                // The pure-white fill over the whole screen hides anything drawn underneath while
                // a state is shown.
                Box(modifier = Modifier.fillMaxSize().background(color = TeyaTheme.colors.primaryPureWhite)) {
                    s.onCloseUi?.let {
                        // The close control appears only when the state carries onCloseUi;
                        // remember(s) rebuilds the click lambda only when a different state object
                        // arrives.
                        IconButton(
                            onClick = remember(s) { { s.onCloseUi.invoke() } },
                            modifier = Modifier.align(Alignment.TopEnd)
                        ) {

                        }
                    }
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "Payment state",
                            style = TeyaTheme.typography.headingSmallSemibold
                        )
                        // The raw enum name is displayed as-is, for example "ProcessingFailed".
                        Text(
                            text = s.state.name,
                            style = TeyaTheme.typography.bodySemibold,
                            color = when (s.state) {
                                // The three failure outcomes share red text.
                                PaymentStateSubscription.PaymentState.Canceled,
                                PaymentStateSubscription.PaymentState.ProcessingFailed,
                                PaymentStateSubscription.PaymentState.CommunicationFailed  -> {
                                    Color.Red
                                }

                                // Only Successful uses the theme's success colour.
                                PaymentStateSubscription.PaymentState.Successful -> {
                                    TeyaTheme.colors.semanticSuccess500
                                }

                                // Ongoing or not-yet-final states stay black; because this when
                                // has no else branch, adding a PaymentState value will not compile
                                // until it is mapped here.
                                PaymentStateSubscription.PaymentState.Pending,
                                PaymentStateSubscription.PaymentState.New,
                                PaymentStateSubscription.PaymentState.InProgress,
                                PaymentStateSubscription.PaymentState.Cancelling -> {
                                    Color.Black
                                }
                            }
                        )
                        // Cancel is offered only while the state provides an onCancel callback.
                        if (s.onCancel != null) {
                            TeyaSecondaryTextButton(
                                onClick = s.onCancel,
                                text = "Cancel"
                            )
                        }
                    }
                }
            }
        }
    }
}
