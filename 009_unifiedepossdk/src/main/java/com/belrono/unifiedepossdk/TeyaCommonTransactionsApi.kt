/*
 * Declares payment and refund entry points; makePayment returns a PaymentStateSubscription and
 * refundPayment a RefundResultSubscription, through which callers observe the outcome.
 */
package com.belrono.unifiedepossdk

import com.belrono.feature.basketdata.AllocatedLineItem
import com.belrono.feature.basketdata.PurchaseData
import com.belrono.unifiedepossdk.models.GatewayPaymentId
import com.belrono.unifiedepossdk.models.IntegrationType

interface TeyaCommonTransactionsApi {
    val type: IntegrationType

    /**
     * Amount and tip are plain Ints; purchaseData may be left out, since it defaults to null.
     */
    fun makePayment(
        transactionId: String,
        amount: Int,
        currency: String,
        tip: Int?,
        purchaseData: PurchaseData? = null,
    ): PaymentStateSubscription

    /**
     * A refund references the gateway payment id; allocatedLineItems may be left out, since it
     * defaults to null.
     */
    fun refundPayment(
        paymentId: GatewayPaymentId,
        amount: Int,
        currency: String,
        allocatedLineItems: List<AllocatedLineItem>? = null,
    ): RefundResultSubscription
}
