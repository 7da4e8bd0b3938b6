package com.belrono.feature.basketdata.internal.network.dto

import kotlinx.serialization.Serializable

/**
 * Type of a purchase line (purchase_line_type). The constant name is the wire value.
 */
@Serializable
internal enum class PurchaseLineTypeDto {
    PRODUCT,
    SERVICE,
    DIGITAL,
    TIP,
    ADJUSTMENT,
    SHIPPING,
}
