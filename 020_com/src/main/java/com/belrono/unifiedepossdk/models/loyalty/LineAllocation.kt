package com.belrono.unifiedepossdk.models.loyalty

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

/**
 * Allocation of discount for a specific basket line.
 *
 * @property itemId Identifier of the basket line item.
 * @property units The quantity of the item.
 * @property discountAmount Discount allocated to that item in minor currency units
 * (can be null if not item-specific).
 */
@TeyaExperimentalApi
data class LineAllocation(
  val itemId: String,
  val units: Int,
  val discountAmount: Int?,
)
