/*
 * Serializable card brand values, encoded by kotlinx.serialization under their constant names.
 */
package com.belrono.unifiedepossdk.internal.poslink.network.dto

import kotlinx.serialization.Serializable

@Serializable
enum class CardBrandDto {
    VISA,
    MASTERCARD,
    UNION_PAY,
    JCB,
    DINERS,
    AMEX,
    OTHER,
}
