/*
 * Carries an EPOS certificate fingerprint, serialized under the snake_case key
 * certificate_fingerprint.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.local

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class EposRegistrationDto(
    @SerialName("certificate_fingerprint")
    val certificateFingerprint: String,
)
