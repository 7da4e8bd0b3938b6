/*
 * Encodes CardTypeDto as its entry name and decodes it back through one EnumWithFallbackSerializer
 * instance, turning any incoming string that matches no entry name into OTHER.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.serializers

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CardTypeDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for CardTypeDto enum that handles unknown values gracefully.
 */
internal object CardTypeDtoSerializer : KSerializer<CardTypeDto> {
    private val delegate = EnumWithFallbackSerializer(
        CardTypeDto::class,
        CardTypeDto.entries.toTypedArray(),
        CardTypeDto.OTHER
    )

    /**
     * Reuses the delegate's string primitive descriptor, so formats treat this type as a plain
     * string rather than as an enum.
     */
    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun serialize(encoder: Encoder, value: CardTypeDto) {
        delegate.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): CardTypeDto {
        return delegate.deserialize(decoder)
    }
}
