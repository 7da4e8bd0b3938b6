/*
 * Holds a decoded loyalty error: a required code, an optional description and the invalid
 * parameters.
 */
package com.belrono.feature.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LoyaltyErrorDto(
    @Serializable(with = LoyaltyErrorCodeDtoSerializer::class) val code: LoyaltyErrorCodeDto,
    val description: String? = null,
    @SerialName("invalid_params") val invalidParams: List<InvalidParamDto> = emptyList(),
)
