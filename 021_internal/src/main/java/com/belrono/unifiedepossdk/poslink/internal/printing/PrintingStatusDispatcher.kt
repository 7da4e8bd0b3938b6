/*
 * Tracks the state of one print request as a PrintStateDetails flow and passes each state to
 * subscribed listeners. A creation result or a validation failure changes that state through
 * update, which retries a compare-and-set until it wins and then logs the new state and reports it
 * to analytics. The updater's status stream runs only while hasSubscribers reports true. It is
 * given this dispatcher so it can call back into it. Listeners are tagged by their own instance,
 * so the same object can later be passed to unsubscribe.
 */
package com.belrono.unifiedepossdk.poslink.internal.printing

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.mapError
import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepossdk.PrintStateDetails.PrintFailure
import com.belrono.unifiedepossdk.PrintStateDetails.PrintStatus
import com.belrono.unifiedepossdk.PrintingStatusSubscription
import com.belrono.unifiedepossdk.commons.utils.StateFlowSubscription
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.dto.PrintResponseDto
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * By default printingStatusUpdater is an SSE updater built from the same posLinkApi, and printType
 * is used only to label analytics events.
 */
internal class PrintingStatusDispatcher(
    private val posLinkApi: PosLinkApi,
    private val scope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
    internal val printingStatusUpdater: PrintingStatusChangeUpdater = SsePrintingStatusChangeUpdater(posLinkApi),
    private val analytics: PosLinkSDKAnalytics,
    private val printType: PrintType,
) : PrintingStatusSubscription {

    /**
     * Either the printReceiptId setter or a successful creation result can complete this deferred.
     * A CompletableDeferred ignores any later completion, so whichever comes first sets the value
     * seen by awaiting callers.
     */
    internal val printReceiptIdDeferred = CompletableDeferred<String>()

    // Only the first non-null value is kept; it also completes printReceiptIdDeferred.
    var printReceiptId: String? = null
        set(value) {
            if (field != null) return
            field = value
            if (value != null) printReceiptIdDeferred.complete(value)
        }

    /**
     * The state starts as Pending with no receipt id. takeWhile is handed each state and returns
     * false once the status reports itself final.
     */
    internal val printingStatus = StateFlowSubscription(
        initialValue = PrintStateDetails(
            receiptId = null,
            status = PrintStatus.Pending,
            printFailure = null,
            errorMessage = null,
        ),
        takeWhile = { !it.status.isFinal() },
        scope = scope,
        dispatchers = dispatchers,
        logger = logger,
        logTag = "PrintingStatusSubscription",
    )

    /**
     * Each hasSubscribers value is handled in scope: true launches the streaming job and false
     * cancels the job and clears the reference.
     */
    init {
        printingStatus
            .hasSubscribers
            .onEach { hasSubscribers ->
                if (hasSubscribers) {
                    logger.i("PrintingStatusDispatcher | starting the sse job for status updates")
                    updatingStateJob = scope.launch {
                        printingStatusUpdater.streamStatusUpdates(this@PrintingStatusDispatcher)
                    }
                } else {
                    logger.i("PrintingStatusDispatcher | stopping the sse job for status updates")
                    updatingStateJob?.cancel()
                    updatingStateJob = null
                }
            }.launchIn(scope)
    }

    /**
     * Holds the running stream job, or null while no subscribers are present.
     */
    private var updatingStateJob: Job? = null

    override fun subscribe(listener: PrintingStatusSubscription.Listener): PrintingStatusDispatcher {
        printingStatus.subscribeToChanges(
            object : StateFlowSubscription.ChangeListener<PrintStateDetails> {
                // The wrapper's tag is the caller's listener, which is what lets
                // unsubscribeWithTag(listener) find this anonymous wrapper later.
                override val tag: Any
                    get() = listener

                override fun onChange(value: PrintStateDetails) {
                    listener.onStatusChanged(value)
                }
            }
        )

        // Returns this dispatcher so calls can be chained.
        return this
    }

    fun unsubscribe(listener: PrintingStatusSubscription.Listener) {
        logger.i("PrintingStatusDispatcher | unsubscribe called $listener")
        printingStatus.unsubscribeWithTag(listener)
    }

    fun unsubscribeAll() {
        printingStatus.unsubscribeAll()
    }

    fun onCreationCompleted(
        creationResult: Result<PrintResponseDto, Throwable>,
    ) {
        // On success, the deferred and the state both receive the response's receipt id and the
        // status moves to ConnectingToPrinter.
        creationResult
            .onOk { response ->
                printReceiptIdDeferred.complete(response.receiptId)
                update { oldState ->
                    oldState.copy(
                        receiptId = response.receiptId,
                        status = PrintStatus.ConnectingToPrinter,
                    )
                }
            }

        // Errors are mapped to RequestFailure. NetworkError becomes PrintFailure.NetworkError and
        // the other two cases become Other. Only UnexpectedServerError supplies a message, and
        // because the new state is built without the old one, receiptId is reset to null.
        creationResult
            .mapError { toRequestFailure(it) }
            .onErr { error ->
                logger.e("PosLinkEposIntegration | print custom receipt failed with error = $error")

                update { oldState ->
                    PrintStateDetails(
                        receiptId = null,
                        status = PrintStatus.Failed,
                        printFailure = when (error) {
                            is RequestFailure.NetworkError -> PrintFailure.NetworkError
                            is RequestFailure.AuthRequired,
                            is RequestFailure.UnexpectedServerError,
                            -> PrintFailure.Other
                        },
                        errorMessage = (error as? RequestFailure.UnexpectedServerError)?.message,
                    )
                }
            }
    }

    /**
     * Unlike a creation failure, this copy keeps the receiptId already in the state.
     */
    fun onInitialValidationFailure(errorMessage: String) {
        update {
            it.copy(
                status = PrintStatus.Failed,
                printFailure = PrintFailure.Other,
                errorMessage = errorMessage,
            )
        }
    }

    // Update the state in a thread safe way in order not to have overwrites.
    // Changed states are logged and reported to analytics.
    internal fun update(updateBlock: (PrintStateDetails) -> PrintStateDetails) {
        var currState: PrintStateDetails
        var newState: PrintStateDetails
        // The loop repeats when another thread changed the value between the read and the
        // compare-and-set, so updateBlock may run several times. For example, two concurrent
        // updates both read Pending, one CAS succeeds, and the other rereads and applies its block
        // to the winner's state.
        do {
            currState = printingStatus.value
            newState = updateBlock(currState)
        } while (!printingStatus.compareAndSet(currState, newState))

        // States are compared by equality, so a block that returns an equal state leaves no log
        // entry and sends no analytics event.
        if (currState != newState) {
            logger.i("PrintingStatusDispatcher | updating state to: $newState")
            sendPrintAnalytics(newState)
        }
    }

    /**
     * Labels which kind of print an analytics event belongs to.
     */
    enum class PrintType {
        TEMPLATE,
        IMAGE,
    }

    private fun sendPrintAnalytics(value: PrintStateDetails) {
        // Only Printed and Failed produce analytics events. Pending, ConnectingToPrinter and
        // Printing are ignored.
        when (value.status) {
            PrintStatus.Pending,
            PrintStatus.ConnectingToPrinter,
            PrintStatus.Printing,
            -> Unit

            PrintStatus.Printed -> {
                analytics.customPrintSuccessful(
                    value.receiptId ?: "",
                    printType,
                )
            }

            PrintStatus.Failed -> {
                // receiptId is passed through as nullable, and a missing failure kind is reported
                // as Other.
                analytics.customPrintFailed(
                    value.receiptId,
                    value.printFailure ?: PrintFailure.Other,
                    value.errorMessage,
                    printType,
                )
            }
        }
    }
}
