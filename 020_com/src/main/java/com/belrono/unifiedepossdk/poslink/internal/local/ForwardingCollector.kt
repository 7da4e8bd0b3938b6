/*
 * Adapts a producer to a FlowCollector, so a flow can be collected straight into the producer's
 * channel.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import com.belrono.unifiedepossdk.poslink.internal.network.PaymentRequestUpdateEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

// Collector that sends every event on to this producer's channel.
internal fun ProducerScope<PaymentRequestUpdateEvent>.forwardingCollector(): FlowCollector<PaymentRequestUpdateEvent> =
    object : FlowCollector<PaymentRequestUpdateEvent> {
        override suspend fun emit(value: PaymentRequestUpdateEvent) {
            // Suspends while the channel has no room, which slows the upstream flow.
            send(value)
        }
    }
