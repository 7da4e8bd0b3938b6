/*
 * Card types, serialized by their constant names, such as "DEBIT".
 */
package com.belrono.unifiedepossdk.internal.poslink.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal enum class CardTypeDto {
    DEBIT,
    CREDIT,
    PREPAID,
    CHARGE,
    UNKNOWN,
}
