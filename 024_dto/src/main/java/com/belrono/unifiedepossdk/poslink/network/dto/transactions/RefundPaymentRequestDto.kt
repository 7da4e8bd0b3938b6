/*
 * Refund request body: both id fields are serialized under snake_case keys, while amount and
 * currency keep their property names.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RefundPaymentRequestDto(
    @SerialName("transaction_id") val transactionId: String,
    val amount: Int,
    val currency: String,
    @SerialName("basket_transaction_id") val basketTransactionId: String?
)
