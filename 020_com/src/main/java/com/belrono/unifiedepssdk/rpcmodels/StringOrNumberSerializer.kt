/*
 * Converts StringOrNumber to and from JSON by token type. A quoted token becomes StringValue even
 * if it holds digits, so "42" stays text. A bare token must fit a Long, so 42 becomes
 * NumberValue(42). Serializing writes each wrapper back as the same kind of primitive, so strings
 * stay quoted on a round trip.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

internal object StringOrNumberSerializer : KSerializer<StringOrNumber> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("StringOrNumber")

    override fun deserialize(decoder: Decoder): StringOrNumber {
        // This works only with a JSON decoder; any other format fails at this cast.
        val element = (decoder as JsonDecoder).decodeJsonElement()

        return if (element.jsonPrimitive.isString) {
            StringOrNumber(element.jsonPrimitive.content)
        } else {
            // A bare 4.5, a JSON null or a number beyond Long range gives null here and throws.
            val number = element.jsonPrimitive.longOrNull
                ?: throw SerializationException("Cannot parse number: ${element.jsonPrimitive.content}")
            StringOrNumber(number)
        }
    }

    override fun serialize(encoder: Encoder, value: StringOrNumber) {
        when (value) {
            is StringOrNumber.StringValue -> encoder.encodeString(value.value)
            is StringOrNumber.NumberValue -> encoder.encodeLong(value.value)
        }
    }
}
