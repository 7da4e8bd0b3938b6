/*
 * Serializable redemption line item; kotlinx.serialization maps JSON keys item_id and unit_amount
 * onto camelCase properties.
 */
package com.belrono.feature.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedemptionLineItemDto(
    @SerialName("item_id") val itemId: String,
    val units: Int,
    @SerialName("unit_amount") val unitAmount: Int,
)
