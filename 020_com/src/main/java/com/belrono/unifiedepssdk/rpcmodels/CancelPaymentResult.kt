/*
 * Serializable RPC result, tagged "cancelPayment->onResult", that reports a cancellation outcome
 * with an optional debug message, which defaults to null.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("cancelPayment->onResult")
data class CancelPaymentResult(
    val result: CancellationResult,
    val debugErrorMessage: String? = null
) : PosLinkRpcResult {

    /**
     * Possible cancellation outcomes. kotlinx serialization writes each constant by its name, so
     * renaming one changes the wire format.
     */
    enum class CancellationResult {
        PAYMENT_NOT_YET_CREATED,
        CANCELLING_PAYMENT,
        PAYMENT_ALREADY_FINISHED,
        NETWORK_ERROR,
        UNEXPECTED_SERVER_COMMUNICATION_ERROR,
        UNKNOWN_TRANSACTION_ID
    }
}
