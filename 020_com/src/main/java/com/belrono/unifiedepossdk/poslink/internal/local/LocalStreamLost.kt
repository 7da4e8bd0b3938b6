/*
 * Handles the failure of the local payment stream. It logs the cause, may renew the store's
 * routing registration, and then always throws so the caller falls back to the cloud.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import com.belrono.unifiedepossdk.poslink.internal.local.LocalTunnelPosLinkApi.LocalPayment
import com.belrono.unifiedepossdk.poslink.logger

import io.ktor.http.HttpStatusCode

/**
 * The local stream itself failed. A 403 or an unreachable terminal renews the
 * store's registration; in every case the failure is rethrown wrapped in
 * [LocalPaymentStreamLost] so the cloud gets followed.
 */
private fun LocalTunnelPosLinkApi.localStreamLost(payment: LocalPayment, cause: Throwable): Nothing {
  logger.i("local payment stream lost, following the cloud: ${cause.message}")
  if (cause.isUnreachable() || cause.responseStatus() == HttpStatusCode.Forbidden) {
    routing.renewRegistration(payment.request.storeId)
  }
  // The return type is Nothing, so this call never completes normally, and the original cause
  // stays attached.
  throw LocalPaymentStreamLost(cause)
}
