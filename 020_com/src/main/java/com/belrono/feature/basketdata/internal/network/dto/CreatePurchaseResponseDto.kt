/*
 * Serializable purchase response that maps the JSON field purchase_id to purchaseId.
 */
package com.belrono.feature.basketdata.internal.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CreatePurchaseResponseDto(
    @SerialName("purchase_id") val purchaseId: String
)
