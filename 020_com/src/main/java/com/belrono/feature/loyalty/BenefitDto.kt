/*
 * Holds one loyalty benefit decoded by kotlinx.serialization, with snake_case JSON keys mapped
 * onto these properties.
 */
package com.belrono.feature.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A payload that omits line_allocations decodes with an empty list.
 */
@Serializable
data class BenefitDto(
    @SerialName("benefit_id")     val benefitId: String,
    val name: String,
    val type: BenefitTypeDto,
    @SerialName("discount_amount") val discountAmount: Int,
    @SerialName("line_allocations") val lineAllocations: List<LineAllocationDto> = emptyList(),
)
