/*
 * Base Avro encoder that tracks which schema applies at each point and narrows it per element
 * before calling the concrete encode methods that subclasses implement. Each element method takes
 * the field schema at `index` from the current schema and runs the matching value encode under it
 * via withSchema. When that field schema is a union, a branch index is picked from the element
 * descriptor and value, written with encodeUnionIndex, and the value is encoded under that
 * branch's schema. Byte, Char and Short values are rejected with SerializationException.
 */
package com.belrono.telemetry.avro.internal.encoding

import com.belrono.telemetry.avro.api.AvroSchema
import com.belrono.telemetry.avro.api.inlinedOriginal
import com.belrono.telemetry.avro.api.toAvroPrimitiveType
import com.belrono.telemetry.avro.internal.AvroSchemaAware
import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.nonNullOriginal
import kotlinx.serialization.encoding.Encoder

/**
 * Provides default implementation of basic methods
 * and tracks current encoding schema
 */
internal abstract class AbstractAvroEncoder(schema: AvroSchema) : AvroEncoder, AvroSchemaAware {

    /**
     * Schema tracking lives in this delegate, and every schema method below forwards to it, so
     * pushes and pops made by subclasses change what currentSchema returns here.
     */
    private val delegate = AvroSchemaAware(schema)

    override val currentSchema: AvroSchema
        get() = delegate.currentSchema

    override fun <T> withSchema(context: AvroSchema, block: () -> T): T = delegate.withSchema(context, block)

    override fun pushSchema(context: AvroSchema) = delegate.pushSchema(context)

    override fun popSchema() = delegate.popSchema()

    /**
     * Returning true writes fields even when they equal their declared default, so every field in
     * the record schema gets a value.
     */
    final override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean {
        return true // We don't use defaults and encode them always
    }

    /**
     * Byte, Char and Short always throw, and their Element variants below call these, so those
     * types fail inside structures as well.
     */
    final override fun encodeByte(value: Byte): Nothing = typeNotSupported(Byte::class)

    final override fun encodeChar(value: Char): Nothing = typeNotSupported(Char::class)

    final override fun encodeShort(value: Short): Nothing = typeNotSupported(Short::class)

    final override fun encodeNotNullMark() {
        // No-op default implementation
    }

    /**
     * Inline value classes are written by this same encoder under the current schema, so only the
     * underlying value reaches the output.
     */
    final override fun encodeInline(descriptor: SerialDescriptor): Encoder = this // Just map on itself and see where that goes

    final override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder = encodeInline(descriptor)

    final override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        // extractSchema(index) picks the schema of field `index`, which is what encodeBoolean sees
        // as currentSchema; the int, long, float, double and string variants below work the same
        // way.
        withSchema(currentSchema.extractSchema(index)) { encodeBoolean(value) }
    }

    final override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte): Nothing =
        encodeByte(value)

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

    final override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char): Nothing =
        encodeChar(value)

    final override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        withSchema(currentSchema.extractSchema(index)) { encodeString(value) }
    }

    final override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short): Nothing =
        encodeShort(value)

    final override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        // Inside this block currentSchema is already the field's schema, so the union check tests
        // the field, not the enclosing record.
        withSchema(currentSchema.extractSchema(index)) {
            when {
                currentSchema is AvroSchema.Union -> {
                    // Example: for a [null, string] field holding a non-null String, the primitive
                    // lookup returns 1, so 1 is written and the string is encoded under the string
                    // branch.
                    val unionIndex =
                        resolveUnionIndex(currentSchema as AvroSchema.Union, descriptor.getElementDescriptor(index), value)
                    // For polymorphic elements no branch index is written here; the value is
                    // encoded with the whole union still current.
                    if (unionIndex != POLYMORPHIC_UNION_INDEX) {
                        encodeUnionIndex(unionIndex)
                        withSchema((currentSchema as AvroSchema.Union).types[unionIndex]) {
                            encodeSerializableValue(serializer, value)
                        }
                    } else {
                        // A heuristic to detect polymorphic schema for union
                        encodeSerializableValue(serializer, value)
                    }
                }
                else -> encodeSerializableValue(serializer, value)
            }
        }
    }

    /**
     * Same flow as the non-null version, but a null value of a nullable element resolves to the
     * union's null branch.
     */
    final override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        withSchema(currentSchema.extractSchema(index)) {
            when {
                currentSchema is AvroSchema.Union -> {
                    val unionIndex = resolveUnionIndex(currentSchema as AvroSchema.Union, descriptor.getElementDescriptor(index), value)
                    if (unionIndex != POLYMORPHIC_UNION_INDEX) {
                        encodeUnionIndex(unionIndex)
                        withSchema((currentSchema as AvroSchema.Union).types[unionIndex]) {
                            encodeNullableSerializableValue(serializer, value)
                        }
                    } else {
                        // A heuristic to detect polymorphic schema for union
                        encodeNullableSerializableValue(serializer, value)
                    }
                }
                else -> encodeNullableSerializableValue(serializer, value)
            }
        }
    }

    /*
    * Finds the union branch matching the element: the null branch for null values,
    * otherwise by primitive type, record/enum name or array/map kind.
    * Polymorphic elements yield POLYMORPHIC_UNION_INDEX.
    */
    @OptIn(ExperimentalSerializationApi::class)
    private fun <T> resolveUnionIndex(
        schema: AvroSchema.Union,
        elementDescriptor: SerialDescriptor,
        value: T?
    ): Int {
        val descriptor = elementDescriptor.inlinedOriginal
        // Example: a null value in a [null, long] union gives index 0; if the union has no null
        // branch, this throws.
        return if (descriptor.isNullable && value == null) {
            schema.types.indexOfFirst { it == AvroSchema.Primitive.NULL }
                .also { if (it == UNKNOWN_UNION_INDEX) throw SerializationException("Unknown union index for: ${descriptor.serialName}") }
        } else {
            // Records and enums match by the serial name of nonNullOriginal, so a nullable
            // descriptor still finds its named branch; lists and maps take the first Array or Map
            // branch whatever their item types.
            val index = when (val kind = descriptor.inlinedOriginal.kind) {
                is PrimitiveKind -> schema.types.indexOfFirst { it == kind.toAvroPrimitiveType() }
                StructureKind.CLASS -> schema.types.indexOfFirst { it is AvroSchema.Record && it.name == descriptor.nonNullOriginal.serialName }
                SerialKind.ENUM -> schema.types.indexOfFirst { it is AvroSchema.Enum && it.name == descriptor.nonNullOriginal.serialName }
                is PolymorphicKind -> POLYMORPHIC_UNION_INDEX
                StructureKind.LIST -> schema.types.indexOfFirst { it is AvroSchema.Array }
                StructureKind.MAP -> schema.types.indexOfFirst { it is AvroSchema.Map }
                else -> throw SerializationException("Unable to resolve union index for kind $kind: ${descriptor.serialName}")
            }

            // indexOfFirst returns -1 when nothing matches, which equals UNKNOWN_UNION_INDEX, so
            // an unmatched kind is reported here.
            if (index == UNKNOWN_UNION_INDEX)
                throw SerializationException("Unknown union index for: ${descriptor.serialName}")
            else
                index
        }
    }

    private fun typeNotSupported(type: KClass<*>): Nothing {
        // The message names the concrete subclass, not this base class.
        throw SerializationException("Non-serializable $type is not supported by ${this@AbstractAvroEncoder::class} encoder")
    }

    /**
     * Both sentinels are negative, so they never equal a real branch position; -1 also matches
     * what indexOfFirst returns on no match.
     */
    companion object {
        // Union index representing unknown or undefined type id
        const val UNKNOWN_UNION_INDEX = -1

        // Used to indicate polymorphic schema for union type
        const val POLYMORPHIC_UNION_INDEX = -2
    }
}
