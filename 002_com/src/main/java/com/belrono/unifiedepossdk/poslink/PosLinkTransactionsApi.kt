package com.belrono.unifiedepossdk.poslink

import com.belrono.feature.basketdata.PurchaseData
import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.TeyaCommonTransactionsApi
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentContext

/**
 * PosLink-specific API for making payments and unreferenced refunds.
 * Extends [TeyaCommonTransactionsApi].
 */
public interface PosLinkTransactionsApi : TeyaCommonTransactionsApi {

    /**
     * Initiates a payment.
     *
     * @param transactionId A unique identifier for this transaction.
     * @param amount The amount to charge.
     * @param currency The currency code.
     * @param tip An optional tip amount. Null if no tip.
     * @param purchaseData Optional basket data to associate with this payment.
     * @param tabContext Optional tab context for a payment that settles a tab. Leave `null` otherwise.
     * @return A [PaymentStateSubscription] to observe the payment lifecycle.
     */
    public fun makePayment(
        transactionId: String,
        amount: Int,
        currency: String,
        tip: Int?,
        purchaseData: PurchaseData? = null,
        tabContext: TabPaymentContext? = null
    ): PaymentStateSubscription

    /**
     * Initiates an unreferenced refund, i.e. a refund without a reference to the original transaction.
     *
     * @param transactionId A unique identifier for this refund transaction.
     * @param amount The refund amount.
     * @param currency The currency code.
     * @return A [PaymentStateSubscription] to observe the refund lifecycle.
     */
    public fun makeUnreferencedRefund(
        transactionId: String,
        amount: Int,
        currency: String
    ): PaymentStateSubscription
}
