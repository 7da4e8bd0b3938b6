/*
 * Records the cloud's answer for a request from an id that a local update carries.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import com.belrono.unifiedepossdk.poslink.internal.network.PaymentRequestUpdateEvent

/**
 * When a local update names a payment request id, that id is recorded as the
 * cloud's answer for [requestId].
 */
private fun LocalTunnelPosLinkApi.cloudAnsweredOnLocalEvent(requestId: String, event: PaymentRequestUpdateEvent) {
  // Null when the update carries no payment request id. In that case nothing is recorded.
  val eventPaymentId = event.paymentRequestId()
  if (eventPaymentId != null) cloudAnswered(requestId, eventPaymentId)
}
