package com.belrono.feature.basketdata.internal.network.dto

import kotlinx.serialization.Serializable

/**
 * How a purchase transaction is split (split_type). The constant name is the wire value.
 */
@Serializable
internal enum class SplitTypeEnumDto {
    NONE,
}
