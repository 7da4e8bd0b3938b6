/*
 * Decodes a refund basket: optional line items and receipt number, plus a required total amount
 * keyed total_amount.
 */
package com.belrono.feature.basketdata.internal.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RefundBasketDto(
    val lines: List<AllocatedLineItemDto>?,
    @SerialName("total_amount") val totalAmount: Amount,
    @SerialName("receipt_number") val receiptNumber: String?,
)
