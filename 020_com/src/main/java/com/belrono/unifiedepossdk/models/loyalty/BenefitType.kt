/*
 * Classifies a loyalty benefit's discount as applying to the whole basket or to one or more
 * specific items.
 */
package com.belrono.unifiedepossdk.models.loyalty

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

/**
 * The type of a loyalty benefit.
 *
 * @property BasketDiscount A discount applied at the basket level.
 * @property ItemDiscount A discount applied to one or more specific items.
 */
@TeyaExperimentalApi
enum class BenefitType {
  BasketDiscount,
  ItemDiscount;
}
