/*
 * Supplies a single shared kotlinx serializer for CardTypeDto.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.serializers

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CardTypeDto
import kotlinx.serialization.KSerializer

/**
 * Members forward by delegation to one instance built from every constant, with OTHER as the
 * fallback.
 */
internal object CardTypeDtoSerializer :
    KSerializer<CardTypeDto> by EnumWithFallbackSerializer(
        CardTypeDto::class,
        CardTypeDto.values(),
        CardTypeDto.OTHER
    )
