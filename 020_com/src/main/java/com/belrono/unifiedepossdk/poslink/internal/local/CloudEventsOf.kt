/*
 * Builds a cold flow of cloud update events for one payment request, resolving its cloud id before
 * forwarding the cloud state stream unchanged.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import com.belrono.unifiedepossdk.poslink.internal.local.LocalTunnelPosLinkApi.LocalPayment
import com.belrono.unifiedepossdk.poslink.internal.network.PaymentRequestUpdateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Resolves the cloud id of the payment request when it is not known yet, then streams its cloud state.
internal fun LocalTunnelPosLinkApi.cloudEventsOf(
    paymentRequestId: String,
    payment: LocalPayment,
): Flow<PaymentRequestUpdateEvent> = flow {
    // The lookup runs only when collection starts and the payment holds no cloud id yet.
    val cloudId = payment.cloudPaymentRequestId ?: cloudIdOf(paymentRequestId, payment)
    emitAll(posLinkCloudApi.paymentRequestStateStream(cloudId))
}
