/*
 * Delivers each state value to registered listeners on the main thread, until a value that isFinal
 * accepts has been delivered. It also acts as the MutableStateFlow it wraps. Each listener gets
 * its own collecting job in the shared scope, tracked in a concurrent map. When a job ends
 * normally and no listeners remain, the whole scope is cancelled. Jobs that are cancelled instead
 * lead to a call to the listener's onUnsubscribe.
 */
package com.belrono.unifiedepossdk.commons.utils

import com.belrono.sdkutilities.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class StateFlowSubscription<T : Any>(
    val initialState: T,
    val isFinal: (T) -> Boolean,
    val scope: CoroutineScope,
    private val logger: Logger,
    private val tag: String,
    state: MutableStateFlow<T> = MutableStateFlow(initialState)
) : MutableStateFlow<T> by state {

    interface ChangeListener<in T> {
        fun onChange(value: T)
        fun onUnsubscribe() {}
        val tag: Any
    }

    /**
     * Emits true when the wrapped state gains a first collector and false when it drops to none.
     * Repeated values are dropped.
     */
    val hasSubscribers: Flow<Boolean> = flow {
        emitAll(
            state.subscriptionCount.map { it > 0 }.distinctUntilChanged()
        )
    }

    /**
     * Holds one job per listener. Each entry is removed when its job completes.
     */
    private val subscriberJobs = ConcurrentHashMap<ChangeListener<T>, Job>()

    fun subscribeToChanges(listener: ChangeListener<T>) {
        // An inactive scope cannot launch, so a late listener receives only the current value,
        // once.
        if (!scope.isActive) {
            onUiThread {
                listener.onChange(value)
            }
            return
        }
        val job = scope.launch {
            this@StateFlowSubscription
                .transformWhile {
                    emit(it)
                    // this is to make sure we send final reply to subscriber but we stop flow
                    // so for example all the clean-up job can be done automatically
                    !isFinal(it)
                }
                .collect {
                    onUiThread {
                        listener.onChange(it)
                    }
                }
        }
        subscriberJobs[listener] = job
        // Runs both after the final value ends collection and after cancellation by an unsubscribe
        // call.
        job.invokeOnCompletion {
            subscriberJobs.remove(listener)
            // With two listeners, the scope is cancelled only after the second one finishes
            // normally.
            if (!job.isCancelled && subscriberJobs.isEmpty()) {
                logger.i("$tag | all done -> cancelling scope")
                scope.cancel()
            }
            if (job.isCancelled) {
                logger.i("$tag | subscriber cancelled, calling onUnsubscribe")
                onUiThread { listener.onUnsubscribe() }
            }
        }
    }

    fun unsubscribeFromChanges(listener: ChangeListener<T>) {
        subscriberJobs[listener]?.cancel()
    }

    fun unsubscribeAll() {
        // ConcurrentHashMap iteration tolerates the removals done by completion handlers.
        subscriberJobs.keys.forEach { listener ->
            unsubscribeFromChanges(listener)
        }
    }

    fun unsubscribeWithTag(tag: Any) {
        subscriberJobs.keys.filter { it.tag == tag }.forEach { unsubscribeFromChanges(it) }
    }
}

fun onUiThread(block: () -> Unit) {
    // Always dispatches, so the block runs later even when called from the main thread.
    GlobalScope.launch(Dispatchers.Main) { block() }
}
