package com.belrono.unifiedepossdk.poslink.network.dto.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.reflect.KClass

/**
 * A generic serializer for enums with a fallback value for unknown values.
 * When deserializing, if the enum value is not found, returns the fallback value.
 */
internal class EnumWithFallbackSerializer<T : Enum<T>>(
    private val enumClass: KClass<T>,
    private val enumValues: Array<T>,
    private val fallbackValue: T
) : KSerializer<T> {

    /**
     * Encoded as a plain string. Every instance uses the same serial name, "EnumWithFallback".
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("EnumWithFallback", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: T) {
        // Writes the Kotlin constant name, so OTHER goes on the wire as "OTHER".
        encoder.encodeString(value.name)
    }

    override fun deserialize(decoder: Decoder): T {
        val stringValue = decoder.decodeString()
        // The match is exact and case-sensitive. Any miss, including an empty string or different
        // casing, returns fallbackValue instead of throwing.
        return enumValues.firstOrNull { it.name == stringValue } ?: fallbackValue
    }
}
