/*
 * Tracks the state of one payment for callers and handles requests to cancel it. The state lives
 * in a MutableStateFlow that starts as Pending. While anything collects it, a job waits for the
 * payment request id and for the state to leave Pending, then feeds the updater's flow into
 * `update`. Every change passes through `update`, which reports analytics and cancels the
 * per-payment scope once a final state is reached. `cancel` either answers from local state or
 * calls the server, depending on the current state and whether a request id exists.
 */
package com.belrono.unifiedepossdk.poslink.internal.transactions

import com.github.michaelbull.result.fold
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.throwIf
import com.belrono.unifiedepossdk.CancellationResult
import com.belrono.unifiedepossdk.CancellationResultInfo
import com.belrono.unifiedepossdk.PaymentHandle
import com.belrono.unifiedepossdk.PaymentState
import com.belrono.unifiedepossdk.PaymentStateDetails
import com.belrono.unifiedepossdk.models.TransactionType
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKCoreAnalytics
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkApi
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import com.belrono.unifiedepossdk.poslink.logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class PosLinkPaymentHandle(
    private val posLinkApi: PosLinkApi,
    private val eposTransactionId: String,
    amount: Int,
    tip: Int?,
    currency: String,
    override val transactionType: TransactionType,
    private val scope: CoroutineScope,
    private val analytics: PosLinkSDKCoreAnalytics,
    internal val paymentStateChangeUpdater: PaymentStateChangeUpdater = SsePaymentStateChangeUpdater(posLinkApi, transactionType),
) : PaymentHandle {

    /**
     * Completed by the `paymentRequestId` setter; the status job suspends on it, so streamed
     * updates cannot begin before the id is known.
     */
    internal val paymentRequestIdDeferred = CompletableDeferred<String>()

    var paymentRequestId: String? = null
        set(value) {
            // Write-once: after a non-null id is stored, later assignments, including null, are
            // ignored, and the deferred is completed only on that first non-null value.
            if (field != null) return
            field = value
            if (value != null) {
                paymentRequestIdDeferred.complete(value)
            }
        }

    internal val paymentState = MutableStateFlow(
        PaymentStateDetails(
            eposTransactionId,
            amount,
            tip,
            currency,
            PaymentState.Pending,
            null
        )
    )

    override val state: StateFlow<PaymentStateDetails> = paymentState.asStateFlow()

    private var updatingStateJob: Job? = null

    init {
        // Subscriber counts are reduced to a boolean and deduplicated. The job starts when the
        // first collector arrives and stops when the last one leaves; a change such as 1 to 2
        // subscribers does not launch a second job.
        paymentState
            .subscriptionCount
            .map { it > 0 }
            .distinctUntilChanged()
            .onEach { hasSubscribers ->
                if (hasSubscribers) {
                    logger.i("PosLinkPaymentHandle | starting the sse job for status updates")
                    updatingStateJob = scope.launch {
                        val paymentRequestId = paymentRequestIdDeferred.await()
                        // Suspends until something else moves the state off Pending. That
                        // non-pending state becomes the starting point handed to the updater.
                        val initialState = paymentState.first { it.state != PaymentState.Pending }

                        paymentStateChangeUpdater
                            .paymentStateFlow(paymentRequestId, initialState)
                            .collect { newState ->
                                update { newState }
                            }
                    }
                } else {
                    logger.i("PosLinkPaymentHandle | stopping the sse job for status updates")
                    // A later subscriber launches a fresh job. Because the deferred is already
                    // complete by then, that job's await returns at once.
                    updatingStateJob?.cancel()
                    updatingStateJob = null
                }
            }
            .launchIn(scope)
    }

    private val currentState: PaymentStateDetails
        get() = paymentState.value

    internal fun update(updateBlock: (PaymentStateDetails) -> PaymentStateDetails) {
        paymentState.update {
            val newState = updateBlock(it)
            // Analytics fire only when the new state differs by equality, so repeating an
            // unchanged state stays silent.
            if (it != newState) {
                logger.i("PosLinkPaymentHandle | updating state to: $newState")
                sendPaymentAnalytics(newState)
            }
            newState
        }

        // The job and the subscription watcher were both launched in `scope`, so cancelling it
        // stops both. The isActive check skips a repeat cancel when a later update is also final.
        if (paymentState.value.state.isFinal()) {
            // Once a final payment state is reached, the per-payment [scope] has no further work
            // to do. Cancel it so any background work (such as the status update job) is reclaimed.
            if (scope.isActive) {
                logger.i("PosLinkPaymentHandle | reached final state; cancelling per-payment scope")
                scope.cancel()
            }
        }
    }

    override suspend fun cancel(): CancellationResultInfo {
        analytics.paymentCancellationRequested(eposTransactionId)
        val state = currentState
        logger.i("PosLinkPaymentHandle | cancel called state: $state")
        // A Sync action answers from local data without a network call. An Async action carries
        // the request id for the server call.
        when (val action = cancelActionFor(state.state, paymentRequestId)) {
            is CancelAction.Sync -> {
                // This only logs, for the case where the payment has moved past Pending but no
                // request id has been recorded yet.
                if (state.state != PaymentState.Pending && action.result == CancellationResult.PaymentNotYetCreated) {
                    logger.i("PosLinkPaymentHandle | cancel called paymentRequestId still null.")
                }
                // Any locally decided result other than CancellingPayment is reported to analytics
                // as a failed cancellation request.
                if (action.result != CancellationResult.CancellingPayment) {
                    analytics.paymentCancellationRequestFailed(eposTransactionId, action.result)
                }
                return action.result.withNoErrMsg()
            }
            is CancelAction.Async -> return cancelPaymentRequest(action.paymentRequestId)
        }
    }

    private fun CancellationResult.withNoErrMsg() = CancellationResultInfo(this, null)

    private fun CancellationResult.withMsg(msg: String) = CancellationResultInfo(this, msg)

    private fun sendPaymentAnalytics(value: PaymentStateDetails) {
        analytics.paymentStatusChanged(
            eposTransactionId,
            value.gatewayPaymentId?.id,
            value.state,
            value.inProgressState,
            value.reason,
            transactionType
        )
    }

    private suspend fun cancelPaymentRequest(reqId: String): CancellationResultInfo {
        // Coroutine cancellation is rethrown so that a cancelled scope neither publishes a
        // failed `CancellationResult` nor fires analytics.
        val result = runSuspendCatching {
            // Outcomes map as follows: success gives CancellingPayment; PaymentAlreadyFinished is
            // passed through as its own result; other errors go through toRequestFailure to become
            // NetworkError or UnexpectedServerCommunicationError.
            posLinkApi.cancelPayment(reqId)
        }
            .throwIf { it is CancellationException }
            .fold(
                success = {
                    CancellationResult.CancellingPayment.withNoErrMsg()
                },
                failure = { throwable ->
                    when (throwable) {
                        is PosLinkApi.PaymentAlreadyFinished -> CancellationResult.PaymentAlreadyFinished.withNoErrMsg()
                        else -> when (val requestFailure = throwable.toRequestFailure()) {
                            RequestFailure.NetworkError -> CancellationResult.NetworkError.withNoErrMsg()
                            // There is no dedicated result for authentication, so it is reported
                            // as a server communication error with a fixed message.
                            RequestFailure.AuthRequired -> CancellationResult.UnexpectedServerCommunicationError
                                .withMsg("Authentication required.")
                            is RequestFailure.UnexpectedServerError -> {
                                // Only this branch logs the stack trace, because the other
                                // failures are already fully described by their result.
                                logger.w(
                                    "PosLinkPaymentHandle | cancel failed with unexpected error: " +
                                        throwable.stackTraceToString()
                                )
                                CancellationResult.UnexpectedServerCommunicationError
                                    .withMsg(requestFailure.message)
                            }
                        }
                    }
                }
            )

        logger.i("PosLinkPaymentHandle | cancel result: $result")

        // Uses the `isError` rule below, so PaymentAlreadyFinished is also reported to analytics
        // as a failed cancellation.
        if (result.isError) {
            analytics.paymentCancellationRequestFailed(eposTransactionId, result.result)
        } else {
            analytics.paymentCancellationRequestSuccessful(eposTransactionId)
        }
        return result
    }

    /**
     * Every result except CancellingPayment counts as an error here, matching the check used for
     * Sync actions in `cancel`.
     */
    internal val CancellationResultInfo.isError: Boolean
        get() = result != CancellationResult.CancellingPayment
}
