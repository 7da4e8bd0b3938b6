/*
 * Routes every collection of an upstream stream of payment request update events through a
 * NotBehindTheTerminalFilterCollector, which decides for each event whether it reaches the
 * caller's collector.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import com.belrono.unifiedepossdk.poslink.internal.network.PaymentRequestUpdateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [NotBehindTheTerminalFilterFlow] is a flow operator that hides events that would be "behind"
 * the status we have learned from the terminal.
 */
internal class NotBehindTheTerminalFilterFlow(
    private val flow: Flow<PaymentRequestUpdateEvent>,
    private val api: LocalTunnelPosLinkApi,
    private val paymentRequestId: String,
) : Flow<PaymentRequestUpdateEvent> {

    /**
     * Each collect builds a new filter collector, so nothing carries over from one collection to
     * the next.
     */
    override suspend fun collect(collector: FlowCollector<PaymentRequestUpdateEvent>) =
        flow.collect(NotBehindTheTerminalFilterCollector(collector, api, paymentRequestId))
}
