/*
 * Supplies a single shared kotlinx serializer for the scanning enum QrCaptureStatusDto.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.serializers

import com.belrono.unifiedepossdk.poslink.network.dto.scanning.QrCaptureStatusDto
import kotlinx.serialization.KSerializer

/**
 * Every KSerializer member forwards to one instance built from all constants, with UNKNOWN as the
 * fallback.
 */
internal object QrCaptureStatusDtoSerializer :
    KSerializer<QrCaptureStatusDto> by EnumWithFallbackSerializer(
        QrCaptureStatusDto::class,
        QrCaptureStatusDto.values(),
        QrCaptureStatusDto.UNKNOWN
    )
