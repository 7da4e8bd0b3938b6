/*
 * Adds a POSLink payment entry point to TeyaTransactions that can attach an itemized basket and a
 * tab context. It returns a PaymentHandle directly instead of suspending.
 */
package com.belrono.unifiedepossdk.poslink

import com.belrono.feature.basketdata.PurchaseData
import com.belrono.unifiedepossdk.PaymentHandle
import com.belrono.unifiedepossdk.TeyaTransactions
import com.belrono.unifiedepossdk.poslink.models.tabs.TabPaymentContext

/**
 * tip has no default value, so every call must pass it, even as null. purchaseData and paymentContext
 * may be left out.
 */
public interface PosLinkTransactions : TeyaTransactions {

    /**
     * Initiate a payment using the POSLink connection.
     *
     * @param transactionId Unique identifier for this transaction.
     * @param amount Payment amount.
     * @param currency ISO 4217 currency code (e.g. "GBP").
     * @param tip Optional tip amount.
     * @param purchaseData Optional itemized order breakdown.
     * @param paymentContext Optional context associating the payment with tabs.
     */
    public fun makePayment(
        transactionId: String,
        amount: Int,
        currency: String,
        tip: Int?,
        purchaseData: PurchaseData? = null,
        paymentContext: TabPaymentContext? = null,
    ): PaymentHandle
}
