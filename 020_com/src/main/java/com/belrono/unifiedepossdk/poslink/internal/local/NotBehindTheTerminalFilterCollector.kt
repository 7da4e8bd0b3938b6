/*
 * Drops an event only when the terminal has answered for this payment request and the event is not
 * ProgressDetailsUnavailable, has no local state version and does not have a final status; every
 * other event is forwarded unchanged.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import com.belrono.unifiedepossdk.poslink.internal.network.PaymentRequestUpdateEvent
import com.belrono.unifiedepossdk.poslink.internal.transactions.toPaymentState
import kotlinx.coroutines.flow.FlowCollector

/**
 * [NotBehindTheTerminalFilterCollector] is the collector that, once the terminal has answered
 * for this payment, hides events without a local state version unless they carry a final status.
 */
internal class NotBehindTheTerminalFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val api: LocalTunnelPosLinkApi,
    private val paymentRequestId: String,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This unchecked cast throws if an element is not a PaymentRequestUpdateEvent; after it,
        // value is smart-cast for the checks below.
        value as PaymentRequestUpdateEvent
        // For example, after the terminal answers, an event with no local state version and a
        // non-final status is dropped, while the same event with a final status passes.
        val shouldEmit = !(
            api.terminalAnswered(paymentRequestId) &&
                value != PaymentRequestUpdateEvent.ProgressDetailsUnavailable &&
                value.localStateVersion() == null &&
                value.status()?.toPaymentState()?.isFinal != true
            )
        if (shouldEmit) {
            downstream.emit(value)
        }
    }
}
