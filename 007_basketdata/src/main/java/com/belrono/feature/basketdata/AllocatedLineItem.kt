package com.belrono.feature.basketdata

import com.belrono.feature.basketdata.experimental.TeyaExperimentalApi

/**
 * Represents an allocation of a PurchaseData input
 *
 * @param externalProductId External product id uniquely identifying this product. Required.
 * @param allocatedQuantity Allocated quantity for the product that is about to be charged.
 * @param allocatedLineTotal Allocated line total amount.
 * @param allocatedTax Allocated line tax amount.
 */
data class AllocatedLineItem
/**
 * Only the constructor carries the experimental marker, so creating instances is marked while the
 * type and its properties stay unmarked.
 */
@TeyaExperimentalApi
constructor(
    val externalProductId: String,
    val allocatedQuantity: Double,
    val allocatedLineTotal: Int,
    val allocatedTax: Int?,
)
