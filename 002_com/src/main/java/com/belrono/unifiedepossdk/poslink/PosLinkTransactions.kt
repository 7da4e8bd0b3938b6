package com.belrono.unifiedepossdk.poslink

import com.belrono.feature.basketdata.PurchaseData
import com.belrono.unifiedepossdk.PaymentHandle
import com.belrono.unifiedepossdk.TeyaTransactions
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentContext

/**
 * amount is an Int in cents, so 12.50 is 1250, and Int caps it at 2147483647 (about 21.47
 * million). A null tabContext makes a desk payment.
 */
public interface PosLinkTransactions : TeyaTransactions {
    /**
     * @param amount in cents
     * @param tabContext when non-null, marks this as a Pay at Table
     *   payment linked to a tab. Null behaves as a desk payment.
     */
    public fun makePayment(
        transactionId: String,
        amount: Int,
        currency: String,
        tip: Int?,
        purchaseData: PurchaseData? = null,
        tabContext: TabPaymentContext? = null,
    ): PaymentHandle

    /**
     * Send an unreferenced refund through the linked payment terminal.
     *
     * @param amount refund amount in cents.
     * @param currency ISO 4217 currency code.
     */
    public fun makeUnreferencedRefund(
        transactionId: String,
        amount: Int,
        currency: String,
    ): PaymentHandle
}
