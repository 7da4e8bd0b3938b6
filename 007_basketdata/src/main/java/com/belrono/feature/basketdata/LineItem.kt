package com.belrono.feature.basketdata

/**
 * Represents all the details about an item in a PurchaseData input.
 *
 * @param product The product associated to this LineItem. Required.
 * @param purchaseLineType The type of the line whether it a Product, Tip etc.
 * @param quantity The quantity of the Product. Required.
 * @param lineDiscountAmount The total discount for the LineItem. Amount in minor units of currency. Required.
 * @param lineTaxAmount Tax amount for the LineItem. Amount in minor units of currency. Optional.
 * @param lineTotalAmount Total amount of the LineItem. Amount in minor units of currency. Required.
 */
data class LineItem(
    val product: Product,
    val purchaseLineType: PurchaseLineType,
    val quantity: Double,
    val lineDiscountAmount: Int, // in minor units of currency
    val lineTaxAmount: Int?, // in minor units of currency
    val lineTotalAmount: Int, // in minor units of currency
    val discountCode: String? = null,
    val discountDescription: String? = null,
)
