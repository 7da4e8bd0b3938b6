package com.belrono.unifiedepossdk.poslink.models.tabs

/**
 * Events concerning a tab.
 */
sealed interface TabEvent {
    /** Request to display the bill. */
    data class ShowBillRequested(val request: TabBillRequest) : TabEvent

    /** Request to proceed to payment. */
    data class PayRequested(val request: TabPayRequest) : TabEvent

    /** Payment still in progress. */
    data class PaymentProgress(val detail: TabPaymentDetail) : TabEvent

    /** Payment completed. */
    data class PaymentCompleted(val detail: TabPaymentDetail) : TabEvent

    /** Tab paused. */
    data class TabPaused(val tabId: TabId) : TabEvent

    /** Tab resumed. */
    data class TabResumed(val tabId: TabId) : TabEvent

    /** Tab completed. */
    data class TabCompleted(val completion: TabCompletion) : TabEvent

    /** Bill was hidden. */
    data class BillHidden(val tabId: TabId) : TabEvent

    /** Connection state changed. */
    data class ConnectionStateChanged(val state: ConnectionState) : TabEvent
}
