/*
 * Reads the optional DCC part of a refund response leniently, while writing goes straight through
 * the generated nullable Dcc serializer.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.serializers

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentResponseDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

internal object RefundDccOrNullSerializer : KSerializer<RefundPaymentResponseDto.Dcc?> {
    /**
     * The nullable wrapper makes an explicit JSON null decode to null as well.
     */
    private val delegate = RefundPaymentResponseDto.Dcc.serializer().nullable
    override val descriptor: SerialDescriptor = delegate.descriptor

    // A DCC payload that cannot be decoded is treated as absent instead of failing the whole response.
    override fun deserialize(decoder: Decoder): RefundPaymentResponseDto.Dcc? {
        // The cast throws for any non-JSON decoder, so this serializer works only with Json.
        val jsonDecoder = decoder as JsonDecoder
        // Reading the whole element first consumes it from the input, so a failed inner decode
        // leaves the outer parse in place.
        val element = jsonDecoder.decodeJsonElement()
        return runCatching {
            jsonDecoder.json.decodeFromJsonElement(delegate, element)
        }.getOrNull()
    }

    override fun serialize(encoder: Encoder, value: RefundPaymentResponseDto.Dcc?) {
        delegate.serialize(encoder, value)
    }
}
