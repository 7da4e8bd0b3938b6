/*
 * Holds the decoded reply to creating a QR capture. kotlinx.serialization maps its snake_case JSON
 * keys onto the fields, and status is read through QrCaptureStatusDtoSerializer.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.scanning

import com.belrono.unifiedepossdk.poslink.network.dto.serializers.QrCaptureStatusDtoSerializer
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default value, so decoding fails when any of the five keys is missing.
 */
@Serializable
internal data class CreateQrCaptureResponseDto(
    @SerialName("correlation_id")
    val correlationId: String,
    @Serializable(with = QrCaptureStatusDtoSerializer::class)
    val status: QrCaptureStatusDto,
    @SerialName("capture_type")
    val captureType: QrCaptureTypeDto,
    @SerialName("created_at")
    val createdAt: Instant,
    @SerialName("expires_at")
    val expiresAt: Instant,
)
