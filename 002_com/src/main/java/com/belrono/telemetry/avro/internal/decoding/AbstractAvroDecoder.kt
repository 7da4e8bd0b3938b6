/*
 * Holds the element-decoding logic shared by Avro decoders that read values strictly in order.
 * Each *Element call looks up the child schema for its index through extractSchema on the current
 * schema. That child schema stays pushed only while one primitive or nested decode runs, so
 * subclasses implement plain decodeX methods against currentSchema alone. When a nested value's
 * schema is a union, a branch index is read first and the value is decoded under the chosen
 * branch. Byte, Char and Short always throw a SerializationException.
 */
package com.belrono.telemetry.avro.internal.decoding

import com.belrono.telemetry.avro.api.AvroSchema
import com.belrono.telemetry.avro.internal.AvroSchemaAware
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlin.reflect.KClass

internal abstract class AbstractAvroDecoder(schema: AvroSchema) : AvroDecoder, AvroSchemaAware by AvroSchemaAware(schema) {
    /**
     * Returning true makes kotlinx.serialization visit elements in descriptor order without asking
     * decodeElementIndex, which fits Avro binary data because it carries no field tags.
     */
    final override fun decodeSequentially(): Boolean = true

    /**
     * Not reached while decodeSequentially returns true, so any indexed-decoding path fails here
     * instead of misreading the stream.
     */
    final override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        throw SerializationException("Only sequential decoding is supported")
    }

    /**
     * Inline value classes are decoded as their underlying value under the same current schema,
     * without pushing a new one.
     */
    final override fun decodeInline(descriptor: SerialDescriptor): Decoder = this
    final override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = decodeInline(descriptor)
    /**
     * Example: under a Record schema with index 2, extractSchema yields the third field's schema,
     * which is currentSchema only while decodeBoolean runs.
     */
    final override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean =
        withSchema(extractSchema(currentSchema, index)) { decodeBoolean() }

    final override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int =
        withSchema(extractSchema(currentSchema, index)) { decodeInt() }

    final override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long =
        withSchema(extractSchema(currentSchema, index)) { decodeLong() }

    final override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float =
        withSchema(extractSchema(currentSchema, index)) { decodeFloat() }

    final override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double =
        withSchema(extractSchema(currentSchema, index)) { decodeDouble() }

    final override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String =
        withSchema(extractSchema(currentSchema, index)) { decodeString() }

    final override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<out T>,
        previousValue: T?
    ): T = withSchema(extractSchema(currentSchema, index)) {
        // The wire holds a branch index before the value. For types [null, string], an index of 1
        // makes string the current schema for the nested decode, and an out-of-range index throws
        // from the list lookup.
        if (currentSchema is AvroSchema.Union) {
            val unionIndex = decodeUnionIndex()
            withSchema((currentSchema as AvroSchema.Union).types[unionIndex]) {
                decodeSerializableValue(deserializer)
            }
        } else {
            decodeSerializableValue(deserializer)
        }
    }

    final override fun <T> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<out T?>,
        previousValue: T?
    ): T? = withSchema(extractSchema(currentSchema, index)) {
        // Same union handling as above. If a null branch is chosen, currentSchema becomes the NULL
        // primitive, which is how AvroBinaryDecoder's decodeNotNullMark reports null.
        if (currentSchema is AvroSchema.Union) {
            val unionIndex = decodeUnionIndex()
            withSchema((currentSchema as AvroSchema.Union).types[unionIndex]) {
                decodeNullableSerializableValue(deserializer)
            }
        } else {
            decodeNullableSerializableValue(deserializer)
        }
    }

    /**
     * The Nothing return type lets each unsupported decodeX method satisfy its declared return
     * type while always throwing.
     */
    private fun typeNotSupported(type: KClass<*>): Nothing {
        throw SerializationException("Non-serializable $type is not supported by ${this::class} decoder")
    }

    final fun decodeByteNotSupported(): Nothing = typeNotSupported(Byte::class)
    final fun decodeCharNotSupported(): Nothing = typeNotSupported(Char::class)
    final fun decodeShortNotSupported(): Nothing = typeNotSupported(Short::class)

    final fun decodeByteElementNotSupported(descriptor: SerialDescriptor, index: Int): Nothing = decodeByteNotSupported()
    final fun decodeCharElementNotSupported(descriptor: SerialDescriptor, index: Int): Nothing = decodeCharNotSupported()
    final fun decodeShortElementNotSupported(descriptor: SerialDescriptor, index: Int): Nothing = decodeShortNotSupported()

    /**
     * These overrides only forward to the interface defaults but stay open, so AvroBinaryDecoder
     * can intercept byte arrays before the default path runs.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<out T>): T = super.decodeSerializableValue(deserializer)

    @ExperimentalSerializationApi
    override fun <T> decodeNullableSerializableValue(deserializer: DeserializationStrategy<out T?>): T? =
        super.decodeNullableSerializableValue(deserializer)

    override fun decodeCollectionSize(descriptor: SerialDescriptor): Int = super.decodeCollectionSize(descriptor)

    /**
     * Final, so no subclass can give these types an encoding.
     */
    final override fun decodeByte(): Byte = decodeByteNotSupported()
    final override fun decodeChar(): Char = decodeCharNotSupported()
    final override fun decodeShort(): Short = decodeShortNotSupported()

    final override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByteElementNotSupported(descriptor, index)
    final override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeCharElementNotSupported(descriptor, index)
    final override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShortElementNotSupported(descriptor, index)
}
