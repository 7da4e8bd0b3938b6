/*
 * Base Avro encoder that writes each element under that element's own schema. Every element call
 * takes the field schema from the current schema by index and runs the plain encode call inside
 * withSchema. For serializable elements whose field schema is a union, it picks the branch that
 * matches the value's descriptor and writes that branch index with encodeUnionIndex. It then
 * encodes the value under the branch schema. Polymorphic values are passed on without an index,
 * and byte, short and char values always throw SerializationException.
 */
package com.belrono.telemetry.avro.internal.encoding

import com.belrono.telemetry.avro.api.AvroSchema
import com.belrono.telemetry.avro.api.getInlinedOriginal
import com.belrono.telemetry.avro.api.toAvroPrimitiveType
import com.belrono.telemetry.avro.internal.AvroSchemaAware
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.getNonNullOriginal
import kotlinx.serialization.encoding.Encoder
import kotlin.reflect.KClass

/** Generic implementation for [AvroEncoder], which provides basic logic for union types. */
@Suppress("CompositionInsteadOfInheritance")
internal abstract class AbstractAvroEncoder(
    schema: AvroSchema,
) : AvroEncoder, AvroSchemaAware by AvroSchemaAware(schema) {

    /**
     * Always true, so properties equal to their default are written like any other and never
     * skipped.
     */
    final override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean {
        return true
    }

    /**
     * Nothing is written for non-null values; nullability is carried by the union index chosen in
     * resolveUnionIndex.
     */
    final override fun encodeNotNullMark() {}

    /**
     * Inline values are written by this same encoder under the current schema, with no wrapper
     * level.
     */
    final override fun encodeInline(descriptor: SerialDescriptor): Encoder {
        return this
    }

    final override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        return encodeInline(descriptor)
    }

    final override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        // The field schema is chosen by element index, so field 2 of a record is written with
        // whatever extractSchema(2) returns.
        withSchema(currentSchema.extractSchema(index)) { encodeBoolean(value) }
    }

    final override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        withSchema(currentSchema.extractSchema(index)) { encodeInt(value) }
    }

    final override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        withSchema(currentSchema.extractSchema(index)) { encodeLong(value) }
    }

    final override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        withSchema(currentSchema.extractSchema(index)) { encodeFloat(value) }
    }

    final override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        withSchema(currentSchema.extractSchema(index)) { encodeDouble(value) }
    }

    final override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        withSchema(currentSchema.extractSchema(index)) { encodeString(value) }
    }

    final override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T,
    ) = withSchema(currentSchema.extractSchema(index)) {
        (currentSchema as? AvroSchema.Union)?.let { union ->
            val elementDescriptor = descriptor.getElementDescriptor(index)
            // Throws SerializationException when no branch fits, so a value with no matching
            // branch is never written.
            val unionIndex = resolveUnionIndex(union, elementDescriptor, value)
            // Polymorphic values get no index here; they fall through to the plain
            // encodeSerializableValue call at the end of this method.
            if (unionIndex != POLYMORPHIC_UNION_INDEX) {
                encodeUnionIndex(unionIndex)
                // The branch schema replaces the union for the nested call, so the value is
                // encoded against the record, enum or primitive it matched.
                withSchema(union.types[unionIndex]) { encodeSerializableValue(serializer, value) }
                return@withSchema
            }
        }

        encodeSerializableValue(serializer, value)
    }

    final override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?,
    ) = withSchema(currentSchema.extractSchema(index)) {
        (currentSchema as? AvroSchema.Union)?.let { union ->
            val elementDescriptor = descriptor.getElementDescriptor(index)
            // A null value resolves to the NULL branch, so for a union [null, string] and a null
            // value the index written is 0.
            val unionIndex = resolveUnionIndex(union, elementDescriptor, value)
            if (unionIndex != POLYMORPHIC_UNION_INDEX) {
                encodeUnionIndex(unionIndex)
                withSchema(union.types[unionIndex]) {
                    encodeNullableSerializableValue(serializer, value)
                }
                return@withSchema
            }
        }

        encodeNullableSerializableValue(serializer, value)
    }

    private fun <T> resolveUnionIndex(
        schema: AvroSchema.Union,
        elementDescriptor: SerialDescriptor,
        value: T,
    ): Int {
        // Matching uses the inlinedOriginal descriptor, not the element descriptor itself.
        val descriptor = elementDescriptor.inlinedOriginal

        if (descriptor.isNullable && value == null) {
            // The NULL branch is found by identity with AvroSchema.Primitive.NULL, and the first
            // match wins.
            val nullIndex = schema.types.indexOfFirst { it === AvroSchema.Primitive.NULL }
            if (nullIndex != UNKNOWN_UNION_INDEX) return nullIndex
            throw SerializationException("Unknown union index for: ${descriptor.serialName}")
        }

        // Primitives match by identity with the mapped Avro primitive. Records and enums match by
        // name against the serial name of the non-null original. Lists and maps take the first
        // array or map branch whatever its item types.
        val kind = descriptor.inlinedOriginal.kind
        val unionIndex =
            when (kind) {
                is PrimitiveKind ->
                    schema.types.indexOfFirst { it === kind.toAvroPrimitiveType() }

                is StructureKind.CLASS ->
                    schema.types.indexOfFirst {
                        it is AvroSchema.Record && it.name == descriptor.nonNullOriginal.serialName
                    }

                is SerialKind.ENUM ->
                    schema.types.indexOfFirst {
                        it is AvroSchema.Enum && it.name == descriptor.nonNullOriginal.serialName
                    }

                is PolymorphicKind -> POLYMORPHIC_UNION_INDEX
                is StructureKind.LIST -> {
                    schema.types.indexOfFirst { it is AvroSchema.Array }
                }

                is StructureKind.MAP -> {
                    schema.types.indexOfFirst { it is AvroSchema.Map }
                }

                else ->
                    throw SerializationException(
                        "Unable to resolve union index for kind $kind: ${descriptor.serialName}"
                    )
            }

        // indexOfFirst gives -1 when nothing matched, which is exactly UNKNOWN_UNION_INDEX.
        if (unionIndex != UNKNOWN_UNION_INDEX) return unionIndex

        throw SerializationException("Unknown union index for: ${descriptor.serialName}")
    }

    companion object {
        /**
         * Both sentinels are negative, so neither can collide with a real position in union.types.
         */
        const val UNKNOWN_UNION_INDEX = -1
        const val POLYMORPHIC_UNION_INDEX = -2
    }

    /**
     * The Nothing return type lets the unsupported overrides below be written as single
     * expressions.
     */
    private fun typeNotSupported(type: KClass<*>): Nothing {
        throw SerializationException(
            "Non-serializable $type is not supported by ${this@AbstractAvroEncoder::class} encoder"
        )
    }

    // Not supported primitive encoders for Avro
    final override fun encodeByte(value: Byte) = typeNotSupported(Byte::class)

    final override fun encodeShort(value: Short) = typeNotSupported(Short::class)

    final override fun encodeChar(value: Char) = typeNotSupported(Char::class)

    /**
     * Element variants delegate to the plain calls, so they throw the same way without extracting
     * a field schema.
     */
    final override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) =
        encodeByte(value)

    final override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) =
        encodeShort(value)

    final override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) =
        encodeChar(value)
}
