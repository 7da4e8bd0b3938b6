/*
 * Tracks the status of one print request as a state flow that starts at Pending and ends in a
 * final status. The outcome of the creation call, or an early validation failure, moves the state
 * past Pending and supplies the receipt id. While the flow has subscribers, a job waits for both
 * and then feeds live status updates from the printing status updater into the same state. Every
 * change goes through update, which sends analytics for Printed or Failed and cancels the
 * per-print scope once a final status is reached, stopping all collection.
 */
package com.belrono.unifiedepossdk.poslink.internal.printing

import androidx.annotation.VisibleForTesting
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import com.belrono.unifiedepossdk.PrintHandle
import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepossdk.PrintStateDetails.PrintFailure
import com.belrono.unifiedepossdk.PrintStateDetails.PrintStatus.ConnectingToPrinter
import com.belrono.unifiedepossdk.PrintStateDetails.PrintStatus.Failed
import com.belrono.unifiedepossdk.PrintStateDetails.PrintStatus.Pending
import com.belrono.unifiedepossdk.PrintStateDetails.PrintStatus.Printed
import com.belrono.unifiedepossdk.PrintStateDetails.PrintStatus.Printing
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKCoreAnalytics
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintResponseDto
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Per-print dispatcher that owns the [state] flow for a single print request. Status updates are
 * only collected while [state] has subscribers, and [update] cancels [scope] once a final state
 * is reached.
 */
internal class PrintingStatusDispatcher(
    private val posLinkApi: PosLinkApi,
    private val scope: CoroutineScope,
    @VisibleForTesting
    internal val printingStatusUpdater: PrintingStatusChangeUpdater = SsePrintingStatusChangeUpdater(posLinkApi),
    private val analytics: PosLinkSDKCoreAnalytics,
    private val printType: PrintType,
) : PrintHandle {
    /**
     * Awaited by the status job. Both the printReceiptId setter and onCreationCompleted complete
     * it, and only the first completion counts.
     */
    @VisibleForTesting
    internal val printReceiptIdDeferred: CompletableDeferred<String> = CompletableDeferred()

    /**
     * Receipt id of this print. Once a non-null value is set, later writes are ignored.
     */
    var printReceiptId: String? = null
        set(value) {
            // The first non-null value wins; null writes made before that leave the field null and
            // do not complete the deferred.
            if (field != null) return
            field = value
            if (value != null) {
                printReceiptIdDeferred.complete(value)
            }
        }

    /**
     * The status job reads this flow's subscriber count and waits for it to leave Pending, so it
     * must start as Pending.
     */
    @VisibleForTesting
    internal val printingStatus: MutableStateFlow<PrintStateDetails> =
        MutableStateFlow(
            PrintStateDetails(
                receiptId = null,
                status = Pending,
                printFailure = null,
                errorMessage = null,
            ),
        )

    /**
     * Replaced on each start of a subscription period and cleared when it ends.
     */
    private var updatingStateJob: Job? = null

    override val state: StateFlow<PrintStateDetails> = printingStatus.asStateFlow()

    // Start the SSE job on the first subscriber and stop it once the last subscriber goes away.
    init {
        // The mapping and distinctUntilChanged turn the counts into start/stop edges: counts 0, 1,
        // 2, 1, 0 become false, true, false, so only one job runs. The first value, 0, runs the
        // stop branch once, where cancelling a null job does nothing.
        printingStatus.subscriptionCount
            .map { it > 0 }
            .distinctUntilChanged()
            .onEach { hasSubscribers ->
                if (hasSubscribers) {
                    logger.i("PrintingStatusDispatcher | starting the sse job for status updates")
                    updatingStateJob =
                        scope.launch {
                            // Suspends until a receipt id is known; if subscribers leave first,
                            // the job is cancelled while waiting here.
                            val requestId = printReceiptIdDeferred.await()

                            // Resumes only after update has moved the state past Pending, for
                            // example through onCreationCompleted.
                            val awaitedInitialState =
                                printingStatus.first { it.status != Pending }

                            // Each emitted state goes through update, so a final status from the
                            // stream cancels the scope and ends this collection.
                            printingStatusUpdater
                                .printingStatusFlow(
                                    initialState = awaitedInitialState,
                                    requestId = requestId,
                                ).collect { state ->
                                    update { state }
                                }
                        }
                } else {
                    logger.i("PrintingStatusDispatcher | stopping the sse job for status updates")
                    // A later resubscription launches a fresh job, which takes the
                    // already-completed receipt id at once and rereads the current state.
                    updatingStateJob?.cancel()
                    updatingStateJob = null
                }
            }.launchIn(scope)
    }

    /**
     * Records the outcome of `createPrint`. Completes [printReceiptIdDeferred] with the created
     * receipt id on success, logs the failure otherwise, and applies the result to [state].
     */
    fun onCreationCompleted(creationResult: Result<PrintResponseDto, Throwable>) {
        // This completion is ignored if printReceiptId was already set.
        creationResult.onOk { response ->
            printReceiptIdDeferred.complete(response.receiptId)
        }

        // The mapped failure is used only for the log; the original Throwable result is what
        // applyCreationResult receives.
        creationResult.mapError { error ->
            error.toRequestFailure()
        }.onErr { requestFailure ->
            logger.e("PosLinkEposIntegration | print custom receipt failed with error = $requestFailure")
        }

        update { lastState -> lastState.applyCreationResult(creationResult) }
    }

    /**
     * Marks a print as failed when request validation rejected it before it could reach the API.
     */
    fun onInitialValidationFailure(errorMessage: String) {
        // Failed is final, so this update also cancels the scope.
        update { lastState ->
            lastState.copy(
                status = Failed,
                printFailure = PrintFailure.Other,
                errorMessage = errorMessage,
            )
        }
    }

    @VisibleForTesting
    internal fun update(updateBlock: (PrintStateDetails) -> PrintStateDetails) {
        // A compare-and-set retry loop, so updateBlock may run more than once when another thread
        // changes the state at the same time.
        while (true) {
            val prevValue = printingStatus.value
            val currVal = prevValue
            val newVal = updateBlock(currVal)

            // This fails if the value changed after it was read, so the loop reads the value again
            // and recomputes.
            if (printingStatus.compareAndSet(prevValue, newVal)) {
                // An unchanged value skips logging and analytics, and StateFlow does not re-emit an
                // equal value.
                if (currVal != newVal) {
                    logger.i("PrintingStatusDispatcher | updating state to: $newVal")

                    sendPrintAnalytics(newVal)
                }
                break
            }
        }

        // The status was that of final so now its time to release all the resources and perform cleanups
        if (printingStatus.value.status.isFinal() && scope.isActive) {
            // The isActive check limits this to the first final update. Later update calls still
            // change the state, but no collector runs any longer.
            logger.i("PrintingStatusDispatcher | reached final state; cancelling per-print scope")
            scope.cancel()
        }
    }

    /**
     * Only the terminal statuses Printed and Failed produce events.
     */
    private fun sendPrintAnalytics(value: PrintStateDetails) {
        when (value.status) {
            Pending, ConnectingToPrinter, Printing -> {
            }
            Printed -> {
                // A missing receipt id is reported as an empty string.
                analytics.customPrintSuccessful(value.receiptId ?: "", printType)
            }
            Failed -> {
                // A missing failure kind is reported as PrintFailure.Other.
                analytics.customPrintFailed(
                    value.receiptId,
                    value.printFailure ?: PrintFailure.Other,
                    value.errorMessage,
                    printType,
                )
            }
        }
    }

    /**
     * Passed to every analytics event to tag what kind of print it was.
     */
    enum class PrintType {
        TEMPLATE,
        IMAGE,
    }
}
