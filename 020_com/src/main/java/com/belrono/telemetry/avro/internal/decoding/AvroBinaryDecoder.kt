package com.belrono.telemetry.avro.internal.decoding

import com.belrono.telemetry.avro.api.Avro
import com.belrono.telemetry.avro.api.AvroSchema
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Decodes Avro binary data read through an [AvroBinaryReader], following the given schema.
 */
@OptIn(ExperimentalSerializationApi::class)
internal class AvroBinaryDecoder(
    private val avro: Avro,
    private val reader: AvroBinaryReader,
    schema: AvroSchema,
) : AbstractAvroDecoder(schema) {

    override val serializersModule: SerializersModule get() = avro.serializersModule

    /**
     * Returns the schema of the element at [index] within this schema.
     *
     * For a map, even indices are keys (always strings) and odd indices are values.
     */
    override fun AvroSchema.extractSchema(index: Int): AvroSchema = when (this) {
        is AvroSchema.Record -> this.fields[index]
        is AvroSchema.Primitive -> this
        is AvroSchema.Array -> this.items
        is AvroSchema.Map -> if (index % 2 == 0) AvroSchema.Primitive.STRING else this.values
        else -> throw SerializationException("Unsupported schema for decoding: $this")
    }

    /**
     * A value is null when the current schema is the NULL schema; nothing is read from the [AvroBinaryReader].
     */
    override fun decodeNotNullMark(): Boolean = currentSchema != AvroSchema.Primitive.NULL

    override fun decodeNull(): Nothing? = null

    override fun decodeBoolean(): Boolean = reader.readBoolean()

    override fun decodeInt(): Int = reader.readInt()

    override fun decodeLong(): Long = reader.readLong()

    override fun decodeFloat(): Float = reader.readFloat()

    override fun decodeDouble(): Double = reader.readDouble()

    override fun decodeString(): String = decodeBytes().decodeToString()

    /**
     * Decodes an enum value from the input reader using the current schema.
     *
     * @param enumDescriptor The descriptor of the enum type, used to look up the symbol.
     *
     * @return The index in [enumDescriptor] corresponding to the read enum symbol.
     *
     * @throws IllegalArgumentException If the current schema is not an [AvroSchema.Enum].
     */
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        require(currentSchema is AvroSchema.Enum) {
            "Expected AvroSchema.Enum for ENUM kind, but got: $currentSchema"
        }
        val schemaSymbols = (currentSchema as AvroSchema.Enum).symbols
        val enumSchemaIndex = reader.readInt()
        val enumSymbol = schemaSymbols[enumSchemaIndex]
        return enumDescriptor.getElementIndex(enumSymbol)
    }

    override fun decodeUnionIndex(): Int = reader.readInt()

    override fun decodeFixed(length: Int): ByteArray = reader.readFixed(length)

    override fun decodeBytes(): ByteArray {
        val length = reader.readLong()
        if (length < 0 || length > Int.MAX_VALUE) {
            throw SerializationException("Invalid bytes length: $length")
        }
        return decodeFixed(length.toInt())
    }

    override fun decodeBlockCount(): Int = reader.readLong().toIntExact()

    override fun decodeBlockSize(): Int = reader.readLong().toIntExact()

    private fun Long.toIntExact(): Int {
        if (this < Int.MIN_VALUE.toLong() || this > Int.MAX_VALUE.toLong()) {
            throw SerializationException("Value out of Int range: $this")
        }
        return toInt()
    }

    /**
     * Supports class, polymorphic, list and map structures.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder =
        when (descriptor.kind) {
            StructureKind.CLASS -> {
                require(currentSchema is AvroSchema.Record) {
                    "Expected AvroSchema.Record for CLASS kind, but got: $currentSchema"
                }
                this
            }
            is PolymorphicKind -> AvroBinaryUnionDecoder(this)
            StructureKind.LIST -> {
                require(currentSchema is AvroSchema.Array) {
                    "Expected AvroSchema.Array for LIST kind, but got: $currentSchema"
                }
                AvroBinaryListDecoder(this)
            }
            StructureKind.MAP -> {
                require(currentSchema is AvroSchema.Map) {
                    "Expected AvroSchema.Map for MAP kind, but got: $currentSchema"
                }
                AvroBinaryMapDecoder(this)
            }
            else -> throw SerializationException("Unsupported kind for structure: ${descriptor.serialName}")
        }

    override fun endStructure(descriptor: SerialDescriptor) {
        // nothing to do
    }

    /**
     * A [ByteArray] is read as Avro bytes or fixed, depending on the current schema.
     *
     * Otherwise, falls back to generic value decoding
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        val descriptor = deserializer.descriptor
        return when {
            descriptor == ByteArraySerializer().descriptor && currentSchema == AvroSchema.Primitive.BYTES -> decodeBytes() as T
            descriptor == ByteArraySerializer().descriptor && currentSchema is AvroSchema.Fixed -> {
                val schema = currentSchema as AvroSchema.Fixed
                decodeFixed(schema.length) as T
            }
            else -> super.decodeSerializableValue(deserializer)
        }
    }
}
