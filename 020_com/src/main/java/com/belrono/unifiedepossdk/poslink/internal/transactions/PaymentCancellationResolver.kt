/*
 * Turns a payment state and an optional request id into a cancel action, answering at once unless
 * a state that can still be cancelled has a request id to cancel.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.belrono.unifiedepossdk.CancellationResult
import com.belrono.unifiedepossdk.PaymentState

// Decides the cancel action from the SDK-known state and the paymentRequestId alone.
internal fun cancelActionFor(
    state: PaymentState,
    paymentRequestId: String?,
): CancelAction =
    when (state) {
        PaymentState.Pending -> CancelAction.Sync(CancellationResult.PaymentNotYetCreated)

        // These states go async only with an id, so InProgress with a null id still reports
        // PaymentNotYetCreated.
        PaymentState.CommunicationFailed,
        PaymentState.New,
        PaymentState.InProgress,
        ->
            if (paymentRequestId != null) {
                CancelAction.Async(paymentRequestId)
            } else {
                CancelAction.Sync(CancellationResult.PaymentNotYetCreated)
            }

        // A cancellation already underway is reported, not requested again.
        PaymentState.Cancelling -> CancelAction.Sync(CancellationResult.CancellingPayment)

        PaymentState.Canceled,
        PaymentState.Successful,
        PaymentState.ProcessingFailed,
        ->
            CancelAction.Sync(CancellationResult.PaymentAlreadyFinished)
    }
