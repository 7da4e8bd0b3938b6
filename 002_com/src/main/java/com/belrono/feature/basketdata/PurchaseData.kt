/*
 * Groups a purchase's line items and discount items with an optional receipt number and store
 * details, both defaulting to null.
 */
package com.belrono.feature.basketdata

import com.belrono.feature.basketdata.experimental.TeyaExperimentalApi

/**
 * Both lists are required, but nothing here checks their contents, so empty lists are accepted.
 */
data class PurchaseData @TeyaExperimentalApi constructor(
    val lineItems: List<LineItem>,
    val discountItems: List<DiscountItem>,
    val receiptNumber: String? = null,
    val purchaseStoreInfo: PurchaseStoreInfo? = null,
) {
    // Store info is left out of the string form
    override fun toString(): String {
        return "PurchaseData(lineItems=$lineItems, discountItems=$discountItems, receiptNumber=$receiptNumber)"
    }
}
