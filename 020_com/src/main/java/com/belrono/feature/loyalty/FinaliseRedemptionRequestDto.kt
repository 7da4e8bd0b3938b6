/*
 * Request body for finalising a redemption: final amount and completion instant, serialised under
 * snake_case JSON keys.
 */
package com.belrono.feature.loyalty

import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FinaliseRedemptionRequestDto(
    @SerialName("final_amount")
    val finalAmount: MoneyDto,
    @SerialName("completed_at")
    val completedAt: Instant,
)
