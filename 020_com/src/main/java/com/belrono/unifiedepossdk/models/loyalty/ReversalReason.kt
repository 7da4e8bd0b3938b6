/*
 * Six fixed reasons a redemption reversal may carry, under the experimental annotation.
 */
package com.belrono.unifiedepossdk.models.loyalty

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

@TeyaExperimentalApi
public enum class ReversalReason {
    BasketCleared,
    MerchantCancelled,
    PaymentDeclined,
    Abandoned,
    BasketUpdated,
    TimedOut,
}
