/*
 * Holds a purchase in the shape kotlinx.serialization reads and writes, with snake_case JSON keys
 * mapped onto properties; lines keeps its own name as key.
 */
package com.belrono.feature.basketdata.internal.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Of all fields, only splitType may be null.
 */
@Serializable
internal data class PurchaseDto(
    @SerialName("transaction_type") val transactionType: TransactionTypeEnumDto,
    val lines: List<AllocatedLineItemDto>,
    @SerialName("total_amount") val totalAmount: Amount,
    @SerialName("payment_method") val paymentMethod: PaymentMethodEnumDto,
    @SerialName("split_type") val splitType: SplitTypeEnumDto?,
)
