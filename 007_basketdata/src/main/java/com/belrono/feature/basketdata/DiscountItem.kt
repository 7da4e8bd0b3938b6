package com.belrono.feature.basketdata

/**
 * Represents a discount on a PurchaseData input.
 *
 * @param code Code associated with the discount. It might be an external code. Optional
 * @param description Description of the discount. Optional
 * @param amount Amount of the discount. Required
 *
 */
data class DiscountItem(
    val code: String?,
    val description: String?,
    val amount: Int, // in minor units of currency
)
