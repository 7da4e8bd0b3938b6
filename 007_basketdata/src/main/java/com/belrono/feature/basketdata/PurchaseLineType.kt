package com.belrono.feature.basketdata

/**
 * PurchaseLineType
 * Product, Tip etc.
 */
enum class PurchaseLineType {
    /**
     * Declaration order sets each ordinal; reordering entries changes ordinals and comparisons.
     */
    Product,
    Service,
    Digital,
    Tip,
    Adjustment,
    Shipping,
}
