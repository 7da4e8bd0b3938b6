/*
 * Supplies a single shared kotlinx serializer for ProgressStatusDto.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.serializers

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.ProgressStatusDto
import kotlinx.serialization.KSerializer

/**
 * Descriptor, serialize and deserialize all forward to one instance given every constant, with
 * UNKNOWN as the fallback.
 */
internal object ProgressStatusDtoSerializer :
    KSerializer<ProgressStatusDto> by EnumWithFallbackSerializer(
        ProgressStatusDto::class,
        ProgressStatusDto.values(),
        ProgressStatusDto.UNKNOWN
    )
