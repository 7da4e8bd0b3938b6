/*
 * Describes the device-verification response read from JSON, mapping its snake_case keys onto
 * Kotlin properties.
 */
package com.belrono.auth.core.internal.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails when any of the seven keys is missing.
 */
@Serializable
internal data class DeviceVerificationDataDto(
    @SerialName("device_code") val deviceCode: String,
    @SerialName("user_code") val userCode: String,
    @SerialName("verification_uri") val verificationUri: String,
    @SerialName("verification_uri_complete") val verificationUriComplete: String,
    @SerialName("qr_code") val qrCode: String,
    @SerialName("expires_in") val expiresIn: Long,
    @SerialName("interval") val interval: Long
)
