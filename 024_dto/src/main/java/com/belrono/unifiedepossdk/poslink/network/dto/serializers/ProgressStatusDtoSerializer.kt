/*
 * Serializes ProgressStatusDto as a string holding the entry name, delegating to one
 * EnumWithFallbackSerializer that turns any unrecognised incoming name into UNKNOWN.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.serializers

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.ProgressStatusDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for ProgressStatusDto enum that handles unknown values gracefully.
 */
internal object ProgressStatusDtoSerializer : KSerializer<ProgressStatusDto> {
    /**
     * The entries array is captured once, when this object initialises, and each decode scans it
     * in order and returns the first entry whose name matches.
     */
    private val delegate = EnumWithFallbackSerializer(
        ProgressStatusDto::class,
        ProgressStatusDto.entries.toTypedArray(),
        ProgressStatusDto.UNKNOWN
    )

    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun serialize(encoder: Encoder, value: ProgressStatusDto) {
        delegate.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): ProgressStatusDto {
        return delegate.deserialize(decoder)
    }
}
