package com.belrono.telemetry.analytics.internal

import com.belrono.telemetry.avro.api.AvroSchema
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

/**
 * Value of one analytics event property. In Avro it is a union of the four primitives; each
 * subclass is a value class, so the union encoder picks the branch by the primitive it wraps.
 */
@Serializable(with = PropertyValue.Serializer::class)
internal sealed interface PropertyValue {

    @Serializable
    @JvmInline
    value class BooleanValue(val value: Boolean) : PropertyValue

    @Serializable
    @JvmInline
    value class StringValue(val value: String) : PropertyValue

    @Serializable
    @JvmInline
    value class LongValue(val value: Long) : PropertyValue

    @Serializable
    @JvmInline
    value class DoubleValue(val value: Double) : PropertyValue

    companion object {
        /**
         * Branch order is the union index written on the wire.
         */
        val avroSchema: AvroSchema = AvroSchema.Union(
            AvroSchema.Primitive.BOOLEAN,
            AvroSchema.Primitive.STRING,
            AvroSchema.Primitive.LONG,
            AvroSchema.Primitive.DOUBLE,
        )

        fun of(value: Any): PropertyValue = when (value) {
            is Boolean -> BooleanValue(value)
            is String -> StringValue(value)
            is Long -> LongValue(value)
            is Double -> DoubleValue(value)
            else -> throw IllegalArgumentException("Unsupported property value: $value")
        }
    }

    /**
     * Avro gets the sealed (union) form. JSON, the disk cache's format, cannot tag a value class with
     * its type, so there the value is the bare primitive and is told apart again by its token.
     */
    @OptIn(InternalSerializationApi::class)
    object Serializer : KSerializer<PropertyValue> {
        private val sealed: KSerializer<PropertyValue> = SealedClassSerializer(
            "com.belrono.telemetry.analytics.internal.PropertyValue",
            PropertyValue::class,
            arrayOf(BooleanValue::class, StringValue::class, LongValue::class, DoubleValue::class),
            arrayOf(BooleanValue.serializer(), StringValue.serializer(), LongValue.serializer(), DoubleValue.serializer()),
        )

        override val descriptor: SerialDescriptor = sealed.descriptor

        override fun serialize(encoder: Encoder, value: PropertyValue) {
            if (encoder !is JsonEncoder) return encoder.encodeSerializableValue(sealed, value)
            encoder.encodeJsonElement(
                when (value) {
                    is BooleanValue -> JsonPrimitive(value.value)
                    is StringValue -> JsonPrimitive(value.value)
                    is LongValue -> JsonPrimitive(value.value)
                    is DoubleValue -> JsonPrimitive(value.value)
                },
            )
        }

        override fun deserialize(decoder: Decoder): PropertyValue {
            if (decoder !is JsonDecoder) return decoder.decodeSerializableValue(sealed)
            val primitive = decoder.decodeJsonElement().jsonPrimitive
            return when {
                primitive.isString -> StringValue(primitive.content)
                primitive.booleanOrNull != null -> BooleanValue(primitive.boolean)
                // A Double is always written with a fraction or exponent, so it never reads as a Long.
                primitive.longOrNull != null -> LongValue(primitive.long)
                else -> DoubleValue(primitive.double)
            }
        }
    }
}
