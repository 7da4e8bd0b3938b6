/*
 * Passes each collection of an upstream stream of payment request update events through a
 * NewerOnlyFilterCollector built for one payment request id.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import com.belrono.unifiedepossdk.poslink.internal.network.PaymentRequestUpdateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [NewerOnlyFilterFlow] is a flow operator that passes the upstream events through
 * [NewerOnlyFilterCollector] for the given payment request.
 */
internal class NewerOnlyFilterFlow(
    private val flow: Flow<PaymentRequestUpdateEvent>,
    private val api: LocalTunnelPosLinkApi,
    private val paymentRequestId: String,
) : Flow<PaymentRequestUpdateEvent> {

    /**
     * Each collect builds a new NewerOnlyFilterCollector, so no filter state is shared between
     * separate collections.
     */
    override suspend fun collect(collector: FlowCollector<PaymentRequestUpdateEvent>) =
        flow.collect(NewerOnlyFilterCollector(collector, api, paymentRequestId))
}
