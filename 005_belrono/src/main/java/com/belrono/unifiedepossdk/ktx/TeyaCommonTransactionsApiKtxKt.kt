package com.belrono.unifiedepossdk.ktx

import com.belrono.feature.basketdata.AllocatedLineItem
import com.belrono.unifiedepossdk.RefundResultSubscription
import com.belrono.unifiedepossdk.TeyaCommonTransactionsApi
import com.belrono.unifiedepossdk.models.GatewayPaymentId
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Refunds a payment and returns the result of the refund.
 *
 * @param paymentId - a unique payment identifier.
 * @param currency - ISO 4217 currency code in which refund is performed.
 *
 * @param amount - the amount of money to refund, in minor currency units, like Euro cents.
 * (Minor currency units are related to 'exponent' for currency from ISO 4217 standard.
 * e.g. EUR has exponent of 2, then EUR 0.10 is displayed as 10c, so 10 will be sent to the method,
 * JPY has exponent of 0, then 1 JPY should be sent as 1 and so on.)
 *
 * @param allocatedLineItems - if present, it represents the line items to refund.
 */

public suspend fun TeyaCommonTransactionsApi.refundPaymentKtx(
    paymentId: GatewayPaymentId,
    amount: Int,
    currency: String,
    allocatedLineItems: List<AllocatedLineItem>? = null
): RefundResultSubscription.ResultDetails? {

    // Resumes on the first refund result. The wait cannot be cancelled, and any further
    // onRefundResult call throws IllegalStateException because the continuation is already
    // resumed.
    return suspendCoroutine { continuation ->
        refundPayment(paymentId, amount, currency, allocatedLineItems)
            .subscribe(object : RefundResultSubscription.RefundResultListener {

                override fun onRefundResult(refundResult: RefundResultSubscription.ResultDetails) {
                    continuation.resume(refundResult)
                }
            })
    }
}
