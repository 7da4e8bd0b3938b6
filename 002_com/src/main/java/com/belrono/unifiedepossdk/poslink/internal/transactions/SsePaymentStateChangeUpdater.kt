/*
 * Turns a server-sent stream of payment request events into a sequence of PaymentStateDetails
 * values. paymentStateFlow holds the latest state and gives updatePaymentState a callback that
 * transforms that state and emits the result. updatePaymentState collects the stream in a retry
 * loop and folds snapshots and diffs into the state. It flags network drops while reconnecting and
 * turns the final failure into a CommunicationFailed state.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.github.michaelbull.result.getError
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.unifiedepossdk.PaymentState
import com.belrono.unifiedepossdk.PaymentStateDetails
import com.belrono.unifiedepossdk.PaymentStateReason
import com.belrono.unifiedepossdk.models.TransactionType
import com.belrono.unifiedepossdk.poslink.internal.commons.exponentialBackOff
import com.belrono.unifiedepossdk.poslink.internal.network.PaymentRequestUpdateEvent
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkCloudApi
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * transactionType is passed into every event conversion, so one instance interprets events for a
 * single transaction type.
 */
internal class SsePaymentStateChangeUpdater(
    private val posLinkApi: PosLinkCloudApi,
    val transactionType: TransactionType
) : PaymentStateChangeUpdater {

    /**
     * The flow is cold, so each collector starts from initialState and opens its own stream.
     */
    override fun paymentStateFlow(
        transactionRequestId: String,
        initialState: PaymentStateDetails
    ): Flow<PaymentStateDetails> = flow {
        var currentState: PaymentStateDetails = initialState
        // The lock lets each read-transform-write-emit step finish before the next starts, so no
        // transform sees a stale state and states are emitted in the order computed.
        val updateMutex = Mutex()
        updatePaymentState(transactionRequestId) { block ->
            updateMutex.withLock {
                currentState = block(currentState)
                emit(currentState)
            }
        }
    }

    suspend fun updatePaymentState(
        transactionRequestId: String,
        update: suspend ((PaymentStateDetails) -> PaymentStateDetails) -> Unit
    ) {
        // The breaking condition is true for a success, where getError is null, and for every
        // failure except NetworkError. The trailing onErr maps the error result that comes out to
        // CommunicationFailed. It sets debugErrorMessage only for UnexpectedServerError and clears
        // it otherwise.
        exponentialBackOff(
            maxRetries = Long.MAX_VALUE,
            maxBackOff = 2.seconds,
            breakingCondition = { it.getError() != RequestFailure.NetworkError }
        ) {
            runSuspendCatching {
                // If the stream ends normally, the result is a success that leaves the state
                // unchanged.
                posLinkApi.paymentRequestStateStream(transactionRequestId)
                    .collect { event ->
                        when (event) {
                            is PaymentRequestUpdateEvent.FullObject -> {
                                update { it.updateToState(event.value, transactionType) }
                            }

                            is PaymentRequestUpdateEvent.Diff -> {
                                // A diff is applied to the state built by earlier events, which is
                                // why updates must stay ordered.
                                update { it.applyDiffToState(event.value, transactionType) }
                            }

                            // Carries no payment data, so the state is left as it is.
                            PaymentRequestUpdateEvent.ProgressDetailsUnavailable -> Unit
                        }
                    }
            }
                .mapError(Throwable::toRequestFailure)
                .onErr {
                    // Only the reason changes, not the state, so consumers see the dropped
                    // connection while retrying continues.
                    if (it == RequestFailure.NetworkError) {
                        update { currState ->
                            currState.copy(
                                reason = PaymentStateReason.CommunicationFailedNetwork
                            )
                        }
                    }
                }
        }.onErr { error ->
            update { currState ->
                currState.copy(
                    state = PaymentState.CommunicationFailed,
                    reason = when (error) {
                        is RequestFailure.NetworkError -> PaymentStateReason.CommunicationFailedNetwork
                        is RequestFailure.UnexpectedServerError -> PaymentStateReason.CommunicationFailedUnexpectedly
                        is RequestFailure.AuthRequired -> PaymentStateReason.CommunicationFailedAuthRequired
                    },
                    debugErrorMessage = (error as? RequestFailure.UnexpectedServerError)?.message
                )
            }
        }
    }
}
