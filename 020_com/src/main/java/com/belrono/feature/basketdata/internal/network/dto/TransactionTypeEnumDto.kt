package com.belrono.feature.basketdata.internal.network.dto

import kotlinx.serialization.Serializable

/**
 * Kind of a purchase transaction (transaction_type). The constant name is the wire value.
 */
@Serializable
internal enum class TransactionTypeEnumDto {
    PAYMENT,
}
