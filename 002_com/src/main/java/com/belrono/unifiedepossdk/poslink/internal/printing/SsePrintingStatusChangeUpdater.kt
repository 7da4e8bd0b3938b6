/*
 * Collects print-status events for one receipt from PosLinkCloudApi.printStatusStream and emits an
 * updated PrintStateDetails after each one, starting from the caller's initial state.
 * printingStatusFlow holds the current state and a Mutex. updatePrintingStatus gets only an update
 * callback, which transforms that state, stores the result and emits it. The stream call runs
 * inside exponentialBackOff with a two-second maximum back-off. A failure left in the final result
 * sets status to Failed.
 */
package com.belrono.unifiedepossdk.poslink.internal.printing

import com.github.michaelbull.result.getError
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepossdk.poslink.internal.commons.exponentialBackOff
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkCloudApi
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class SsePrintingStatusChangeUpdater(
    private val posLinkApi: PosLinkCloudApi
) : PrintingStatusChangeUpdater {

    override fun printingStatusFlow(initialState: PrintStateDetails, receiptId: String): Flow<PrintStateDetails> {
        return flow {

            var currentState = initialState
            // Holding the lock across transform, store and emit keeps each update working on the
            // state that the previous update emitted.
            val updateMutex = Mutex()
            updatePrintingStatus(
                update = { updateFunction -> updateMutex.withLock {
                    val newState = updateFunction(currentState)
                    currentState = newState
                    emit(newState)
                }},
                receiptId = receiptId
            )
        }
    }

    suspend fun updatePrintingStatus(
        update: suspend ((currentState: PrintStateDetails) -> (PrintStateDetails)) -> Unit,
        receiptId: String
    ) {
        val finalResult = exponentialBackOff(
            maxRetries = Long.MAX_VALUE,
            maxBackOff = 2.seconds,
            breakingCondition = { result -> result.getError() != RequestFailure.NetworkError }
        ) { _ ->
            runSuspendCatching {
                posLinkApi.printStatusStream(
                    printRequestId = receiptId,
                ).collect { event ->
                    update {
                        // Each stream event is folded into the latest state, not into
                        // initialState.
                        it.updateState(event = event)
                    }
                }
            }
                .mapError { it.toRequestFailure() }
                // Mark the current state with a network failure while the stream is unreachable
                .onErr {
                    // A network failure only sets printFailure and keeps the current status, so
                    // the flow shows the outage before the back-off continues.
                    if (it == RequestFailure.NetworkError) {
                        update { currentState ->
                            currentState.copy(
                                printFailure = PrintStateDetails.PrintFailure.NetworkError
                            )
                        }
                    }
                }
        }

        // For example, AuthRequired gives Failed with PrintFailure.Other and a null errorMessage.
        // Only UnexpectedServerError passes its message on.
        finalResult.onErr {
            update { currentState ->
                currentState.copy(
                    status = PrintStateDetails.PrintStatus.Failed,
                    printFailure = when (it) {
                        RequestFailure.AuthRequired -> {
                            PrintStateDetails.PrintFailure.Other
                        }
                        RequestFailure.NetworkError -> PrintStateDetails.PrintFailure.NetworkError
                        is RequestFailure.UnexpectedServerError -> PrintStateDetails.PrintFailure.Other
                    },
                    errorMessage = when (it) {
                        RequestFailure.AuthRequired -> null
                        RequestFailure.NetworkError -> null
                        is RequestFailure.UnexpectedServerError -> it.message
                    }
                )
            }
        }
    }
}
