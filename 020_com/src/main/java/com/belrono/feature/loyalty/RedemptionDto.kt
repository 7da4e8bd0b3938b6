/*
 * Holds one loyalty redemption decoded with kotlinx.serialization, with snake_case JSON keys
 * mapped onto Kotlin properties and timestamps read as kotlin.time.Instant values.
 */
package com.belrono.feature.loyalty

import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only benefits, codesAccepted and codesRejected have defaults, so JSON may omit them and they
 * become empty or null; every other property is required, and decoding fails if its key is
 * missing.
 */
@Serializable
data class RedemptionDto(
    @SerialName("redemption_id")
    val redemptionId: String,
    val status: RedemptionStatusDto,
    @SerialName("basket_reference")
    val basketReference: String,
    val currency: String,
    @SerialName("created_at")
    val createdAt: Instant,
    @SerialName("updated_at")
    val updatedAt: Instant,
    @SerialName("expires_at")
    val expiresAt: Instant,
    @SerialName("total_benefit_amount")
    val totalBenefitAmount: Int,
    @SerialName("amount_due")
    val amountDue: Int,
    val benefits: List<BenefitDto> = emptyList(),
    @SerialName("codes_accepted")
    val codesAccepted: Int? = null,
    @SerialName("codes_rejected")
    val codesRejected: List<RejectedCodeDto> = emptyList(),
)
