/*
 * Encoded output never holds the real value, but decoding still rebuilds a SensitiveString from
 * the incoming text, so a round trip does not keep the value.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Writes a fixed mask instead of the real value; reads the value as is.
internal object MaskingSensitiveStringSerializer : KSerializer<SensitiveString> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("SensitiveString", PrimitiveKind.STRING)

    /**
     * The value is ignored, so any two inputs, say "abc" and "xyz", encode to the same mask.
     */
    override fun serialize(encoder: Encoder, value: SensitiveString) =
        encoder.encodeString("****")

    override fun deserialize(decoder: Decoder) =
        SensitiveString(decoder.decodeString())
}
