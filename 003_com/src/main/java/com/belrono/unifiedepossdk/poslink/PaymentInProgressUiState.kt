/*
 * Models the payment-in-progress UI as either Loading or a State that carries the payment state
 * and an optional reason.
 */
package com.belrono.unifiedepossdk.poslink

import com.belrono.unifiedepossdk.PaymentStateSubscription

internal sealed interface PaymentInProgressUiState {
    /**
     * onCancel and onCloseUi are nullable, so a State may carry either callback, both or neither.
     */
    data class State(
        val state: PaymentStateSubscription.PaymentState,
        val reason: PaymentStateSubscription.PaymentStateReason?,
        val onCancel: (() -> Unit)?,
        val onCloseUi: (() -> Unit)?,
    ) : PaymentInProgressUiState

    data object Loading : PaymentInProgressUiState
}
