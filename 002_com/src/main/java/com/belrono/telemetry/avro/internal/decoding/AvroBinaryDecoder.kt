/*
 * Reads Avro binary data from an AvroBinaryReader, driven by the schema stack inherited from
 * AbstractAvroDecoder. Primitives come straight from the reader, bytes and strings are
 * length-prefixed, and enums are matched by symbol name from the schema to the Kotlin enum's
 * element index. beginStructure checks that the descriptor kind matches currentSchema. Records are
 * read by this instance itself, while lists, maps and polymorphic values go to dedicated decoders
 * that wrap this instance. Byte arrays are intercepted so that BYTES and Fixed schemas are read as
 * raw bytes.
 */
package com.belrono.telemetry.avro.internal.decoding

import com.belrono.telemetry.avro.api.Avro
import com.belrono.telemetry.avro.api.AvroSchema
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.SerializersModule

internal class AvroBinaryDecoder(
    private val avro: Avro,
    private val reader: AvroBinaryReader,
    schema: AvroSchema
) : AbstractAvroDecoder(schema) {
    override val serializersModule: SerializersModule
        get() = avro.serializersModule

    /**
     * Resolves a child index to its schema. A record gives its index-th field, an array gives its
     * item schema for every index, and a primitive gives itself.
     */
    override fun extractSchema(schema: AvroSchema, index: Int): AvroSchema {
        return when (schema) {
            is AvroSchema.Record -> schema.fields[index]
            is AvroSchema.Primitive -> schema
            is AvroSchema.Array -> schema.items
            // Even indices are keys, odd indices are values
            is AvroSchema.Map -> if (index % 2 == 0) AvroSchema.Primitive.STRING else schema.values
            else -> throw SerializationException("Unsupported schema for decoding: $schema")
        }
    }

    /**
     * Nothing is read from the stream: a value counts as null exactly when currentSchema is the
     * NULL primitive, as after a union index selects a null branch.
     */
    override fun decodeNotNullMark(): Boolean = currentSchema != AvroSchema.Primitive.NULL

    /**
     * Avro null has no encoded bytes, so nothing is consumed.
     */
    override fun decodeNull(): Nothing? = null

    override fun decodeBoolean(): Boolean = reader.readBoolean()

    override fun decodeInt(): Int = reader.readInt()

    override fun decodeLong(): Long = reader.readLong()

    override fun decodeFloat(): Float = reader.readFloat()

    override fun decodeDouble(): Double = reader.readDouble()

    override fun decodeFixed(length: Int): ByteArray = reader.readFixed(length)

    override fun decodeBytes(): ByteArray {
        // Example: a length of 3 followed by three bytes yields a 3-byte array, while a negative
        // length or one above Int.MAX_VALUE is rejected before any read.
        val length = reader.readLong()
        if (length < 0 || length > Int.MAX_VALUE) {
            throw SerializationException("Invalid bytes length: $length")
        }
        return decodeFixed(length.toInt())
    }

    /**
     * Strings use the same length-prefixed bytes, decoded as UTF-8.
     */
    override fun decodeString(): String = decodeBytes().decodeToString()

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        require(currentSchema is AvroSchema.Enum) { "Expected AvroSchema.Enum for ENUM kind, but got: $currentSchema" }
        val schemaSymbols = (currentSchema as AvroSchema.Enum).symbols
        // The wire holds the symbol's position in the schema, not in the Kotlin enum. Schema
        // symbols [RED, GREEN] with index 1 give GREEN, whose descriptor index is returned, and a
        // name the enum lacks yields CompositeDecoder.UNKNOWN_NAME.
        val enumSchemaIndex = reader.readInt()
        val enumSymbol = schemaSymbols[enumSchemaIndex]
        return enumDescriptor.getElementIndex(enumSymbol)
    }

    override fun decodeUnionIndex(): Int = reader.readInt()

    /**
     * Counts and sizes are Avro longs narrowed with toInt, which keeps only the low 32 bits.
     */
    override fun decodeBlockCount(): Int = reader.readLong().toInt()

    override fun decodeBlockSize(): Int = reader.readLong().toInt()

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return when (val kind = descriptor.kind) {
            is StructureKind.CLASS -> {
                require(currentSchema is AvroSchema.Record) { "Expected AvroSchema.Record for CLASS kind, but got: $currentSchema" }
                // Records reuse this decoder because their fields are read in order through the
                // inherited *Element methods.
                this
            }
            is PolymorphicKind -> {
                AvroBinaryUnionDecoder(this)
            }
            is StructureKind.LIST -> {
                require(currentSchema is AvroSchema.Array) { "Expected AvroSchema.Array for LIST kind, but got: $currentSchema" }
                AvroBinaryListDecoder(this)
            }
            is StructureKind.MAP -> {
                require(currentSchema is AvroSchema.Map) { "Expected AvroSchema.Map for MAP kind, but got: $currentSchema" }
                AvroBinaryMapDecoder(this)
            }
            else -> throw SerializationException("Unsupported kind for structure: ${descriptor.serialName}")
        }
    }

    /**
     * Nothing follows a structure in Avro binary, so there is nothing to consume here.
     */
    override fun endStructure(descriptor: SerialDescriptor) = Unit

    @Suppress("UNCHECKED_CAST")
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<out T>): T {
        val descriptor = deserializer.descriptor
        return when {
            // A ByteArray descriptor has LIST kind, so without these checks it would fail the
            // Array requirement in beginStructure. BYTES reads a length prefix, while Fixed reads
            // exactly fixed.size bytes with no prefix.
            descriptor == ByteArraySerializer().descriptor && currentSchema == AvroSchema.Primitive.BYTES -> decodeBytes() as T
            descriptor == ByteArraySerializer().descriptor && currentSchema is AvroSchema.Fixed -> {
                val fixed = currentSchema as AvroSchema.Fixed
                decodeFixed(fixed.size) as T
            }
            else -> super.decodeSerializableValue(deserializer)
        }
    }
}
