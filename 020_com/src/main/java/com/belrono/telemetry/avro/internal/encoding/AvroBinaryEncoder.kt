package com.belrono.telemetry.avro.internal.encoding

import com.belrono.telemetry.avro.api.Avro
import com.belrono.telemetry.avro.api.AvroSchema
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Primary Avro encoder responsible for writing Kotlin values to an [AvroBinaryWriter] in compliance with Avro's binary encoding.
 *
 * This encoder performs schema-driven traversal of values and dispatches each to the correct Avro format rule.
 *
 * Each encoded type such as record, array, union, or primitive is validated against the current [AvroSchema].
 *
 * Union values are encoded through an [AvroBinaryUnionEncoder] that delegates back to this encoder.
 *
 * @property avro The active [Avro] runtime with schema and serializer module context.
 * @property writer Binary writer that handles low-level encoding.
 * @param schema The current [AvroSchema] used to guide encoding structure.
 */
internal class AvroBinaryEncoder(
    private val avro: Avro,
    private val writer: AvroBinaryWriter,
    schema: AvroSchema
) : AbstractAvroEncoder(schema) {
    
    override val serializersModule: SerializersModule
        get() = avro.serializersModule
    
    /**
     * Map elements arrive as alternating key and value indices (0 key, 1 value, 2 key…), so even
     * indices use the STRING key schema; every array index maps to the same items schema.
     */
    override fun AvroSchema.extractSchema(index: Int): AvroSchema {
        return when (val schema = this) {
            is AvroSchema.Record -> schema.fields[index]
            is AvroSchema.Array -> schema.items
            is AvroSchema.Primitive -> schema
            is AvroSchema.Map -> if (index % 2 == 0) AvroSchema.Primitive.STRING else schema.values
            else -> throw SerializationException("Unsupported schema for encoding: $schema")
        }
    }
    
    override fun encodeNull() = writer.writeNull()
    
    override fun encodeBoolean(value: Boolean) = writer.writeBoolean(value)
    
    override fun encodeInt(value: Int) = writer.writeInt(value)
    
    override fun encodeLong(value: Long) = writer.writeLong(value)
    
    override fun encodeFloat(value: Float) = writer.writeFloat(value)
    
    override fun encodeDouble(value: Double) = writer.writeDouble(value)
    
    /**
     * Encodes a fixed-size byte array with exact length as specified by the Avro schema.
     *
     * Validates the value length before writing. For Avro fixed types.
     */
    override fun encodeFixed(value: ByteArray, length: Int) {
        // Fixed values carry no length prefix on the wire, so a size mismatch would shift every
        // following field; it fails fast with IllegalArgumentException instead.
        require(value.size == length) { "Fixed value doesn't match expected length: $length" }
        writer.writeFixed(value, length)
    }
    
    /**
     * Encodes a variable-length byte array.
     *
     * Writes length followed by raw bytes.
     *
     * If the input is empty, writes a 0-length marker.
     */
    override fun encodeBytes(value: ByteArray) {
        // An empty array is just the length 0, with no payload; for example, three bytes become
        // the length 3 followed by those three bytes.
        if (value.isEmpty()) {
            writer.writeZero()
        } else {
            writer.writeLong(value.size.toLong())
            // The length check inside encodeFixed always passes here because the size was taken
            // from the value itself.
            encodeFixed(value, value.size)
        }
    }
    
    override fun encodeString(value: String) {
        // Strings go out as UTF-8 bytes with a length prefix; malformed UTF-16 such as a lone
        // surrogate throws instead of being replaced.
        encodeBytes(value.encodeToByteArray(throwOnInvalidSequence = true))
    }
    
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        require(currentSchema is AvroSchema.Enum) { "Expected AvroSchema.Enum for ENUM kind, but got: $currentSchema" }
        
        val schemaSymbols = (currentSchema as AvroSchema.Enum).symbols
        val enumSymbol = enumDescriptor.getElementName(index)
        
        // The written value is the symbol's position in the schema, not the Kotlin ordinal, so
        // enum declaration order may differ from the schema's symbol order.
        val enumSchemaIndex = schemaSymbols.indexOfFirst { it == enumSymbol }
        if (enumSchemaIndex < 0) throw SerializationException("Enum symbol '$enumSymbol' not found in schema symbols: $schemaSymbols")
        writer.writeInt(enumSchemaIndex)
    }
    
    override fun encodeUnionIndex(index: Int) = writer.writeInt(index)
    
    /**
     * Begins encoding a collection (list, array or map).
     *
     * Avro arrays must begin with their block size (unless zero-length).
     *
     * If the collection is non-empty, length is written explicitly.
     *
     * The closing delimiter is a 0 written in [endStructure].
     */
    override fun beginCollection(
        descriptor: SerialDescriptor,
        collectionSize: Int
    ): CompositeEncoder {
        // The whole collection is written as a single block: a list of 3 becomes 3, the items,
        // then the 0 from endStructure. An empty collection writes only that 0.
        if (collectionSize > 0) writer.writeLong(collectionSize.toLong())
        // This routes through beginStructure so the schema kind is still checked for lists and
        // maps.
        return beginStructure(descriptor)
    }
    
    /**
     * Begins encoding a structure or collection and returns the appropriate [CompositeEncoder].
     *
     * Handles Avro types:
     * - RECORD (data class) → returns this
     * - UNION (sealed class) → returns AvroBinaryUnionEncoder
     * - ARRAY → returns this
     * - MAP → returns this
     *
     * Enforces schema alignment based on descriptor kind.
     *
     * @return CompositeEncoder for nested structure
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        return when (descriptor.kind) {
            is StructureKind.CLASS, is StructureKind.OBJECT -> {
                require(currentSchema is AvroSchema.Record) { "Expected AvroSchema.Record for CLASS kind, but got: ${currentSchema}" }
                this
            }
            
            is PolymorphicKind -> {
                require(currentSchema is AvroSchema.Union) { "Expected AvroSchema.Union for PolymorphicKind, but got: ${currentSchema}" }
                // The union encoder shares this encoder's writer and schema stack, so it only adds
                // branch-index selection.
                AvroBinaryUnionEncoder(this)
            }
            
            is StructureKind.LIST -> {
                require(currentSchema is AvroSchema.Array) { "Expected AvroSchema.Array for LIST kind, but got: ${currentSchema}" }
                this
            }
            
            is StructureKind.MAP -> {
                require(currentSchema is AvroSchema.Map) { "Expected AvroSchema.Map for MAP kind, but got: ${currentSchema}" }
                this
            }
            
            else -> throw SerializationException("Unsupported kind for structure: ${descriptor.kind}")
        }
    }
    
    /**
     * Completes a structure or collection.
     *
     * Writes block delimiter (zero) if collection is logically arrays or maps.
     */
    override fun endStructure(descriptor: SerialDescriptor) {
        // Records get no terminator; only LIST and MAP close their block sequence with 0.
        if (descriptor.kind == StructureKind.LIST || descriptor.kind == StructureKind.MAP)
            writer.writeZero()
    }
    
    override fun <T> encodeSerializableValue(
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        val descriptor = serializer.descriptor
        // Without this check, a ByteArray would encode as a LIST of single bytes; here it becomes
        // Avro bytes (length plus payload) or fixed (payload only), depending on the current
        // schema.
        if (descriptor == ByteArraySerializer().descriptor && currentSchema == AvroSchema.Primitive.BYTES) {
            // Handle variable-length byte arrays
            encodeBytes(value as ByteArray)
        } else if (descriptor == ByteArraySerializer().descriptor && currentSchema is AvroSchema.Fixed) {
            // Handle fixed-length byte arrays explicitly
            val fixed = currentSchema as AvroSchema.Fixed
            encodeFixed(value as ByteArray, fixed.length)
        } else {
            // A ByteArray under any other schema falls through to the generic element-by-element
            // path.
            super.encodeSerializableValue(serializer, value)
        }
    }
    
    override fun flush() = writer.flush()
}
