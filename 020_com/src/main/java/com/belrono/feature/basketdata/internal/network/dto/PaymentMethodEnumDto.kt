package com.belrono.feature.basketdata.internal.network.dto

import kotlinx.serialization.Serializable

/**
 * How a purchase transaction was paid (payment_method). The constant name is the wire value.
 */
@Serializable
internal enum class PaymentMethodEnumDto {
    CASH,
    CARD,
    VOUCHER,
    OTHER,
}
