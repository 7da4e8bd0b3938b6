/*
 * Encodes the polymorphic wrapper of a sealed or open class value as an Avro union branch.
 * AvroBinaryEncoder.beginStructure hands out this encoder when the descriptor is polymorphic and
 * the current schema is a Union. The polymorphic serializer first calls encodeStringElement with
 * the subclass serial name, which writes the branch index and pushes that branch's schema. It then
 * calls encodeSerializableElement, which encodes the value under that schema and pops it again.
 * Every other call is forwarded to the delegate, so this class and the delegate share one schema
 * stack, and the push must come before the element call that pops it.
 */
package com.belrono.telemetry.avro.internal.encoding

import com.belrono.telemetry.avro.api.AvroSchema
import com.belrono.telemetry.avro.api.inlinedOriginal
import com.belrono.telemetry.avro.api.toAvroPrimitiveType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.nonNullOriginal
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Specialized encoder for Avro **union** types, delegating to [AvroBinaryEncoder] for the actual wire format,
 * but adding explicit index‐resolution and schema context management for unions.
 *
 */
internal class AvroBinaryUnionEncoder(private val delegate: AbstractAvroEncoder) : AvroEncoder {
    
    /**
     * The value here is the serial name of the subclass.
     * We follow the scheme that the KSerializer uses for polymorphic classes,
     * where element 1 of the descriptor holds the subclass descriptors.
     */
    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        val classDiscriminator = value
        
        // We look up the subclass by its serial name.
        val eventDescriptor = descriptor.getElementDescriptor(1)
        // Element 1 of a polymorphic descriptor lists the subclass descriptors by serial name, so
        // the discriminator's position there is also the position of its subclass descriptor.
        val eventIndex = eventDescriptor.getElementIndex(classDiscriminator)
        // We get the subclass descriptor.
        val subclassDescriptor = eventDescriptor.getElementDescriptor(eventIndex)
        // We used the given subclass descriptor to find the type index.
        val typeIndex = resolveUnionIndex(currentSchema as AvroSchema.Union, subclassDescriptor)
        
        // We delegate the encoding
        encodeUnionIndex(typeIndex)
        // currentSchema is still the union when the index is resolved, and the branch is pushed
        // only afterwards, so the value written next is checked against the branch rather than the
        // union.
        pushSchema((currentSchema as AvroSchema.Union).types[typeIndex])
    }
    
    /**
     * Called after [encodeStringElement] has pushed the selected branch schema;
     * we encode the value (using [encodeSerializableValue]),
     * then pop back to the union schema.
     */
    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        // 1) Write the encoded value
        encodeSerializableValue(serializer, value)
        
        // 2) Restore the union schema
        popSchema()
    }
    
    /**
     * Decide the index of the desired element inside the `UNION` schema.
     */
    private fun resolveUnionIndex(
        schema: AvroSchema.Union,
        elementDescriptor: SerialDescriptor
    ): Int {
        // The kind and record name are read from inlinedOriginal of the subclass descriptor, not
        // from the descriptor as given.
        val concreteDescriptor =
            elementDescriptor.inlinedOriginal
        val kind = concreteDescriptor.kind
        
        // Picks the first union branch of a matching shape: a primitive kind must equal its mapped
        // Avro primitive, and any Array or Map branch matches a list or map whatever its item or
        // value schema. A class or object needs a Record whose name equals its serial name. For
        // example, union [null, string, Record "a.B"] with a subclass serial name "a.B" resolves
        // to index 2.
        val index = when (kind) {
            // ── primitives ───────────────────────────────────────────────
            is PrimitiveKind -> schema.types.indexOfFirst {
                it == kind.toAvroPrimitiveType()
            }
            
            // ── arrays (LIST) ────────────────────────────────────────────
            is StructureKind.LIST -> schema.types.indexOfFirst {
                it is AvroSchema.Array
            }
            
            // ── maps ─────────────────────────────────────────────────────
            is StructureKind.MAP -> schema.types.indexOfFirst {
                it is AvroSchema.Map
            }
            
            // ── @Serializable data / value classes ───────────────────────
            is StructureKind.CLASS, is StructureKind.OBJECT -> schema.types.indexOfFirst {
                it is AvroSchema.Record && it.name == concreteDescriptor.nonNullOriginal.serialName
            }
            
            else -> throw SerializationException(
                "Unable to resolve union index for kind $kind: ${concreteDescriptor.serialName}"
            )
        }
        
        // indexOfFirst gives its no-match result when no branch fits, and that result is compared
        // with UNKNOWN_UNION_INDEX. A miss throws with the serial name and the whole union schema
        // rather than writing an index.
        if (index != AbstractAvroEncoder.UNKNOWN_UNION_INDEX) return index
        throw SerializationException(
            "Unknown union index for: ${concreteDescriptor.serialName} (schema: $schema)"
        )
    }
    
    /**
     * extractSchema is an extension member, so with(delegate) is needed to run the delegate's
     * version of it instead of calling this override again.
     */
    override fun AvroSchema.extractSchema(index: Int): AvroSchema =
        with(delegate) { extractSchema(index) }
    
    override fun encodeFixed(value: ByteArray, length: Int) {
        delegate.encodeFixed(value, length)
    }
    
    override fun encodeBytes(value: ByteArray) = delegate.encodeBytes(value)
    
    /**
     * For AvroBinaryEncoder this writes the branch index as an Avro int ahead of the branch value.
     */
    override fun encodeUnionIndex(index: Int) = delegate.encodeUnionIndex(index)
    
    override fun flush() = delegate.flush()
    
    @ExperimentalSerializationApi
    override fun encodeNotNullMark() = delegate.encodeNotNullMark()
    
    @ExperimentalSerializationApi
    override fun encodeNull() = delegate.encodeNull()
    
    override fun encodeBoolean(value: Boolean) = delegate.encodeBoolean(value)
    override fun encodeByte(value: Byte) = delegate.encodeByte(value)
    override fun encodeShort(value: Short) = delegate.encodeShort(value)
    override fun encodeChar(value: Char) = delegate.encodeChar(value)
    override fun encodeInt(value: Int) = delegate.encodeInt(value)
    override fun encodeLong(value: Long) = delegate.encodeLong(value)
    override fun encodeFloat(value: Float) = delegate.encodeFloat(value)
    override fun encodeDouble(value: Double) = delegate.encodeDouble(value)
    override fun encodeString(value: String) = delegate.encodeString(value)
    
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) =
        delegate.encodeEnum(enumDescriptor, index)
    
    override fun encodeInline(descriptor: SerialDescriptor): Encoder =
        delegate.encodeInline(descriptor)
    
    /**
     * Nested structures start on the delegate and are checked against the pushed branch schema.
     * For records and arrays the delegate returns itself, so later element calls for that value no
     * longer pass through this class.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder =
        delegate.beginStructure(descriptor)
    
    override fun beginCollection(
        descriptor: SerialDescriptor,
        collectionSize: Int
    ): CompositeEncoder =
        delegate.beginCollection(descriptor, collectionSize)
    
    /**
     * Goes through the delegate so that its ByteArray handling for BYTES and Fixed branches still
     * applies inside a union.
     */
    override fun <T> encodeSerializableValue(
        serializer: SerializationStrategy<T>,
        value: T
    ) = delegate.encodeSerializableValue(serializer, value)
    
    @ExperimentalSerializationApi
    override fun <T : Any> encodeNullableSerializableValue(
        serializer: SerializationStrategy<T>,
        value: T?
    ) =
        delegate.encodeNullableSerializableValue(serializer, value)
    
    override val serializersModule: SerializersModule
        get() = delegate.serializersModule
    
    /**
     * The polymorphic descriptor is neither LIST nor MAP, so AvroBinaryEncoder writes no block
     * terminator when the union ends.
     */
    override fun endStructure(descriptor: SerialDescriptor) =
        delegate.endStructure(descriptor)
    
    @ExperimentalSerializationApi
    override fun shouldEncodeElementDefault(
        descriptor: SerialDescriptor,
        index: Int
    ): Boolean =
        delegate.shouldEncodeElementDefault(descriptor, index)
    
    override fun encodeBooleanElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Boolean
    ) =
        delegate.encodeBooleanElement(descriptor, index, value)
    
    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) =
        delegate.encodeByteElement(descriptor, index, value)
    
    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) =
        delegate.encodeShortElement(descriptor, index, value)
    
    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) =
        delegate.encodeCharElement(descriptor, index, value)
    
    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) =
        delegate.encodeIntElement(descriptor, index, value)
    
    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) =
        delegate.encodeLongElement(descriptor, index, value)
    
    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) =
        delegate.encodeFloatElement(descriptor, index, value)
    
    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) =
        delegate.encodeDoubleElement(descriptor, index, value)
    
    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder =
        delegate.encodeInlineElement(descriptor, index)
    
    @ExperimentalSerializationApi
    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) =
        delegate.encodeNullableSerializableElement(descriptor, index, serializer, value)
    
    /**
     * Reads the delegate's stack top, so it reflects the branch pushed by encodeStringElement
     * until encodeSerializableElement pops it.
     */
    override val currentSchema: AvroSchema
        get() = delegate.currentSchema
    
    override fun <T> withSchema(context: AvroSchema, block: () -> T): T =
        delegate.withSchema(context, block)
    
    /**
     * Pushes go onto the delegate's stack, which outlives this encoder. Each push needs a matching
     * popSchema, or later siblings would be encoded against the branch schema.
     */
    override fun pushSchema(context: AvroSchema) {
        delegate.pushSchema(context)
    }
    
    override fun popSchema(): AvroSchema =
        delegate.popSchema()
}
