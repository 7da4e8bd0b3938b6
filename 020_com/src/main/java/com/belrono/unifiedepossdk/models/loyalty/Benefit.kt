package com.belrono.unifiedepossdk.models.loyalty

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

/**
 * Represents a benefit applied to a basket.
 *
 * @property id Unique identifier of the benefit.
 * @property name Display name of the benefit.
 * @property type The benefit type (basket/item level).
 * @property discountAmount Discount amount in minor currency units.
 * @property lineAllocations Per-item allocation details.
 */
@TeyaExperimentalApi
data class Benefit(
  val id: String,
  val name: String,
  val type: BenefitType,
  val discountAmount: Int,
  val lineAllocations: List<LineAllocation>,
)
