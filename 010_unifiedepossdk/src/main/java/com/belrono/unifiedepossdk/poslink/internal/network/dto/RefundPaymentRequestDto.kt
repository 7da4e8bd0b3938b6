package com.belrono.unifiedepossdk.poslink.internal.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Refund payment request
 */
@Serializable
internal data class RefundPaymentRequestDto(
    @SerialName("gateway_payment_id")
    val gatewayPaymentId: String,
    val amount: Int,
    @SerialName("basket_transaction_id")
    val basketTransactionId: String?
)
