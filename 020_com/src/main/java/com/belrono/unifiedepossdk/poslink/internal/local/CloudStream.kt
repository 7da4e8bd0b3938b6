/*
 * Follows a payment request through the cloud. After an optional pause, cloud events pass a chain
 * of filters until the first final state, which settles and forgets the request. If the stream
 * ends unsettled, the failure is reported and thrown.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import com.belrono.unifiedepossdk.poslink.internal.local.LocalTunnelPosLinkApi.LocalPayment
import com.belrono.unifiedepossdk.poslink.internal.network.PaymentRequestUpdateEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

internal fun LocalTunnelPosLinkApi.cloudStream(
    payment: LocalPayment,
    paymentRequestId: String,
): Flow<PaymentRequestUpdateEvent> = flow {
    payment.cloudPause?.let { delay(it) }
    // Set once a final state has been seen; a stream ending without one is a failure.
    var settled = false
    // cloudAnswered sees every event first, before the later filters can drop any.
    val events = cloudEventsOf(paymentRequestId, payment)
        .onEach { cloudAnswered(paymentRequestId, it.paymentRequestId()) }
        .progressDetailsUnavailableOnceAnswered(paymentRequestId)
        .notBehindTheTerminal(paymentRequestId)
        .newerOnly(paymentRequestId)
        .untilFinal {
            settled = true
            forget(paymentRequestId)
        }
        .catch { failure -> throw cloudFailure(paymentRequestId, failure) }
    emitAll(events)
    if (!settled) {
        cloudFailed(paymentRequestId, null)
        // Reached when the source completes without a final state; errors go through cloudFailure
        // above instead.
        throw CloudPaymentStreamEnded()
    }
}
