package com.belrono.unifiedepossdk.poslink.internal.adapter

import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.coroutinesx.onUiThread
import com.belrono.unifiedepossdk.poslink.PosLinkTabs
import com.belrono.unifiedepossdk.poslink.TabEventListener
import com.belrono.unifiedepossdk.poslink.TabEventSubscription
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import com.belrono.unifiedepossdk.poslink.models.tabs.ConnectionState
import com.belrono.unifiedepossdk.poslink.models.tabs.TabEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Backs [TabEventSubscription]. Each [subscribe] call starts an
 * independent collector on [PosLinkTabs.tabEvents], so cancelling one
 * listener's collector does not affect the others.
 *
 * All listener callbacks are delivered via [com.belrono.coroutinesx.onUiThread].
 */
internal class TabEventSubscriptionAdapter(
    private val tabs: PosLinkTabs,
    private val appScope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
) : TabEventSubscription {

    private val listenerJobs: MutableMap<TabEventListener, Job> = mutableMapOf()
    // All access to [listenerJobs] is serialised here so subscribe, unsubscribe
    // and unsubscribeAll behave atomically even when called off the main
    // thread. The subscribe-side collect coroutine itself runs outside the lock.
    private val mutex = Mutex()

    override fun subscribe(listener: TabEventListener) {
        launchLocked {
            // Listeners are map keys, so subscribing an equal listener twice keeps the one
            // existing collector.
            if (listener in listenerJobs) return@launchLocked
            // The collector is launched on appScope rather than inside this locked block, so it
            // keeps running after the lock is released.
            val job = appScope.launch {
                tabs.tabEvents.collect { event ->
                    dispatchers.onUiThread { dispatch(listener, event) }
                }
            }
            listenerJobs[listener] = job
            logger.i("TabEventSubscriptionAdapter | subscribe (count=${listenerJobs.size})")
            // The completion handler cannot suspend, so removal is queued as its own locked step.
            // It fires after cancel() from unsubscribe or unsubscribeAll, or when the flow ends.
            // The listener gets onUnsubscribed in every case.
            job.invokeOnCompletion {
                dispatchers.onUiThread { listener.onUnsubscribed() }
                launchLocked { if (listenerJobs[listener] === job) listenerJobs.remove(listener) }
            }
        }
    }

    override fun unsubscribe(listener: TabEventListener) {
        launchLocked {
            // Checked before removal: true only when this listener is the sole entry, so other
            // listeners never see Disconnected from here.
            val wasLastListener = listenerJobs.size == 1 && listener in listenerJobs
            if (wasLastListener) {
                // The last remaining listener is told it is disconnected
                // before its collector is cancelled.
                dispatchDisconnected(listener)
            }
            // remove returns null for an unknown listener, making this a no-op apart from logging.
            val job = listenerJobs.remove(listener)
            job?.cancel()
            logger.i("TabEventSubscriptionAdapter | unsubscribe (count=${listenerJobs.size})")
        }
    }

    override fun unsubscribeAll() {
        launchLocked {
            listenerJobs.forEach { (listener, job) ->
                dispatchDisconnected(listener)
                job.cancel()
            }
            // Entries are cleared after iteration, since removing inside forEach would break the
            // iteration.
            listenerJobs.clear()
            logger.i("TabEventSubscriptionAdapter | unsubscribeAll")
        }
    }

    /**
     * Runs [block] under [mutex] on [appScope], so subscribe/unsubscribe
     * operations are serialised against each other regardless of the calling
     * thread.
     */
    private fun launchLocked(block: suspend () -> Unit) {
        // Returns immediately; the change takes effect later on appScope.
        appScope.launch { mutex.withLock { block() } }
    }

    private fun dispatchDisconnected(listener: TabEventListener) {
        dispatchers.onUiThread {
            dispatch(listener, TabEvent.ConnectionStateChanged(ConnectionState.Disconnected))
        }
    }

    private fun dispatch(listener: TabEventListener, event: TabEvent) {
        try {
            when (event) {
                is TabEvent.ShowBillRequested -> listener.onShowBillRequested(event.request)
                is TabEvent.PayRequested -> listener.onPayRequested(event.request)
                is TabEvent.PaymentProgress -> listener.onPaymentProgress(event.detail)
                is TabEvent.PaymentCompleted -> listener.onPaymentCompleted(event.detail)
                is TabEvent.TabPaused -> listener.onTabPaused(event.tabId)
                is TabEvent.TabResumed -> listener.onTabResumed(event.tabId)
                is TabEvent.TabCompleted -> listener.onTabCompleted(event.completion)
                is TabEvent.BillHidden -> listener.onBillHidden(event.tabId)
                is TabEvent.ConnectionStateChanged -> listener.onConnectionStateChange(event.state)
            }
        } catch (t: Throwable) {
            // The exception is only logged, so this collector keeps delivering later events to the
            // listener.
            logger.w("TabEventListener threw from ${event::class.simpleName}: ${t.message}")
        }
    }
}
