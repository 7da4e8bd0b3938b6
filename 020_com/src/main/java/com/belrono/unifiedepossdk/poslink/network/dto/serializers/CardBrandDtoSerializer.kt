/*
 * Supplies a single shared kotlinx serializer for CardBrandDto.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.serializers

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CardBrandDto
import kotlinx.serialization.KSerializer

/**
 * Kotlin delegation forwards every KSerializer member to one instance built from all constants,
 * with OTHER as its fallback.
 */
internal object CardBrandDtoSerializer :
    KSerializer<CardBrandDto> by EnumWithFallbackSerializer(
        CardBrandDto::class,
        CardBrandDto.values(),
        CardBrandDto.OTHER
    )
