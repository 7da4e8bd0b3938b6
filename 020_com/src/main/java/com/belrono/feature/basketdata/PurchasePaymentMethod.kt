package com.belrono.feature.basketdata

/**
 * How a purchase transaction was paid.
 */
enum class PurchasePaymentMethod {
    CASH,
    CARD,
    VOUCHER,
    OTHER,
}
