package com.belrono.unifiedepossdk.poslink.network.dto.scanning

import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snapshot of a QR capture operation.
 *
 * ```json
 * {
 *   "correlation_id": "capture-0001",
 *   "status": "PENDING",
 *   "capture_type": "LOYALTY",
 *   "expires_at": "2000-01-01T00:01:00Z",
 *   "captured_at": "2000-01-01T00:00:30Z",
 *   "qr_data": "https://qr.example/code"
 * }
 * ```
 *
 * - [captureType] may be omitted, in which case it is `null`.
 * - [qrData] may be absent, in which case it is `null`.
 * - [expiresAt] / [capturedAt] are optional instants.
 */
@Serializable
internal data class QrCaptureSnapshotDto(
    @SerialName("correlation_id") val correlationId: String,
    val status: QrCaptureStatusDto,
    @SerialName("capture_type") val captureType: QrCaptureTypeDto? = null,
    @SerialName("qr_data") val qrData: String? = null,
    @SerialName("expires_at") val expiresAt: Instant? = null,
    @SerialName("captured_at") val capturedAt: Instant? = null,
)
