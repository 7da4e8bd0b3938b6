/*
 * Writes a SensitiveString as its plain value and reads text back into one, so unlike the masking
 * serializer a round trip keeps the value.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NormalSensitiveStringSerializer : KSerializer<SensitiveString> {

    /**
     * This name differs from the masking serializer's descriptor name, so the two stay
     * distinguishable.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NormalSensitiveString", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: SensitiveString) =
        encoder.encodeString(value.value)

    override fun deserialize(decoder: Decoder) =
        SensitiveString(decoder.decodeString())
}
