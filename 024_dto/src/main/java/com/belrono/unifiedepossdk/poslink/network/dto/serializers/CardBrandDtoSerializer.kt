/*
 * Maps CardBrandDto to and from its plain entry name as a string, passing every call to one shared
 * EnumWithFallbackSerializer, so any name that matches no entry decodes as OTHER instead of
 * failing.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.serializers

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CardBrandDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for CardBrandDto enum that handles unknown values gracefully.
 */
internal object CardBrandDtoSerializer : KSerializer<CardBrandDto> {
    private val delegate = EnumWithFallbackSerializer(
        CardBrandDto::class,
        CardBrandDto.entries.toTypedArray(),
        CardBrandDto.OTHER
    )

    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun serialize(encoder: Encoder, value: CardBrandDto) {
        delegate.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): CardBrandDto {
        // An unknown name yields OTHER, and encoding that value again writes "OTHER", so the text
        // originally received is not kept.
        return delegate.deserialize(decoder)
    }
}
