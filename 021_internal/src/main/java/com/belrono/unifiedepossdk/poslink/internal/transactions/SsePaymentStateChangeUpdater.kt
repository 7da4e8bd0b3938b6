/*
 * Turns a server-sent stream of payment request states into a flow of payment state details for
 * one transaction. paymentStateFlow keeps the latest details and emits each new value.
 * updatePaymentState opens the stream inside exponentialBackOff and passes each change on as a
 * transform of the current details, not as a full value. When the backoff gives up, one last
 * transform sets the state to CommunicationFailed with a reason that matches the error.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.github.michaelbull.result.getError
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.throwIf
import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.poslink.internal.commons.exponentialBackOff
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class SsePaymentStateChangeUpdater(
    private val posLinkApi: PosLinkApi,
) : PaymentStateChangeUpdater {
    override fun paymentStateFlow(
        transactionRequestId: String,
        initialState: PaymentStateSubscription.PaymentStateDetails
    ): Flow<PaymentStateSubscription.PaymentStateDetails> = flow {
        // Every transform is applied to the last emitted value, starting from initialState.
        var currentState = initialState
        // The update callback runs inside the flow builder, so each emit happens in the
        // collector's coroutine, in the order the stream delivers states.
        updatePaymentState(transactionRequestId) {
            // The callback gets a function, not a value, so a partial change such as a copy that
            // sets only reason keeps every other field of the last emitted state.
            currentState = it(currentState)
            emit(currentState)
        }
    }

    /**
     * Updates and retries the payment state on each status change until error or completion.
     * Automatically cancels on SSE completion
     * Automatically retries on Network Failures
     */
    suspend fun updatePaymentState(
        transactionRequestId: String,
        update: suspend ((PaymentStateSubscription.PaymentStateDetails) -> PaymentStateSubscription.PaymentStateDetails) -> Unit
    ) {
        // The Result of each attempt, including its NetworkError or other RequestFailure, goes to
        // condition. maxRetries of Long.MAX_VALUE sets no practical limit on attempts.
        exponentialBackOff(
            maxRetries = Long.MAX_VALUE,
            max = 2.seconds,
            condition = { result -> result.getError() != RequestFailure.NetworkError }
        ) {
            // throwIf rethrows CancellationException so that coroutine cancellation reaches the
            // caller instead of being mapped to a RequestFailure.
            runSuspendCatching {
                posLinkApi
                    .paymentRequestStateStream(paymentRequestId = transactionRequestId)
                    .collect { paymentRequestState ->
                        update { currState -> paymentRequestState.toPaymentStateDetails(currState) }
                    }
            }
                .throwIf { it is CancellationException }
                .mapError { it.toRequestFailure() }
                .onErr { error ->
                    // Force reason to communication failed for network error
                    if (error == RequestFailure.NetworkError) {
                        // On a network error only the reason changes and is emitted, and state
                        // keeps its last value.
                        update {
                            it.copy(reason = PaymentStateSubscription.PaymentStateReason.CommunicationFailedNetwork)
                        }
                    }
                }
        }.onErr { error ->
            update { currState ->
                currState.copy(
                    state = PaymentStateSubscription.PaymentState.CommunicationFailed,
                    reason = when (error) {
                        is RequestFailure.NetworkError ->
                            PaymentStateSubscription.PaymentStateReason.CommunicationFailedNetwork
                        is RequestFailure.UnexpectedServerError ->
                            PaymentStateSubscription.PaymentStateReason.CommunicationFailedUnexpectedly
                        is RequestFailure.AuthRequired ->
                            PaymentStateSubscription.PaymentStateReason.CommunicationFailedAuthRequired
                    },
                    message = (error as? RequestFailure.UnexpectedServerError)?.message,
                )
            }
        }
    }
}
