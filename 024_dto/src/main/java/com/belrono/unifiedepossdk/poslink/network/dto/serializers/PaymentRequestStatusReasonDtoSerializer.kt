/*
 * Wraps EnumWithFallbackSerializer for PaymentRequestStatusReasonDto: encoding writes the entry's
 * name, and decoding looks the string up among all entries and returns UNKNOWN when nothing
 * matches.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.serializers

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.PaymentRequestStatusReasonDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for PaymentRequestStatusReasonDto enum that handles unknown values gracefully.
 */
internal object PaymentRequestStatusReasonDtoSerializer : KSerializer<PaymentRequestStatusReasonDto> {
    /**
     * The comparison is exact and case-sensitive against the Kotlin entry names, so a lowercase
     * form of a valid name still decodes to UNKNOWN.
     */
    private val delegate = EnumWithFallbackSerializer(
        PaymentRequestStatusReasonDto::class,
        PaymentRequestStatusReasonDto.entries.toTypedArray(),
        PaymentRequestStatusReasonDto.UNKNOWN
    )

    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun serialize(encoder: Encoder, value: PaymentRequestStatusReasonDto) {
        delegate.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): PaymentRequestStatusReasonDto {
        return delegate.deserialize(decoder)
    }
}
