/*
 * Describes a failed payment subscription as a serializable PosLinkRpcResult, tagged with the
 * serial name "subscribeToPayment->onFailed" and defaulting debugErrorMessage to null.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("subscribeToPayment->onFailed")
data class SubscribeToPaymentFailed(
    val transactionId: String,
    val failureReason: FailureReason,
    val debugErrorMessage: String? = null,
) : PosLinkRpcResult {
    /**
     * Constants serialize by name, so renaming one changes the wire value.
     */
    enum class FailureReason {
        PAYMENT_NOT_FOUND,
        NOT_LINKED,
        NETWORK_ERROR,
        AUTH_REQUIRED,
        UNEXPECTED_ERROR,
    }
}
