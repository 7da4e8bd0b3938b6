/*
 * Carries the id that kotlinx.serialization reads from the purchase_transaction_id JSON key.
 */
package com.belrono.feature.basketdata.internal.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PurchaseTransactionResponseDto(
    @SerialName("purchase_transaction_id") val purchaseTransactionId: String,
)
