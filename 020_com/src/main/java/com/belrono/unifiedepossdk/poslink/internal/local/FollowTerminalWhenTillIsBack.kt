/*
 * Switches a payment request from cloud to terminal tracking. The cloud job is cancelled and
 * awaited first, so no cloud event reaches the channel after this point. Terminal events are then
 * sent on until the local stream ends.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import com.belrono.unifiedepossdk.poslink.internal.local.LocalTunnelPosLinkApi.LocalPayment
import com.belrono.unifiedepossdk.poslink.internal.network.PaymentRequestUpdateEvent
import com.belrono.unifiedepossdk.poslink.logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope

// Stops the cloud stream and forwards the terminal's local stream into the channel instead.
internal suspend fun LocalTunnelPosLinkApi.followTerminalWhenTillIsBack(
    cloud: Job,
    paymentRequestId: String,
    payment: LocalPayment,
    channel: ProducerScope<PaymentRequestUpdateEvent>,
) {
    cloud.cancelAndJoin()
    logger.i("the till is back on the network of the terminal, following the terminal again")
    followTerminal(paymentRequestId)
    // Returns only when the local stream completes.
    localStream(paymentRequestId, payment).collect { channel.send(it) }
}
