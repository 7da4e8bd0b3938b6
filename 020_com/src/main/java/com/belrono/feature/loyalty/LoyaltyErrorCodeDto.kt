/*
 * Error codes decoded through LoyaltyErrorCodeDtoSerializer instead of the default enum
 * serializer; UNKNOWN is that serializer's fallback, so it must stay in this enum.
 */
package com.belrono.feature.loyalty

import kotlinx.serialization.Serializable

@Serializable(with = LoyaltyErrorCodeDtoSerializer::class)
enum class LoyaltyErrorCodeDto {
    LOYALTY_NOT_ENABLED_FOR_STORE,
    REDEMPTION_NOT_FOUND,
    REDEMPTION_ALREADY_FINALISED,
    REDEMPTION_ALREADY_REVERSED,
    REDEMPTION_LOCK_EXPIRED,
    REDEMPTION_UPDATE_FAILED,
    CODE_REJECTED,
    NO_BENEFITS_AVAILABLE,
    PROVIDER_ERROR,
    PROVIDER_TIMEOUT,
    DIFFERENT_REQUEST_BODY_FOR_THE_SAME_IDEMPOTENCY_KEY,
    PAYLOAD_TOO_LARGE,
    UNKNOWN,
}
