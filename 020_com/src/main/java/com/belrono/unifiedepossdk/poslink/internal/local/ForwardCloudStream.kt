/*
 * Relays the cloud update flow for one local payment into a producer channel that belongs to the
 * caller.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import com.belrono.unifiedepossdk.poslink.internal.local.LocalTunnelPosLinkApi.LocalPayment
import com.belrono.unifiedepossdk.poslink.internal.network.PaymentRequestUpdateEvent

import kotlinx.coroutines.channels.ProducerScope

/**
 * Forwards every update of the cloud stream for [requestId] into [producer].
 */
private suspend fun LocalTunnelPosLinkApi.forwardCloudStream(
  requestId: String,
  payment: LocalPayment,
  producer: ProducerScope<PaymentRequestUpdateEvent>,
) {
  // send suspends while the channel is full, so collecting the cloud flow keeps pace with the
  // consumer.
  cloudStream(requestId, payment).collect { producer.send(it) }
}
