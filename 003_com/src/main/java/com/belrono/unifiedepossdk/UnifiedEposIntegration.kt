/*
 * Declares a payment entry point whose makePayment returns a PaymentStateSubscription, through
 * which callers follow state changes or cancel the payment.
 */
package com.belrono.unifiedepossdk

/**
 * Exposed payment handling without exact flow enforcement.
 */
public interface UnifiedEposIntegration {

    public val type: Type

    public fun makePayment(
        transactionId: String,
        amount: Int,
        currency: String,
        tip: Int?,
    ): PaymentStateSubscription

    public enum class Type {
        PosLink,
        AllInOne,
    }
}
