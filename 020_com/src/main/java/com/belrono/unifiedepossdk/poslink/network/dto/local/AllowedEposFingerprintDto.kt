/*
 * Serializable record pairing a certificate fingerprint with its expiry moment, read from and
 * written to snake_case JSON keys.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.local

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant

@Serializable
internal data class AllowedEposFingerprintDto(
    @SerialName("certificate_fingerprint")
    val certificateFingerprint: String,
    @SerialName("expires_at")
    val expiresAt: Instant
)
