/*
 * Forwards the server-sent update events of one payment request into a flow collector, using the
 * API's SSE client and JSON settings.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PaymentRequestStateCollector(
    private val collector: FlowCollector<PaymentRequestUpdateEvent>,
    private val api: PosLinkCloudApiImpl,
    private val paymentRequestId: String,
) {

    /**
     * Suspends until the event stream ends, emitting every event to the collector in order.
     */
    internal suspend fun collect(token: String) =
        collector.emitAll(
            api.sseHttpClient.paymentRequestUpdateEvents(
                "/poslink/v3/payment-requests/${paymentRequestId}",
                api.httpClientProvider.json,
                token,
            )
        )

}
