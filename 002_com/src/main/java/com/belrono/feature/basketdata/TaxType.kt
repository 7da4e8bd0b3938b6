/*
 * Tax category a Product may carry; Product.taxType may also be null.
 */
package com.belrono.feature.basketdata

enum class TaxType {
    Vat,
    VatExempt,
}
