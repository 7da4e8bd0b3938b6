/*
 * Holds a heartbeat acknowledgement: when it was issued and which EPOS fingerprints are allowed.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.local

import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing allowed_epos_fingerprints key decodes to an empty list, so only issued_at is required
 * when deserializing.
 */
@Serializable
internal data class HeartbeatAckDto(
    @SerialName("issued_at")
    val issuedAt: Instant,
    @SerialName("allowed_epos_fingerprints")
    val allowedEposFingerprints: List<AllowedEposFingerprintDto> = emptyList(),
)
