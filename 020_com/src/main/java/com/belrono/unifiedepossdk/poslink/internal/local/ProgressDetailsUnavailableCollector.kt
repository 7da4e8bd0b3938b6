/*
 * Sends ProgressDetailsUnavailable downstream at most once, just before the first upstream event,
 * and only if the terminal has already answered by then. The shared BooleanRef records that the
 * first event has been seen, and every event is then forwarded unchanged.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import com.belrono.unifiedepossdk.poslink.internal.network.PaymentRequestUpdateEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * [ProgressDetailsUnavailableCollector] is the collector that emits
 * [PaymentRequestUpdateEvent.ProgressDetailsUnavailable] ahead of the first event,
 * if the terminal has already answered by then.
 */
internal class ProgressDetailsUnavailableCollector(
    private val announced: Ref.BooleanRef,
    private val api: LocalTunnelPosLinkApi,
    private val paymentRequestId: String,
    private val downstream: FlowCollector<PaymentRequestUpdateEvent>,
) : FlowCollector<PaymentRequestUpdateEvent> {

    override suspend fun emit(value: PaymentRequestUpdateEvent) {
        // The terminal is checked only at the first event, so an answer that arrives later never
        // triggers the announcement.
        if (!announced.element && api.terminalAnswered(paymentRequestId)) {
            downstream.emit(PaymentRequestUpdateEvent.ProgressDetailsUnavailable)
        }
        // Set even when nothing was announced, so the check never runs again; this happens before
        // the real event is emitted.
        announced.element = true
        downstream.emit(value)
    }
}
