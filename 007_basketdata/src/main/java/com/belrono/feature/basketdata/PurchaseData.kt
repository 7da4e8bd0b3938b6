package com.belrono.feature.basketdata

import com.belrono.feature.basketdata.experimental.TeyaExperimentalApi

/**
 * Represents all the details of the purchase.
 *
 * @param lineItems List of Purchased items as LineItem. Required.
 * @param discountItems List of discounts as DiscountItem. Required.
 */
data class PurchaseData
/**
 * As in AllocatedLineItem, the experimental marker covers construction only, not the type.
 */
@TeyaExperimentalApi
constructor(
    val lineItems: List<LineItem>,
    val discountItems: List<DiscountItem>,
)
