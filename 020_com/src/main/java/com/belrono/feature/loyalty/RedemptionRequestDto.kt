/*
 * Serializable request body for redeeming loyalty codes against a basket, with snake_case JSON
 * keys set through SerialName.
 */
package com.belrono.feature.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, absent keys take their defaults; only basketReference and totalAmount must be
 * present.
 */
@Serializable
data class RedemptionRequestDto(
    @SerialName("basket_reference") val basketReference: String,
    @SerialName("total_amount") val totalAmount: MoneyDto,
    val codes: List<String> = emptyList(),
    @SerialName("redemption_id") val redemptionId: String? = null,
    @SerialName("epos_instance_id") val eposInstanceId: String? = null,
    @SerialName("line_items") val lineItems: List<RedemptionLineItemDto>? = null,
)
