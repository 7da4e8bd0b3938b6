/*
 * Describes a refund of a gateway payment as a serializable RPC call, tagged "refundPayment" in
 * polymorphic serialization, with optional per-product allocations.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("refundPayment")
data class RefundPayment(
    val gatewayPaymentId: String,
    val amount: Int,
    val currency: String,
    val allocatedLineItems: List<AllocatedLineItem>?,
) : PosLinkRpcMethodCall, PostSdkInit {

    /**
     * Quantity is a Double, so fractional amounts fit; tax may be null.
     */
    @Serializable
    data class AllocatedLineItem(
        val externalProductId: String,
        val allocatedQuantity: Double,
        val allocatedLineTotal: Int,
        val allocatedTax: Int?,
    )
}
