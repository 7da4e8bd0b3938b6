/*
 * Keeps the state of one payment and sends it to subscribed listeners. While any listener is
 * subscribed, it also streams status updates from the backend. It decides what a cancellation
 * request returns from the current state. The write-once paymentRequestId completes
 * paymentRequestIdDeferred. The streaming job waits for that deferred and for the state to leave
 * Pending, then passes each streamed state through update() into paymentState, which reaches
 * listeners. Network cancellations share one in-flight deferred, and every listener and result
 * callback is posted through onUiThread.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.github.michaelbull.result.mapBoth
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.PaymentStateSubscription.CancellationResult
import com.belrono.unifiedepossdk.PaymentStateSubscription.CancellationResultInfo
import com.belrono.unifiedepossdk.PaymentStateSubscription.DeprecatedCancellationResult
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentState
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentStateChangeListener
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentStateDetails
import com.belrono.unifiedepossdk.commons.utils.StateFlowSubscription
import com.belrono.unifiedepossdk.commons.utils.onUiThread
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import com.belrono.unifiedepossdk.poslink.internal.ui.TeyaPosLinkPaymentInProgressUiInternal
import com.belrono.unifiedepossdk.poslink.internal.ui.isError
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The amount, tip and currency parameters are used only to build the initial Pending state; after
 * that the backend stream or update() callers replace the whole state.
 */
class PaymentStateDispatcher(
    private val posLinkApi: PosLinkApi,
    internal val eposTransactionId: String,
    amount: Int,
    tip: Int?,
    currency: String,
    private val scope: CoroutineScope,
    internal val analytics: PosLinkSDKAnalytics,
    internal val paymentStateChangeUpdater: PaymentStateChangeUpdater = SsePaymentStateChangeUpdater(posLinkApi),
) : PaymentStateSubscription {

    /**
     * The status job awaits this deferred, so no backend stream is opened until a request id is
     * known.
     */
    internal val paymentRequestIdDeferred = CompletableDeferred<String>()

    /** Needs to be completed once the payment on the back is created. */
    var paymentRequestId: String? = null
        set(value) {
            // Write-once: after the first non-null value, later assignments are ignored, null
            // included. For example, setting "a" then "b" leaves "a" in both the field and the
            // deferred; setting null first changes nothing.
            if (field != null) return

            field = value
            // Completing here releases any status job already waiting in await().
            if (value != null) paymentRequestIdDeferred.complete(value)
        }

    /** Encapsulates the state of the payment returned from the back. */
    internal val paymentState = StateFlowSubscription(
        value = PaymentStateDetails(
            eposTransactionId,
            amount,
            tip,
            currency,
            PaymentState.Pending,
            null,
        ),
        stopCondition = { it.state.isFinal },
        scope = scope,
        logger = logger,
        logTag = "PaymentStateSubscription"
    )

    /**
     * Reads the latest value without subscribing.
     */
    override val currentState get() = paymentState.value

    /**
     * Holds the network cancellation in flight so that repeated cancel calls share one request;
     * the job clears it when it finishes.
     */
    private var currentCancelJob: Deferred<CancellationResultInfo>? = null

    /**
     * Sets the payment state to the one returned from [updateBlock].
     * The change is logged and reported to analytics only when the new
     * state differs from the current one.
     */
    fun update(updateBlock: (PaymentStateDetails) -> PaymentStateDetails) {
        // updateBlock gets the current state and returns the whole replacement, so callers can
        // copy just the fields they change.
        paymentState.update { currState ->
            val newState = updateBlock(currState)
            // PaymentStateDetails is compared by value, so a stream that repeats the same state
            // produces no log line or analytics event.
            if (currState != newState) {
                logger.i("PaymentStateDispatcher | updating state to: $newState")
                sendPaymentAnalytics(newState)
            }
            newState
        }
    }

    /** keeps the coroutine job collecting the status updates from the backend side while there are subscribers */
    private var updatingStateJob: Job? = null

    init {
        // Each change of hasSubscribers either starts the backend status job or cancels it, so the
        // stream runs only while someone is listening.
        paymentState.hasSubscribers
            .onEach { hasSubscribers ->
                if (hasSubscribers) {
                    logger.i("PaymentStateDispatcher | starting the sse job for status updates")
                    updatingStateJob = scope.launch {
                        val requestId = paymentRequestIdDeferred.await()
                        // Wait until the payment has left the Pending state before listening for changes
                        val initialState = paymentState.first { it.state != PaymentState.Pending }
                        paymentStateChangeUpdater.paymentStateFlow(requestId, initialState)
                            .collect { newState -> update { newState } }
                    }
                } else {
                    logger.i("PaymentStateDispatcher | stopping the sse job for status updates")
                    // Cancelling stops the stream; if a listener subscribes later, a new job
                    // starts from whatever state is current then.
                    updatingStateJob?.cancel()
                    updatingStateJob = null
                }
            }
            .launchIn(scope)
    }

    override fun subscribe(listener: PaymentStateChangeListener): PaymentStateSubscription =
        when {
            // An inactive scope is treated as finished. An external listener gets the current
            // value once and is not registered; the internal in-progress UI gets nothing.
            !scope.isActive -> {
                logger.i("PaymentStateDispatcher | subscribe called -> already in final state")
                if (listener !is TeyaPosLinkPaymentInProgressUiInternal) {
                    onUiThread {
                        listener.onPaymentStateChanged(paymentState.value)
                    }
                }
                this
            }

            else -> {
                logger.i("PaymentStateDispatcher | adding subscriber: $listener, isTeyaUI: ${listener is TeyaPosLinkPaymentInProgressUiInternal}")
                if (listener is TeyaPosLinkPaymentInProgressUiInternal) {
                    // Connects the internal UI's confirm button to analytics and to the same
                    // cancelPayment path that external callers use.
                    listener.setOnCancel {
                        analytics.paymentCancellationBottomSheetYesClicked(
                            eposTransactionId
                        )
                        cancelPayment(it)
                    }
                    listener.setOnCancellationBottomSheetNoClick {
                        analytics.paymentCancellationBottomSheetNoClicked(
                            eposTransactionId
                        )
                    }
                    // Lets the internal UI remove itself, which triggers the final wasUnsubscribed
                    // callback below.
                    listener.setOnUnsubscribe { unsubscribe(listener) }
                }
                paymentState.subscribeToChanges(
                    object : StateFlowSubscription.ChangeListener<PaymentStateDetails> {
                        // The tag lets unsubscribeWithTag find this wrapper from the original
                        // listener object.
                        override val tag: PaymentStateChangeListener = listener
                        override fun onChange(value: PaymentStateDetails) = listener.onPaymentStateChanged(value)
                        // On removal, the listener gets one last copy of the current state flagged
                        // wasUnsubscribed = true, so it can tell removal apart from a real state
                        // change.
                        override fun onUnsubscribe() {
                            logger.i("PaymentStateDispatcher | subscriber cancelled, calling one last time with wasUnsubscribed = true")
                            onUiThread {
                                listener.onPaymentStateChanged(paymentState.value.copy(wasUnsubscribed = true))
                            }
                        }
                    },
                )
                this
            }
        }


    override fun unsubscribe(listener: PaymentStateChangeListener) {
        logger.i("PaymentStateDispatcher | unsubscribe called $listener, isTeyaUI: ${listener is TeyaPosLinkPaymentInProgressUiInternal}")
        // Matches the listener by the tag given in subscribe; the same object has to be passed.
        paymentState.unsubscribeWithTag(listener)
    }



    override fun unsubscribeAll() {
        logger.i("PaymentStateDispatcher | unsubscribeAll called")
        paymentState.unsubscribeAll()
    }

    /**
     * Requests the cancellation of the payment.
     * @param onResult called on the UI thread with the result of cancelling.
     * @see [getCurrentState]
     */
    @Deprecated("Use cancelPayment(onResult: (CancellationResultInfo) -> Unit) instead")
    override fun cancelPayment(onResult: DeprecatedCancellationResult) {
        // Adapts to the older callback type; any error message in the info is dropped.
        cancelPayment { info -> onResult.invoke(info.result) }
    }

    /**
     * Requests the cancellation of the payment.
     * @param onResult called on the UI thread with the result of cancelling.
     * @see [getCurrentState]
     */
    override fun cancelPayment(onResult: (CancellationResultInfo) -> Unit) {
        analytics.paymentCancellationRequested(eposTransactionId)
        // Reads the state once so that the branch choice and the log line use the same value.
        val state = currentState
        logger.i("PaymentStateDispatcher | cancelPayment called state: $state")

        when (state.state) {
            // Pending means the backend payment does not exist yet, so there is nothing to cancel
            // remotely.
            PaymentState.Pending -> {
                analytics.paymentCancellationRequestFailed(
                    eposTransactionId,
                    CancellationResult.PaymentNotYetCreated,
                )
                onUiThread {
                    onResult(CancellationResult.PaymentNotYetCreated.withNoErrMsg())
                }
            }

            PaymentState.CommunicationFailed,
            PaymentState.New,
            PaymentState.InProgress,
                -> {
                // A local copy so the null check holds for the call below. It can still be null
                // here if a non-Pending state was set before the request id.
                val paymentRequestId = paymentRequestId
                if (paymentRequestId != null) {
                    cancelPaymentRequest(paymentRequestId, onResult)
                } else {
                    analytics.paymentCancellationRequestFailed(
                        eposTransactionId,
                        CancellationResult.PaymentNotYetCreated,
                    )
                    logger.i("PaymentStateDispatcher | cancelPayment called paymentRequestId still null.")
                    onUiThread {
                        onResult(CancellationResult.PaymentNotYetCreated.withNoErrMsg())
                    }
                }
            }
            // A cancellation is already under way; this reports it without another network call
            // and without failure analytics.
            PaymentState.Cancelling -> {
                onUiThread {
                    onResult(CancellationResult.CancellingPayment.withNoErrMsg())
                }
            }
            // Final states: nothing is sent, and the failure is reported to analytics.
            PaymentState.Canceled,
            PaymentState.Successful,
            PaymentState.ProcessingFailed,
                -> {
                analytics.paymentCancellationRequestFailed(
                    eposTransactionId,
                    CancellationResult.PaymentAlreadyFinished,
                )
                onUiThread {
                    onResult(CancellationResult.PaymentAlreadyFinished.withNoErrMsg())
                }
            }
        }
    }

    private fun CancellationResult.withNoErrMsg(): CancellationResultInfo = CancellationResultInfo(this, null)

    private fun sendPaymentAnalytics(value: PaymentStateDetails) {
        analytics.paymentStatusChanged(
            eposTransactionId,
            value.gatewayPaymentId?.id,
            value.state,
            value.inProgressState,
            value.reason,
        )
    }

    private fun cancelPaymentRequest(reqId: String, onResult: (CancellationResultInfo) -> Unit) {
        // Reuses the in-flight job if there is one. LAZY start means the call begins at the first
        // await below. For example, two quick cancels make one API call, and both callbacks get
        // the same result.
        val myJob = currentCancelJob ?: scope.async(start = CoroutineStart.LAZY) {
            // runSuspendCatching turns thrown errors into a failure Result without swallowing
            // coroutine cancellation.
            runSuspendCatching {
                posLinkApi.cancelPayment(reqId)
            }
                .mapBoth(
                    success = { CancellationResult.CancellingPayment.withNoErrMsg() },
                    failure = {
                        when (it) {
                            is PosLinkApi.PaymentAlreadyFinished -> CancellationResult.PaymentAlreadyFinished.withNoErrMsg()
                            else -> when (val failure = it.toRequestFailure()) {
                                RequestFailure.NetworkError -> CancellationResult.NetworkError.withNoErrMsg()
                                // An auth failure is reported as an unexpected server error with a
                                // fixed message.
                                RequestFailure.AuthRequired -> CancellationResultInfo(
                                    CancellationResult.UnexpectedServerCommunicationError,
                                    "Authentication required.",
                                )
                                is RequestFailure.UnexpectedServerError -> {
                                    // Only unexpected server errors log the full stack trace; the
                                    // server message goes back to the caller.
                                    logger.w("PaymentStateDispatcher | cancelPayment failed with unexpected error: ${it.stackTraceToString()}")
                                    CancellationResultInfo(
                                        CancellationResult.UnexpectedServerCommunicationError,
                                        failure.message,
                                    )
                                }
                            }
                        }
                    },
                )
                .also {
                    // Clearing inside the job body lets a later cancel, made after this one
                    // finishes, start a fresh request.
                    currentCancelJob = null
                }
        }.also { currentCancelJob = it }

        // Each caller gets its own coroutine that awaits the shared job, so every onResult is
        // called even when the request is shared.
        scope.launch {
            val result = myJob.await()
            logger.i("PaymentStateDispatcher | cancelPayment result: $result")
            // isError decides whether the outcome counts as a failed or a successful cancellation
            // for analytics.
            if (isError(result)) {
                analytics.paymentCancellationRequestFailed(
                    eposTransactionId,
                    result.result,
                )
            } else {
                analytics.paymentCancellationRequestSuccessful(
                    eposTransactionId,
                )
            }

            // The result is posted to the UI thread, as the cancelPayment docs promise.
            onUiThread {
                onResult(result)
            }
        }
    }

}
