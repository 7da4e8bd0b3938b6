/*
 * Turns a receipt's server-sent print-status stream into a flow of PrintStateDetails that starts
 * with the given initial state. printingStatusFlow keeps the current state in a local variable. It
 * hands updatePrintingStatus a callback that applies a transform to that state and emits the
 * result. updatePrintingStatus re-opens the stream through exponential back-off whose retry policy
 * accepts only network errors. Each such error is flagged on the state as it happens, and a
 * failure still left at the end sets the status to Failed.
 */
package com.belrono.unifiedepossdk.poslink.internal.printing

import com.github.michaelbull.result.getError
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepossdk.poslink.internal.commons.exponentialBackOff
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class SsePrintingStatusChangeUpdater(
    private val posLinkApi: PosLinkApi,
) : PrintingStatusChangeUpdater {
    override fun printingStatusFlow(
        initialState: PrintStateDetails,
        receiptId: String,
    ): Flow<PrintStateDetails> =
        flow {
            // The state is local to each collection, so every collector starts again from
            // initialState.
            var currentState = initialState
            // The initial state is emitted first, so collectors get a value before the stream
            // sends its first status.
            emit(currentState)
            updatePrintingStatus(
                update = { transform ->
                    currentState = transform(currentState)
                    emit(currentState)
                },
                receiptId = receiptId,
            )
        }

    /**
     * Each transform copies only the fields it changes, so fields set earlier stay as they were.
     */
    suspend fun updatePrintingStatus(
        update: suspend (transform: (currState: PrintStateDetails) -> PrintStateDetails) -> Unit,
        receiptId: String,
    ) {
        val result =
            exponentialBackOff(
                maxAttempts = Long.MAX_VALUE,
                initialDelay = 2.seconds,
                retryPolicy = {
                    getError() == RequestFailure.NetworkError
                },
            ) {
                // Exceptions from the stream become Err values here, and mapError turns them into
                // RequestFailure for the retry policy.
                runSuspendCatching {
                    posLinkApi
                        .printStatusStream(printReceiptId = receiptId)
                        .collect { printStatus ->
                            update { currState ->
                                currState.copy(status = printStatus)
                            }
                        }
                }
                    .mapError { it.toRequestFailure() }
                    .onErr { requestFailure ->
                        if (requestFailure == RequestFailure.NetworkError) {
                            // A network error on one attempt marks printFailure but leaves status
                            // alone while the back-off retries.
                            update { currState ->
                                currState.copy(
                                    printFailure = PrintStateDetails.PrintFailure.NetworkError,
                                )
                            }
                        }
                    }
            }

        // A stream that ends normally gives Ok and changes nothing. Only UnexpectedServerError
        // supplies a message; other failures set it to null.
        result.onErr { requestFailure ->
            update { currState ->
                currState.copy(
                    status = PrintStateDetails.PrintStatus.Failed,
                    printFailure =
                        when (requestFailure) {
                            is RequestFailure.NetworkError ->
                                PrintStateDetails.PrintFailure.NetworkError

                            is RequestFailure.UnexpectedServerError, is RequestFailure.AuthRequired ->
                                PrintStateDetails.PrintFailure.Other
                        },
                    message = (requestFailure as? RequestFailure.UnexpectedServerError)?.message,
                )
            }
        }
    }
}
