/*
 * Declares payment and refund operations. Starting a payment or an unreferenced refund returns a
 * PaymentHandle immediately, without suspending, and progress is then followed through its state.
 * subscribeToPayment suspends and returns a Result holding either a handle for a payment already
 * started under the same transactionId or failure details. refundPayment suspends until it has
 * RefundResultDetails for a gateway payment id.
 */
package com.belrono.unifiedepossdk

import com.github.michaelbull.result.Result
import com.belrono.feature.basketdata.AllocatedLineItem
import com.belrono.feature.basketdata.PurchaseData
import com.belrono.unifiedepossdk.models.GatewayPaymentId

/**
 * Amounts are plain Ints with the currency passed separately as a string. The tip is nullable, and
 * purchaseData and allocatedLineItems default to null.
 */
public interface TeyaTransactions {
    /**
     * Initiate a new payment transaction with the given parameters.
     *
     * @param transactionId an identifier of the payment.
     */
    public fun makePayment(
        transactionId: String,
        amount: Int,
        currency: String, // use constant value from `com.belrono.unifiedepossdk.shared-common` model Currency.
        tip: Int?,
        purchaseData: PurchaseData? = null,
    ): PaymentHandle

    /**
     * @param transactionId same value that was used at making the payment.
     */
    public suspend fun subscribeToPayment(
        transactionId: String,
    ): Result<PaymentHandle, SubscribeToPaymentFailureDetails>

    /**
     * Refunds the given amount of a previously processed payment.
     *
     * @param refundCurrency use constant value from `com.belrono.unifiedepossdk.shared-common` model Currency.
     */
    public suspend fun refundPayment(
        gatewayPaymentId: GatewayPaymentId,
        refundAmount: Int,
        refundCurrency: String,
        allocatedLineItems: List<AllocatedLineItem>? = null,
    ): RefundResultDetails

    /**
     * A free-standing refund of the given amount.
     *
     * @param currency use constant value from `com.belrono.unifiedepossdk.shared-common` model Currency.
     */
    public fun makeUnreferencedRefund(
        transactionId: String,
        amount: Int,
        currency: String,
    ): PaymentHandle
}
