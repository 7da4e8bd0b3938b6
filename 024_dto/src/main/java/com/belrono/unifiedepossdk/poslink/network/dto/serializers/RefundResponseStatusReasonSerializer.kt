/*
 * Converts RefundPaymentResponseDto.StatusReason to and from its entry name through a single
 * EnumWithFallbackSerializer, mapping any name that no entry carries to OTHER rather than
 * throwing.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.serializers

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentResponseDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for RefundPaymentResponseDto.StatusReason enum that handles unknown values gracefully.
 */
internal object RefundResponseStatusReasonSerializer : KSerializer<RefundPaymentResponseDto.StatusReason> {
    /**
     * Only the Kotlin entry names are compared, and no serial names are checked, so a reason sent
     * under any other spelling decodes as OTHER.
     */
    private val delegate = EnumWithFallbackSerializer(
        RefundPaymentResponseDto.StatusReason::class,
        RefundPaymentResponseDto.StatusReason.entries.toTypedArray(),
        RefundPaymentResponseDto.StatusReason.OTHER
    )

    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun serialize(encoder: Encoder, value: RefundPaymentResponseDto.StatusReason) {
        delegate.serialize(encoder, value)
    }

    /**
     * For example, a name no entry has returns OTHER, and serializing that result then writes
     * "OTHER".
     */
    override fun deserialize(decoder: Decoder): RefundPaymentResponseDto.StatusReason {
        return delegate.deserialize(decoder)
    }
}
