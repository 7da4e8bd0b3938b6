/*
 * Declares payment and refund operations: a payment returns a handle at once, while a refund
 * suspends until its result details are ready.
 */
package com.belrono.unifiedepossdk

import com.belrono.feature.basketdata.AllocatedLineItem
import com.belrono.feature.basketdata.PurchaseData
import com.belrono.unifiedepossdk.models.GatewayPaymentId

interface TeyaTransactions {
    /**
     * Amounts are Int values, tip is nullable and purchase data is optional.
     */
    fun makePayment(
        transactionId: String,
        amount: Int,
        currency: String,
        tip: Int?,
        purchaseData: PurchaseData? = null,
    ): PaymentHandle

    /**
     * A refund targets an earlier gateway payment id, and its allocated line items default to
     * null.
     */
    suspend fun refundPayment(
        paymentId: GatewayPaymentId,
        amount: Int,
        currency: String,
        allocatedLineItems: List<AllocatedLineItem>? = null,
    ): RefundResultDetails
}
