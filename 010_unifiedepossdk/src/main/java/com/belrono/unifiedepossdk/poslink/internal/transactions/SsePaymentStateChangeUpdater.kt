/*
 * Turns a stream of payment request events into a flow of payment state details for one
 * transaction request. paymentStateFlow keeps the latest state and hands updatePaymentState a
 * callback that transforms that state, stores the result and emits it. updatePaymentState reruns
 * the stream through exponentialBackOff and, if the final result is an error, applies a
 * communication-failed state. Each event either replaces the state with a full object or applies a
 * diff onto the current state.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.getError
import com.github.michaelbull.result.mapError
import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.poslink.internal.commons.exponentialBackOff
import com.belrono.unifiedepossdk.poslink.internal.network.PaymentRequestUpdateEvent
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class SsePaymentStateChangeUpdater(
    private val posLinkApi: PosLinkApi,
) : PaymentStateChangeUpdater {

    override fun paymentStateFlow(
        transactionRequestId: String,
        initialState: PaymentStateSubscription.PaymentStateDetails,
    ) = flow<PaymentStateSubscription.PaymentStateDetails> {
        var currentState = initialState
        // Locks each read, transform, store and emit so they happen as one step, and emitted
        // states keep the order in which they were stored.
        val updateMutex = Mutex()

        updatePaymentState(transactionRequestId) { block ->
            updateMutex.withLock {
                // The block always receives the last stored state, so a diff lands on top of every
                // update emitted before it.
                val newState = block(currentState)
                currentState = newState
                emit(newState)
            }
        }
    }

    suspend fun updatePaymentState(
        transactionRequestId: String,
        update: suspend ((item: PaymentStateSubscription.PaymentStateDetails) -> PaymentStateSubscription.PaymentStateDetails) -> Unit,
    ) {
        // Only when the result left after the back-off holds an error is the state moved to
        // CommunicationFailed; a success adds no further update.
        exponentialBackOff(
            Long.MAX_VALUE,
            2.seconds,
            { it.getError() != RequestFailure.NetworkError }
        ) {
            // Each attempt opens a fresh stream, and its Result is what the back-off checks.
            streamPaymentState(transactionRequestId, update)
        }.getError()?.let { requestFailure ->
            update { communicationFailedState(requestFailure, it) }
        }
    }

    private suspend fun streamPaymentState(
        transactionRequestId: String,
        update: suspend ((item: PaymentStateSubscription.PaymentStateDetails) -> PaymentStateSubscription.PaymentStateDetails) -> Unit,
    ): Result<Unit, RequestFailure> {
        // Exceptions thrown while collecting are caught and mapped to a RequestFailure instead of
        // ending the flow.
        val result = runSuspendCatching {
            posLinkApi.paymentRequestStateStream(transactionRequestId)
                .collect { event ->
                    when (event) {
                        is PaymentRequestUpdateEvent.FullObject -> update { updateToState(it, event.value) }
                        is PaymentRequestUpdateEvent.Diff -> update { applyDiffToState(it, event.value) }
                    }
                }
        }.mapError { it.toRequestFailure() }

        if (result.getError() == RequestFailure.NetworkError) {
            // A network error changes only the reason and keeps the state, so subscribers see the
            // drop while another attempt may follow.
            update { it.copy(reason = PaymentStateSubscription.PaymentStateReason.CommunicationFailedNetwork) }
        }
        return result
    }

    private fun communicationFailedState(
        error: RequestFailure,
        currState: PaymentStateSubscription.PaymentStateDetails,
    ): PaymentStateSubscription.PaymentStateDetails {
        val state = PaymentStateSubscription.PaymentState.CommunicationFailed
        val reason = when (error) {
            is RequestFailure.NetworkError -> PaymentStateSubscription.PaymentStateReason.CommunicationFailedNetwork
            is RequestFailure.UnexpectedServerError -> PaymentStateSubscription.PaymentStateReason.CommunicationFailedUnexpectedly
            is RequestFailure.AuthRequired -> PaymentStateSubscription.PaymentStateReason.CommunicationFailedAuthRequired
        }

        return currState.copy(
            state = state,
            reason = reason,
            errorMessage = (error as? RequestFailure.UnexpectedServerError)?.message,
        )
    }
}
