/*
 * Body of a redemption reversal: why the locked benefits are released.
 */
package com.belrono.feature.loyalty

import kotlinx.serialization.Serializable

@Serializable
data class ReverseRedemptionRequestDto(
    val reason: ReversalReasonDto,
)
