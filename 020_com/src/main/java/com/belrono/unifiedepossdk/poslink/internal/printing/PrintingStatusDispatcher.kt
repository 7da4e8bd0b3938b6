/*
 * Tracks one print request as a StateFlow that starts Pending and is driven first by the creation
 * result or a validation failure, then by status updates from the PrintingStatusChangeUpdater. The
 * update stream runs only while the flow has subscribers, and it starts only once a receipt id is
 * known and the state has left Pending. Every state change goes through update, which logs it,
 * reports terminal statuses to analytics and cancels the scope once the status is final.
 */
package com.belrono.unifiedepossdk.poslink.internal.printing

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import com.belrono.unifiedepossdk.PrintHandle
import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKCoreAnalytics
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkCloudApi
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintResponseDto
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The scope is treated as per-print: a final status cancels it, which also stops the subscriber
 * watcher and the update job that were launched in it.
 */
internal class PrintingStatusDispatcher(
    private val posLinkApi: PosLinkCloudApi,
    private val scope: CoroutineScope,
    private val printingStatusUpdater: PrintingStatusChangeUpdater =
        SsePrintingStatusChangeUpdater(posLinkApi),
    private val analytics: PosLinkSDKCoreAnalytics,
    private val printType: PrintType,
) : PrintHandle {

    enum class PrintType {
        TEMPLATE,
        IMAGE,
    }

    /**
     * Holds the running status job, and is null while nobody collects state.
     */
    private var updatingStateJob: Job? = null

    // Lets the status update job start only after the print receipt id from PosLink is known
    private val printReceiptIdDeferred = CompletableDeferred<String>()

    /**
     * Only the first non-null value is kept and later assignments are ignored; that value also
     * releases the waiting status job.
     */
    var printReceiptId: String? = null
        set(value) {
            if (field != null) return
            field = value
            if (value != null) printReceiptIdDeferred.complete(value)
        }

    private val printingStatus = MutableStateFlow(
        PrintStateDetails(
            receiptId = null,
            status = PrintStateDetails.PrintStatus.Pending,
            printFailure = null,
            errorMessage = null,
        ),
    )

    override val state: StateFlow<PrintStateDetails> = printingStatus.asStateFlow()

    /**
     * Mapping the count to a boolean and dropping repeats means only the zero-to-some and
     * some-to-zero transitions act: counts 0, 1, 2, 0 launch one job and cancel it once.
     */
    init {
        printingStatus.subscriptionCount
            .map { subscriptionCount -> subscriptionCount > 0 }
            .distinctUntilChanged()
            .onEach { isActive ->
                if (isActive) {
                    logger.i("PrintingStatusDispatcher | starting the sse job for status updates")

                    updatingStateJob = scope.launch {
                        val requestId = printReceiptIdDeferred.await()
                        // Suspends until the state leaves Pending, so the updater is seeded with
                        // the state after the creation result or validation failure has been
                        // applied.
                        val initialState = printingStatus.first { value ->
                            value.status != PrintStateDetails.PrintStatus.Pending
                        }
                        printingStatusUpdater.printingStatusFlow(initialState, requestId)
                            .collect { newState ->
                                update { newState }
                            }
                    }
                } else {
                    logger.i("PrintingStatusDispatcher | stopping the sse job for status updates")

                    // A later subscriber launches a fresh job, which picks up the receipt id and
                    // the current non-Pending state.
                    updatingStateJob?.cancel()
                    updatingStateJob = null
                }
            }
            .launchIn(scope)
    }

    fun onCreationCompleted(creationResult: Result<PrintResponseDto, Throwable>) {
        // Has no effect if the deferred was already completed through printReceiptId, because
        // CompletableDeferred completes only once.
        creationResult.onOk { printReceiptIdDeferred.complete(it.receiptId) }
        // The mapped error is only logged, and the original result is still what gets applied to
        // the state below.
        creationResult.mapError { error -> error.toRequestFailure() }
            .onErr { error -> logger.e("PosLinkEposIntegration | print custom receipt failed with error = $error") }

        update { currState -> currState.applyCreationResult(creationResult) }
    }

    fun onInitialValidationFailure(errorMessage: String) {
        update {
            it.copy(
                status = PrintStateDetails.PrintStatus.Failed,
                printFailure = PrintStateDetails.PrintFailure.Other,
                errorMessage = errorMessage,
            )
        }
    }

    /**
     * Compare-and-set loop, so updateBlock may run more than once under contention and must not
     * have side effects.
     */
    private fun update(updateBlock: (currState: PrintStateDetails) -> PrintStateDetails) {
        var prevValue: PrintStateDetails
        var newState: PrintStateDetails
        do {
            prevValue = printingStatus.value
            newState = updateBlock(prevValue)
        } while (!printingStatus.compareAndSet(prevValue, newState))

        // Equal states from copy-based updates skip the log and the analytics, so a repeated
        // status is reported only once.
        if (prevValue != newState) {
            logger.i("PrintingStatusDispatcher | updating state to: $newState")
            sendPrintAnalytics(newState)
        }

        // Reads the live value rather than newState, so a concurrent final update can also trigger
        // the cancel.
        if (!printingStatus.value.status.isFinal) return

        // Once a final status is reached, the per-print scope is no longer needed
        if (!scope.isActive) return
        logger.i("PrintingStatusDispatcher | reached final state; cancelling per-print scope")
        scope.cancel()
    }

    /**
     * Only Printed and Failed are reported. A missing receipt id becomes an empty string on
     * success but stays null on failure, and a missing failure defaults to Other.
     */
    private fun sendPrintAnalytics(value: PrintStateDetails) {
        when (value.status) {
            PrintStateDetails.PrintStatus.Pending,
            PrintStateDetails.PrintStatus.ConnectingToPrinter,
            PrintStateDetails.PrintStatus.Printing,
            -> {
            }

            PrintStateDetails.PrintStatus.Printed -> {
                analytics.customPrintSuccessful(
                    receiptId = value.receiptId ?: "",
                    printType = printType,
                )
            }

            PrintStateDetails.PrintStatus.Failed -> {
                analytics.customPrintFailed(
                    receiptId = value.receiptId,
                    failure = value.printFailure ?: PrintStateDetails.PrintFailure.Other,
                    errorMessage = value.errorMessage,
                    printType = printType,
                )
            }
        }
    }
}
