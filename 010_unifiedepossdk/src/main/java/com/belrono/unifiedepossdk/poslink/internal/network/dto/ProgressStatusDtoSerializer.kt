/*
 * Supplies the ProgressStatusDto serializer by delegating to EnumWithFallbackSerializer, with
 * UNKNOWN as the fallback.
 */
package com.belrono.unifiedepossdk.poslink.internal.network.dto

import kotlinx.serialization.KSerializer

internal object ProgressStatusDtoSerializer : KSerializer<ProgressStatusDto> by EnumWithFallbackSerializer(
    ProgressStatusDto::class,
    ProgressStatusDto.values(),
    ProgressStatusDto.UNKNOWN,
)
