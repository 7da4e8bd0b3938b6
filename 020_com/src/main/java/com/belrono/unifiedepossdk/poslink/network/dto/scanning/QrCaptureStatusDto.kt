/*
 * Lists the states a QR capture snapshot can carry. Conversion to and from wire text goes through
 * a custom serializer rather than the default enum one.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.scanning

import com.belrono.unifiedepossdk.poslink.network.dto.serializers.QrCaptureStatusDtoSerializer
import kotlinx.serialization.Serializable

/**
 * Wire values for [QrCaptureSnapshotDto.status], serialized through [QrCaptureStatusDtoSerializer].
 */
@Serializable(with = QrCaptureStatusDtoSerializer::class)
internal enum class QrCaptureStatusDto {
    /**
     * Matches the "PENDING" status shown in the snapshot's JSON example.
     */
    PENDING,
    CAPTURED,
    TIMED_OUT,
    CANCELLED_BY_USER,
    TERMINAL_BUSY,
    SUPERSEDED,
    NO_SUITABLE_CAMERA,
    FAILED,
    /** Unrecognized status value. */
    UNKNOWN,
}
