/*
 * Writes each payment request update event to the shared info log.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.logger

internal class PaymentRequestUpdateLogger {

    internal suspend fun log(event: PaymentRequestUpdateEvent) =
        logger.i("Payment request update event: $event")

}
