/*
 * Wraps a PaymentHandle so that listeners receive its state on the UI thread. subscribe launches
 * one job per listener in a child scope. That job either collects handle.state up to the first
 * final state, or shows the in-progress UI and reports its result through onDismiss. Jobs are kept
 * in a map keyed by listener and guarded by a lock. When a job completes, it removes its own
 * entry, cancels the scope once the last job ends normally, and if it was cancelled sends the
 * current state marked wasUnsubscribed. Once the scope is cancelled, later subscribers get only
 * the current state.
 */
package com.belrono.unifiedepossdk.poslink.internal.adapter

import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.coroutinesx.onUiThread
import com.belrono.coroutinesx.supervisorChildScope
import com.belrono.unifiedepossdk.CancellationResultInfo
import com.belrono.unifiedepossdk.PaymentHandle
import com.belrono.unifiedepossdk.PaymentStateDetails
import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentStateChangeListener
import com.belrono.unifiedepossdk.models.TransactionType
import com.belrono.unifiedepossdk.poslink.showTeyaPaymentInProgressUi
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class PaymentStateSubscriptionAdapter(
    private val handle: PaymentHandle,
    private val parentScope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
) : PaymentStateSubscription {
    override val transactionType: TransactionType = handle.transactionType

    override val currentState: PaymentStateDetails
        get() = handle.state.value

    /**
     * Cancelled by the completion handler when the last listener job finishes normally, after
     * which subscribe launches no more jobs.
     */
    private val scope = parentScope.supervisorChildScope(parentScope.coroutineContext)
    /**
     * One job per listener; subscribing the same listener again replaces its entry without
     * cancelling the earlier job.
     */
    private val subscriberJobs = mutableMapOf<
        PaymentStateChangeListener,
        Job,
        >()

    /**
     * A [TeyaPaymentInProgressUiSubscriptionListener] shows Teya's in-progress UI driven by the handle's state
     * and is notified through its onDismiss callback; any other listener gets every state up to the final one.
     */
    override fun subscribe(listener: PaymentStateChangeListener): PaymentStateSubscription =
        apply {
            if (!scope.isActive) {
                // If the scope is already cancelled, we immediately deliver the current state.
                logger.i("PaymentStateSubscriptionAdapter | subscribe called -> already in final state")
                // The in-progress UI listener gets nothing on this path, neither a state nor
                // onDismiss.
                if (listener !is TeyaPaymentInProgressUiSubscriptionListener) {
                    dispatchers.onUiThread {
                        listener.onPaymentStateChanged(handle.state.value)
                    }
                }
                return@apply
            }
            val job =
                when (listener) {
                    is TeyaPaymentInProgressUiSubscriptionListener ->
                        scope.launch {
                            // Suspends while the UI is shown; the auto-dismiss delay is read as
                            // milliseconds, so 3000 becomes 3 seconds.
                            val finalState =
                                handle.showTeyaPaymentInProgressUi(
                                    listener.autoDismissOnFinalStateAfterMs.toDuration(DurationUnit.MILLISECONDS),
                                )
                            dispatchers.onUiThread {
                                listener.onDismiss?.invoke(finalState)
                            }
                        }
                    else ->
                        scope.launch {
                            handle.state
                                .transformWhile {
                                    // Emitting before the check means the first final state is
                                    // still delivered, and returning false then ends collection
                                    // and completes the job.
                                    emit(it)
                                    !it.isFinal()
                                }.collect { state ->
                                dispatchers.onUiThread {
                                    listener.onPaymentStateChanged(state)
                                }
                            }
                        }
                }
            synchronized(subscriberJobs) { subscriberJobs[listener] = job }
            job.invokeOnCompletion {
                val noneLeft =
                    synchronized(subscriberJobs) {
                        // The identity check stops an older job for the same listener from
                        // removing the newer job that replaced it.
                        if (subscriberJobs[listener] === job) subscriberJobs.remove(listener)
                        subscriberJobs.isEmpty()
                    }
                // Cancelled jobs never cancel the scope: if one listener finishes normally first
                // and the other is then unsubscribed, the map ends empty but the scope stays
                // active.
                if (!job.isCancelled && noneLeft) {
                    logger.i("PaymentStateSubscriptionAdapter | all done -> cancelling scope")
                    scope.cancel()
                }
                // Reached through unsubscribe, unsubscribeAll or any other cancellation of this
                // job; the UI listener gets both the marked state and onDismiss.
                if (job.isCancelled) {
                    dispatchers.onUiThread {
                        val finalState =
                            handle.state.value.copy(wasUnsubscribed = true)
                        listener.onPaymentStateChanged(finalState)
                        if (listener is TeyaPaymentInProgressUiSubscriptionListener) {
                            listener.onDismiss?.invoke(finalState)
                        }
                    }
                }
            }
        }

    override fun unsubscribe(listener: PaymentStateChangeListener) {
        // Looks up under the lock and cancels outside it; an unknown listener does nothing, and
        // the completion handler removes the entry.
        synchronized(subscriberJobs) { subscriberJobs[listener] }?.cancel()
    }

    override fun unsubscribeAll() {
        // Jobs are copied first because each completion handler removes its entry from the same
        // map under this lock.
        synchronized(subscriberJobs) { subscriberJobs.values.toList() }.forEach {
            it.cancel()
        }
    }

    override fun cancelPayment(onResult: (CancellationResultInfo) -> Unit) {
        // Launched in parentScope rather than the child scope, so it still runs after all
        // listeners are done.
        parentScope.launch {
            val info = handle.cancel()
            dispatchers.onUiThread {
                onResult(info)
            }
        }
    }

    @Deprecated("Use cancelPayment(onResult: (CancellationResultInfo) -> Unit) instead")
    override fun cancelPayment(onResult: PaymentStateSubscription.DeprecatedCancellationResult) {
        // Forwards to the lambda overload and passes on only the result field.
        cancelPayment { info: CancellationResultInfo ->
            onResult.invoke(info.result)
        }
    }
}
