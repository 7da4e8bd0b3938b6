/*
 * Pairs a subscription failure reason with an optional debug message.
 */
package com.belrono.unifiedepossdk

data class SubscribeToPaymentFailureDetails(
    val reason: SubscribeToPaymentFailure,
    val debugErrorMessage: String?
)
