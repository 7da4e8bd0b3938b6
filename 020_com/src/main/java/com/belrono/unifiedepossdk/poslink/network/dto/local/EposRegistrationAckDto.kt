/*
 * Serializable acknowledgement holding one duration in milliseconds, read from the snake_case
 * expires_in_millis JSON key.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.local

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class EposRegistrationAckDto(
    @SerialName("expires_in_millis")
    val expiresInMillis: Long,
)
