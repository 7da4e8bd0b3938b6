/*
 * Serializable refund outcome whose serial name "refundPayment->onResult" identifies it among
 * PosLinkRpcResult types.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("refundPayment->onResult")
@Serializable
data class RefundPaymentResult(
    val gatewayRefundId: String?,
    val result: RefundResult,
    val debugErrorMessage: String? = null
) : PosLinkRpcResult {
    /**
     * Encoded by constant name, so renaming breaks compatibility.
     */
    enum class RefundResult {
        SUCCESS,
        INVALID_AMOUNT_OR_PAYMENT_ID,
        AMOUNT_EXCEEDS_ALLOWED,
        DECLINED,
        NETWORK_ERROR,
        CANCELLED,
        FAILED,
    }
}
