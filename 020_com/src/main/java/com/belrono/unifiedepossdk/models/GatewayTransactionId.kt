package com.belrono.unifiedepossdk.models

/** The gateway's id of a transaction: a payment or a refund. */
sealed interface GatewayTransactionId {
    val id: String
}

/** A plain class, so Java callers can write `new GatewayPaymentId(id)` and `getId()`. */
data class GatewayPaymentId(override val id: String) : GatewayTransactionId

data class GatewayRefundId(override val id: String) : GatewayTransactionId
