/*
 * Links a local payment to the routing layer's wait for its terminal's network.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import com.belrono.unifiedepossdk.poslink.internal.local.LocalTunnelPosLinkApi.LocalPayment

/** Suspends until the till is back on the network of the payment's terminal. */
private suspend fun LocalTunnelPosLinkApi.awaitNetworkReturn(payment: LocalPayment) {
  routing.awaitReturnToTheNetworkOf(payment.api.terminal)
}
