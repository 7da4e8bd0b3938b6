package com.belrono.feature.basketdata

/**
 * Represents all the details needed for a Product in a PurchaseData input.
 *
 * @param name - The name of the product. Required.
 * @param description - The Description of the product. Optional.
 * @param externalProductId - The external product id. Required.
 * @param category - The category of the product. Required. String
 * @param unit - Measurement unit for quantity. Optional.
 * @param unitGrossPrice - The price of Product per unit price. Not total price. Required.
 * @param unitNetPrice - Unit price without tax amount. Optional.
 * @param taxRate - Tax rate of the product. Optional
 */
data class Product(
    val name: String,
    val description: String?,
    val externalProductId: String,
    val category: String,
    val unit: String?,
    val unitGrossPrice: Int,
    val unitNetPrice: Int?,
    val taxRate: Int?,
)
