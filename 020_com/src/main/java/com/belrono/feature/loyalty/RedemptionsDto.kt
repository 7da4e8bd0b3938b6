/*
 * Serializable wrapper for a redemption list; a missing field decodes to empty.
 */
package com.belrono.feature.loyalty

import kotlinx.serialization.Serializable

@Serializable
internal data class RedemptionsDto(
    val redemptions: List<RedemptionDto> = emptyList(),
)
