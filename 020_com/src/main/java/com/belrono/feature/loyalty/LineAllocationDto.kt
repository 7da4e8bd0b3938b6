/*
 * Serializable per-item record whose item_id and discount_amount wire keys differ from the
 * property names; discountAmount is nullable.
 */
package com.belrono.feature.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LineAllocationDto(
    @SerialName("item_id") val itemId: String,
    val units: Int,
    @SerialName("discount_amount") val discountAmount: Int?,
)
