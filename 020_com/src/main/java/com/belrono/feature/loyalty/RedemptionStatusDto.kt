/*
 * Redemption states decoded through a custom serializer that maps unrecognised values to UNKNOWN.
 */
package com.belrono.feature.loyalty

import kotlinx.serialization.Serializable

@Serializable(with = RedemptionStatusDtoSerializer::class)
enum class RedemptionStatusDto {
    LOCKED,
    FINALISED,
    REVERSED,
    EXPIRED,
    FAILED,
    UNKNOWN,
}
