/*
 * Holds one product's identity, category and gross unit price; net price, unit and tax details are
 * nullable.
 */
package com.belrono.feature.basketdata

data class Product(
    val name: String,
    val description: String?,
    val externalProductId: String,
    val category: String,
    val unit: String?,
    val unitGrossPrice: Int,
    val unitNetPrice: Int?,
    val taxRate: Int?,
    val taxType: TaxType?,
    val taxCode: String?
)
