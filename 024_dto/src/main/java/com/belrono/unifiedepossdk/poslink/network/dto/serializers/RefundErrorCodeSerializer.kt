/*
 * Handles RefundExceptionResponseV2.Code as a plain string: serialize emits the entry name, while
 * deserialize checks it against every Code entry and falls back to UNKNOWN instead of raising an
 * error for an unlisted code.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.serializers

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundExceptionResponseV2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for RefundExceptionResponseV2.Code enum that handles unknown values gracefully.
 */
internal object RefundErrorCodeSerializer : KSerializer<RefundExceptionResponseV2.Code> {
    private val delegate = EnumWithFallbackSerializer(
        RefundExceptionResponseV2.Code::class,
        RefundExceptionResponseV2.Code.entries.toTypedArray(),
        RefundExceptionResponseV2.Code.UNKNOWN
    )

    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun serialize(encoder: Encoder, value: RefundExceptionResponseV2.Code) {
        delegate.serialize(encoder, value)
    }

    /**
     * Every unlisted code collapses to the same UNKNOWN value, so callers cannot tell which
     * unlisted code was received.
     */
    override fun deserialize(decoder: Decoder): RefundExceptionResponseV2.Code {
        return delegate.deserialize(decoder)
    }
}
