/*
 * Holds the decoding logic shared by Avro decoders. Elements are read strictly in declaration
 * order. Each element read pushes that element's schema, chosen by extractSchema from the current
 * schema, for the length of the nested decode. Primitive element reads then call the plain decodeX
 * methods, which subclasses implement against currentSchema. Serializable and nullable elements
 * also handle unions: they read the branch index first and decode under that branch's schema.
 * Byte, Char and Short always fail.
 */
package com.belrono.telemetry.avro.internal.decoding

import com.belrono.telemetry.avro.api.AvroSchema
import com.belrono.telemetry.avro.internal.AvroSchemaAware
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

/**
 * Base decoder providing common decoding behaviour.
 */
@OptIn(ExperimentalSerializationApi::class)
internal abstract class AbstractAvroDecoder(schema: AvroSchema)
    : AvroDecoder, AvroSchemaAware by AvroSchemaAware(schema) {

    /**
     * Returning true makes kotlinx.serialization read elements 0..n-1 in order without calling
     * decodeElementIndex, which is why that method can simply throw.
     */
    final override fun decodeSequentially(): Boolean = true

    final override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
        throw SerializationException("Only sequential decoding is supported")

    /**
     * Inline classes have no wrapper in Avro, so the underlying value is read by this decoder with
     * the schema stack unchanged.
     */
    final override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    final override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = decodeInline(descriptor)

    /**
     * The element's schema stays pushed only for the single read. For a record, index 2 gives its
     * third field schema; after the read, the record is current again.
     */
    final override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean =
        withSchema(currentSchema.extractSchema(index)) { decodeBoolean() }

    final override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int =
        withSchema(currentSchema.extractSchema(index)) { decodeInt() }

    final override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long =
        withSchema(currentSchema.extractSchema(index)) { decodeLong() }

    final override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float =
        withSchema(currentSchema.extractSchema(index)) { decodeFloat() }

    final override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double =
        withSchema(currentSchema.extractSchema(index)) { decodeDouble() }

    final override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String =
        withSchema(currentSchema.extractSchema(index)) { decodeString() }

    final override fun <T : Any?> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T =
        withSchema(currentSchema.extractSchema(index)) {
            // a union value is preceded by the index of the branch in use
            val schema = currentSchema
            // Example: for a union of [null, string], reading index 1 decodes a string under the
            // string branch. An index outside types throws from the list lookup.
            if (schema is AvroSchema.Union) {
                val unionIndex = decodeUnionIndex()
                withSchema(schema.types[unionIndex]) {
                    decodeSerializableValue(deserializer)
                }
            } else {
                decodeSerializableValue(deserializer)
            }
        }

    @OptIn(ExperimentalSerializationApi::class)
    final override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? =
        withSchema(currentSchema.extractSchema(index)) {
            // a union value is preceded by the index of the branch in use
            val schema = currentSchema
            // When the null branch is selected, it becomes the current schema during the inner
            // decode, which is how decodeNotNullMark reports null without reading any bytes.
            if (schema is AvroSchema.Union) {
                val unionIndex = decodeUnionIndex()
                withSchema(schema.types[unionIndex]) {
                    decodeNullableSerializableValue(deserializer)
                }
            } else {
                decodeNullableSerializableValue(deserializer)
            }
        }

    // Byte, Char and Short are not supported by Avro
    final override fun decodeByte(): Nothing = typeNotSupported(Byte::class)
    final override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Nothing = decodeByte()
    final override fun decodeChar(): Nothing = typeNotSupported(Char::class)
    final override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Nothing = decodeChar()
    final override fun decodeShort(): Nothing = typeNotSupported(Short::class)
    final override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Nothing = decodeShort()

    /**
     * this::class names the concrete runtime decoder rather than this base class.
     */
    private fun typeNotSupported(type: KClass<*>): Nothing {
        throw SerializationException("Non-serializable $type is not supported by ${this::class} decoder")
    }
}
