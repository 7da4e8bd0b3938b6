package com.belrono.unifiedepossdk.poslink

import com.belrono.unifiedepossdk.poslink.models.tabs.ConnectionState
import com.belrono.unifiedepossdk.poslink.models.tabs.TabBillRequest
import com.belrono.unifiedepossdk.poslink.models.tabs.TabCompletion
import com.belrono.unifiedepossdk.poslink.models.tabs.TabId
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPayRequest
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentDetail

/**
 * Observer of a tab's lifecycle events, registered via [TabEventSubscription.subscribe].
 *
 * Every callback has a **no-op default implementation**, so implementers override only the events they
 * care about.
 */
public interface TabEventListener {

    /** Showing the bill was requested. */
    public fun onShowBillRequested(request: TabBillRequest) {}

    /** Paying the bill was requested. */
    public fun onPayRequested(request: TabPayRequest) {}

    /** A payment on the tab made progress. */
    public fun onPaymentProgress(detail: TabPaymentDetail) {}

    /** A payment on the tab completed. */
    public fun onPaymentCompleted(detail: TabPaymentDetail) {}

    /** The tab was paused. */
    public fun onTabPaused(tabId: TabId) {}

    /** The tab was resumed. */
    public fun onTabResumed(tabId: TabId) {}

    /** The tab was completed. */
    public fun onTabCompleted(completion: TabCompletion) {}

    /** The bill was hidden. */
    public fun onBillHidden(tabId: TabId) {}

    /** The connection state changed ([ConnectionState]). */
    public fun onConnectionStateChange(state: ConnectionState) {}

    /** The listener was unsubscribed. */
    public fun onUnsubscribed() {}
}
