/*
 * Serializable set of reversal reasons; each value serializes as its constant name.
 */
package com.belrono.feature.loyalty

import kotlinx.serialization.Serializable

@Serializable
enum class ReversalReasonDto {
    BASKET_CLEARED,
    MERCHANT_CANCELLED,
    PAYMENT_DECLINED,
    ABANDONED,
    BASKET_UPDATED,
    TIMEOUT,
}
