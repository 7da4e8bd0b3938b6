/*
 * Holds the live state of one payment and lets the caller cancel it through the cloud API. The
 * state lives in a MutableStateFlow. While that flow has at least one subscriber, a job streams
 * status changes from paymentStateChangeUpdater into it. That job waits until the payment request
 * id has been set and the state has left Pending. Every change goes through update, which logs it,
 * reports it to analytics and cancels the per-payment scope once the state is final. Cancellation
 * either answers at once or sends a server request, depending on the current state and whether a
 * request id is known.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.github.michaelbull.result.mapBoth
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.unifiedepossdk.CancellationResult
import com.belrono.unifiedepossdk.CancellationResultInfo
import com.belrono.unifiedepossdk.PaymentHandle
import com.belrono.unifiedepossdk.PaymentState
import com.belrono.unifiedepossdk.PaymentStateDetails
import com.belrono.unifiedepossdk.models.TransactionType
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKCoreAnalytics
import com.belrono.unifiedepossdk.poslink.internal.network.CommonPosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkCloudApi
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Common payment handle implementation for poslink requests.
 */
internal class PosLinkPaymentHandle(
    private val posLinkApi: PosLinkCloudApi,
    private val eposTransactionId: String,
    initialState: PaymentStateDetails,
    override val transactionType: TransactionType,
    private val scope: CoroutineScope,
    private val analytics: PosLinkSDKCoreAnalytics,
    // Defaults to the SSE based updater for the given transaction type.
    internal val paymentStateChangeUpdater: PaymentStateChangeUpdater = SsePaymentStateChangeUpdater(
        posLinkApi = posLinkApi,
        transactionType = transactionType,
    ),
) : PaymentHandle {
    // completed once, with the first non-null payment request id.
    internal val paymentRequestIdDeferred: CompletableDeferred<String> = CompletableDeferred()
    /**
     * Only the first non-null value is kept: setting "a" and then "b" leaves "a", and assigning
     * null never clears it.
     */
    var paymentRequestId: String? = null
        set(value) {
            // one time operation, avoid filling it multiple times
            if (field != null) return
            // don't complete the deferred with null
            if (value == null) return
            field = value
            // Completing the deferred releases the status job suspended in await, and any job
            // started later gets the id at once.
            paymentRequestIdDeferred.complete(value)
        }

    // The scope lives for the duration of a payment and is cancelled once a final state is reached.
    private val mutableState: MutableStateFlow<PaymentStateDetails>
    /**
     * Collectors of this read-only view are counted in subscriptionCount, which starts and stops
     * the status job.
     */
    override val state: StateFlow<PaymentStateDetails> get() = mutableState
    private val currentState: PaymentStateDetails get() = mutableState.value

    /**
     * mutableState must be assigned before updateStatusWhileSubscribed runs, because that method
     * reads its subscription count.
     */
    init {
        mutableState = MutableStateFlow(initialState)

        // A handle built on a final state cancels its scope straight away, so the subscription
        // watcher and status job are never launched in it.
        if (initialState.isFinal()) {
            logger.i("PosLinkPaymentHandle | created on a final state; not starting status updates")
            scope.cancel()
        } else {
            updateStatusWhileSubscribed()
        }
    }

    private var updatingStateJob: Job? = null

    private fun updateStatusWhileSubscribed() {
        // Run the SSE status job while the state has subscribers and stop it when there are none.
        mutableState.subscriptionCount
            .map { it > 0 } // map count into active/inactive flag
            .distinctUntilChanged() // only react to true<->false changes
            .onEach { isActive ->
                if (isActive) {
                    logger.i("PosLinkPaymentHandle | starting the sse job for status updates")
                    // The job first suspends until a request id exists, then until some update
                    // moves the state off Pending. Streaming therefore begins from a non-Pending
                    // state.
                    updatingStateJob = scope.launch {
                        val requestId = paymentRequestIdDeferred.await()

                        // first state that is no longer "Pending".
                        val streamedFrom = state.first { it.state != PaymentState.Pending }

                        // The updater gets the first non-Pending state as the starting point for
                        // the stream.
                        val stateFlow = paymentStateChangeUpdater.paymentStateFlow(
                            transactionRequestId = requestId,
                            initialState = streamedFrom,
                        )
                        // Each streamed state goes through update, so it gets logging and
                        // analytics too. When a final state arrives, update cancels the scope, and
                        // that ends this job as well.
                        stateFlow.collect { stateDetails ->
                            update { stateDetails }
                        }
                    }
                } else {
                    logger.i("PosLinkPaymentHandle | stopping the sse job for status updates")
                    // Dropping to zero subscribers stops streaming. A later subscriber starts a
                    // new job, which passes the await at once because the deferred is already
                    // complete.
                    updatingStateJob?.cancel()
                    updatingStateJob = null
                }
            }
            .launchIn(scope)
    }

    /**
     * Updates the state with the result of [updateBlock], logging and reporting changes,
     * and cancels the per-payment scope once a final state is reached.
     *
     * @param updateBlock computes the new state from the current one.
     */
    fun update(updateBlock: (PaymentStateDetails) -> PaymentStateDetails) {
        // The compare-and-set reruns updateBlock if another writer changed the value in
        // between, so updateBlock can run more than once per call.
        var currState: PaymentStateDetails
        var newState: PaymentStateDetails
        do {
            currState = mutableState.value
            newState = updateBlock(currState)
        } while (!mutableState.compareAndSet(currState, newState))

        if (currState != newState) {
            // Logging and analytics run only on a real change. A repeated equal state from the
            // stream is stored silently.
            logger.i("PosLinkPaymentHandle | updating state to: $newState")
            sendPaymentAnalytics(newState)
        }

        // This reads the value after the update, and the isActive check makes the scope cancel
        // only once even if more final states arrive.
        if (state.value.state.isFinal && scope.isActive) {
            logger.i("PosLinkPaymentHandle | reached final state; cancelling per-payment scope")

            scope.cancel()
        }
    }

    /**
     * Call this method to cancel a payment before it is finished.
     * The result of this method is the result of the cancellation request on the server both successful/failure.
     * Success of cancellation request does not mean that the payment is cancelled from the perspective of the client.
     *
     * - Errors other than coroutine cancellation are logged and represented as the result.
     */
    override suspend fun cancel(): CancellationResultInfo {
        // The request is reported to analytics before any decision, so it is counted even when the
        // outcome is answered at once without a server call.
        analytics.paymentCancellationRequested(eposTransactionId)
        val state = currentState
        logger.i("PosLinkPaymentHandle | cancel called state: $state")
        // cancelActionFor chooses the path. Sync carries a ready result and needs no network;
        // Async carries the request id to cancel on the server.
        return when (
            val cancelActionForCurrState = cancelActionFor(state.state, paymentRequestId)
        ) {
            is CancelAction.Sync -> {
                // case where we don't have paymentRequestId yet
                if (state.state != PaymentState.Pending &&
                    cancelActionForCurrState.result == CancellationResult.PaymentNotYetCreated
                ) {
                    logger.i("PosLinkPaymentHandle | cancel called paymentRequestId still null.")
                }
                // Any immediate result other than CancellingPayment is reported as a failed
                // cancellation.
                if (cancelActionForCurrState.result != CancellationResult.CancellingPayment) {
                    analytics.paymentCancellationRequestFailed(eposTransactionId, cancelActionForCurrState.result)
                }
                cancelActionForCurrState.result.withNoErrMsg()
            }

            is CancelAction.Async -> {
                cancelPaymentRequest(cancelActionForCurrState.paymentRequestId)
            }
        }
    }

    /**
     * Every result except CancellingPayment counts as an error here, including
     * PaymentAlreadyFinished.
     */
    internal fun CancellationResultInfo.isError(): Boolean = this.result != CancellationResult.CancellingPayment

    private fun CancellationResult.withNoErrMsg(): CancellationResultInfo =
        CancellationResultInfo(
            result = this,
            debugErrorMessage = null,
        )

    private fun CancellationResult.withMsg(msg: String): CancellationResultInfo =
        CancellationResultInfo(
            result = this,
            debugErrorMessage = msg,
        )

    private fun sendPaymentAnalytics(value: PaymentStateDetails) {
        analytics.paymentStatusChanged(
            eposTransactionId = eposTransactionId,
            gtwTransactionId = value.gatewayPaymentId?.id,
            paymentState = value.state,
            inProgressState = value.inProgressState,
            reason = value.reason,
            transactionType = transactionType
        )
    }

    /**
     * Asks [posLinkApi] to cancel the payment request [reqId] and maps the outcome to a [CancellationResultInfo].
     */
    private suspend fun cancelPaymentRequest(reqId: String): CancellationResultInfo {
        // runSuspendCatching wraps any throwable from the API call in a failure result, which
        // mapBoth then turns into a CancellationResultInfo.
        val cancellationResult = runSuspendCatching {
            posLinkApi.cancelPayment(reqId)
        }.onFailure {
            // propagate coroutine cancellation to the caller.
            if (it is CancellationException) {
                // Coroutine cancellation is rethrown instead of mapped, so the caller's
                // cancellation is not turned into a cancellation result.
                throw it
            }
        }.mapBoth(
            success = { CancellationResult.CancellingPayment.withNoErrMsg() },
            failure = err@{ throwable ->
                if (throwable is CommonPosLinkApi.PaymentAlreadyFinished) {
                    // A payment that already finished gives a result with no message. It still
                    // counts as an error for the analytics below.
                    return@err CancellationResult.PaymentAlreadyFinished.withNoErrMsg()
                }
                // Other throwables are classified by toRequestFailure. Only the unexpected-server
                // case logs the stack trace and passes its message on.
                throwable.toRequestFailure().let {
                    when (it) {
                        RequestFailure.NetworkError -> {
                            CancellationResult.NetworkError.withNoErrMsg()
                        }

                        // An auth failure becomes the generic server error with a fixed message.
                        RequestFailure.AuthRequired -> CancellationResult.UnexpectedServerCommunicationError.withMsg(
                            "Authentication required.",
                        )

                        is RequestFailure.UnexpectedServerError -> {
                            logger.w(
                                "PosLinkPaymentHandle | cancel failed with unexpected error: " +
                                    throwable.stackTraceToString()
                            )
                            CancellationResult.UnexpectedServerCommunicationError.withMsg(
                                it.message,
                            )
                        }
                    }
                }
            },
        )
        logger.i("PosLinkPaymentHandle | cancel result: $cancellationResult")
        // Success is reported only when the server accepted the request (CancellingPayment). Every
        // mapped failure is reported with its result.
        if (cancellationResult.isError()) {
            analytics.paymentCancellationRequestFailed(eposTransactionId, cancellationResult.result)
        } else {
            analytics.paymentCancellationRequestSuccessful(eposTransactionId)
        }
        // Returning CancellingPayment means the server took the request, not that the payment is
        // cancelled. The final state still arrives through update.
        return cancellationResult
    }
}
