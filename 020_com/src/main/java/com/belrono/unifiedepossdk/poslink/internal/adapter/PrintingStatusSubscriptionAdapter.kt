/*
 * Callback form of a print's states for Java callers: each listener gets the print handle's
 * states, on the UI thread, up to and including the final one.
 */
package com.belrono.unifiedepossdk.poslink.internal.adapter

import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.coroutinesx.onUiThread
import com.belrono.unifiedepossdk.PrintHandle
import com.belrono.unifiedepossdk.PrintingStatusSubscription
import com.belrono.unifiedepossdk.stateUntilCompletion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class PrintingStatusSubscriptionAdapter(
    private val handle: PrintHandle,
    private val scope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
) : PrintingStatusSubscription {

    private val listenerJobs = mutableMapOf<PrintingStatusSubscription.Listener, Job>()

    /**
     * A listener that comes after the print ended gets its final state once.
     */
    override fun subscribe(listener: PrintingStatusSubscription.Listener): PrintingStatusSubscription =
        apply {
            val job = scope.launch {
                handle.stateUntilCompletion().collect { state ->
                    dispatchers.onUiThread { listener.onPrintingStateChanged(state) }
                }
            }
            synchronized(listenerJobs) { listenerJobs.put(listener, job) }?.cancel()
            job.invokeOnCompletion {
                synchronized(listenerJobs) { if (listenerJobs[listener] === job) listenerJobs.remove(listener) }
            }
        }

    override fun unsubscribe(listener: PrintingStatusSubscription.Listener) {
        synchronized(listenerJobs) { listenerJobs[listener] }?.cancel()
    }

    override fun unsubscribeAll() {
        synchronized(listenerJobs) { listenerJobs.values.toList() }.forEach { it.cancel() }
    }
}
