/*
 * Integration that reports itself as the AllInOne type. Its payment entry point takes an amount, a
 * currency and an optional tip.
 */
package com.belrono.unifiedepossdk.internal.aio

import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.UnifiedEposIntegration

class AioEposIntegration: UnifiedEposIntegration {
    override val type: UnifiedEposIntegration.Type = UnifiedEposIntegration.Type.AllInOne

    override fun makePayment(
        transactionId: String,
        amount: Int,
        currency: String,
        tip: Int?
    ): PaymentStateSubscription {
        TODO("Not yet implemented")
    }

}
