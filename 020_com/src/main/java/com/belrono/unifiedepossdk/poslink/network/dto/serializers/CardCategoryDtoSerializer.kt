/*
 * Supplies a single shared kotlinx serializer for CardCategoryDto.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.serializers

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CardCategoryDto
import kotlinx.serialization.KSerializer

/**
 * All KSerializer members forward to one instance given every constant, with UNKNOWN passed as the
 * fallback.
 */
internal object CardCategoryDtoSerializer :
    KSerializer<CardCategoryDto> by EnumWithFallbackSerializer(
        CardCategoryDto::class,
        CardCategoryDto.values(),
        CardCategoryDto.UNKNOWN
    )
