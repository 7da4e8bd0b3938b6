/*
 * Encodes an enum as its entry name string and decodes it back by matching names, returning a
 * fixed fallback entry for unknown names instead of failing.
 */
package com.belrono.network.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal class EnumWithFallbackSerializer<T : Enum<T>>(
    private val enumValues: Array<T>,
    private val fallbackValue: T,
) : KSerializer<T> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "EnumWithFallback",
        PrimitiveKind.STRING,
    )

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(value.name)
    }

    override fun deserialize(decoder: Decoder): T {
        val name = decoder.decodeString()
        // Exact, case-sensitive name match by linear scan; a name not among the entries, or one
        // differing only in case, yields fallbackValue.
        return enumValues.firstOrNull { it.name == name } ?: fallbackValue
    }
}
