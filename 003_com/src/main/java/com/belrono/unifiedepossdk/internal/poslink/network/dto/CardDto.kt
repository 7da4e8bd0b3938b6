/*
 * Serializable card summary: last four digits, brand, an optional issuing country and a nullable
 * type.
 */
package com.belrono.unifiedepossdk.internal.poslink.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only issuingCountry has a default value, which is null.
 */
@Serializable
internal data class CardDto(
    val last4: String,
    @SerialName("issuing_country") val issuingCountry: String? = null,
    val brand: CardBrandDto,
    val type: CardTypeDto?,
)
