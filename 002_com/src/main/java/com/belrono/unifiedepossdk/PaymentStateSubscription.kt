/*
 * Listener-based view of one payment: listeners are told of each state change, the current state
 * and transaction type can be read at any time, and cancellation reports back through a callback.
 * The nested deprecated types remain only to steer old callers to their replacements.
 */
package com.belrono.unifiedepossdk

import com.belrono.unifiedepossdk.models.TransactionType

@Suppress("unused")
interface PaymentStateSubscription {

    /**
     * Returns a PaymentStateSubscription, which allows chained calls.
     */
    fun subscribe(listener: PaymentStateChangeListener): PaymentStateSubscription

    fun unsubscribe(listener: PaymentStateChangeListener)

    fun unsubscribeAll()

    fun cancelPayment(onResult: (CancellationResultInfo) -> Unit)

    val transactionType: TransactionType

    val currentState: com.belrono.unifiedepossdk.PaymentStateDetails

    fun interface PaymentStateChangeListener {
        fun onPaymentStateChanged(state: com.belrono.unifiedepossdk.PaymentStateDetails)
    }

    /**
     * Older overload taking a single-method interface that receives only the CancellationResult,
     * without the debug message.
     */
    @Deprecated("Use cancelPayment(onResult: (CancellationResultInfo) -> Unit) instead")
    fun cancelPayment(onResult: DeprecatedCancellationResult)

    @Deprecated("Use cancelPayment(onResult: (CancellationResultInfo) -> Unit) instead")
    interface DeprecatedCancellationResult {
        operator fun invoke(failure: CancellationResult)
    }

    @Deprecated(
        "Unusable, here for replaceWith IDE migration help",
        ReplaceWith("PaymentStateDetails", "com.belrono.unifiedepossdk.PaymentStateDetails")
    )
    interface PaymentStateDetails {
        @Deprecated(
            "Unusable, here for replaceWith IDE migration help",
            ReplaceWith(
                "Metadata",
                "com.belrono.unifiedepossdk.PaymentStateDetails.Metadata"
            )
        )
        interface Metadata
    }
}
