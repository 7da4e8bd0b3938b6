/*
 * Turns kotlinx.serialization encode calls into Avro binary output through an AvroBinaryWriter,
 * checking each structure's descriptor kind against the current schema kept by the base encoder.
 * Records, lists and maps are written by this same encoder instance. Polymorphic values are handed
 * to an AvroBinaryUnionEncoder that wraps it. Strings and byte arrays become a length followed by
 * raw bytes. Each non-empty collection writes its item count when it begins, and every list or map
 * writes a closing zero when it ends.
 */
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

internal open class AvroBinaryEncoder(
  private val avro: Avro,
  private val writer: AvroBinaryWriter,
  schema: AvroSchema
) : AbstractAvroEncoder(schema) {

  override val serializersModule: SerializersModule
    get() = avro.serializersModule

  /**
   * Gives the schema of element index inside a composite schema. Map elements alternate key and
   * value, so an even index is a string key and an odd one uses values; index 3, for example, is
   * the value of the second entry.
   */
  override fun extractSchema(schema: AvroSchema, index: Int): AvroSchema =
    when (schema) {
      is AvroSchema.Record -> schema.fields[index]
      is AvroSchema.Primitive -> schema
      is AvroSchema.Array -> schema.items
      is AvroSchema.Map -> when (index % 2) {
        // Always use string as key per specification
        0 -> AvroSchema.Primitive.STRING
        else -> schema.values
      }

      else -> throw SerializationException("Unsupported schema for encoding: $schema")
    }

  override fun encodeNull() {
    writer.writeNull()
  }

  override fun encodeBoolean(value: Boolean) = writer.writeBoolean(value)

  override fun encodeInt(value: Int) = writer.writeInt(value)

  override fun encodeLong(value: Long) = writer.writeLong(value)

  override fun encodeFloat(value: Float) = writer.writeFloat(value)

  override fun encodeDouble(value: Double) = writer.writeDouble(value)

  override fun encodeFixed(value: ByteArray, length: Int) {
    // A length mismatch fails through require, which throws IllegalArgumentException rather than
    // SerializationException.
    require(value.size == length) {
      "Fixed value doesn't match expected length: $length"
    }
    writer.writeFixed(value, length)
  }

  override fun encodeBytes(value: ByteArray) {
    // An empty array writes only the zero length and no payload. A 3-byte array writes length 3
    // and then the 3 bytes; the size check in encodeFixed always passes on this path.
    if (value.isEmpty()) {
      writer.writeZero()
    } else {
      writer.writeLong(value.size.toLong())
      encodeFixed(value = value, length = value.size)
    }
  }

  override fun encodeString(value: String) {
    // Malformed UTF-16, such as a lone surrogate, throws CharacterCodingException instead of being
    // replaced.
    encodeBytes(value.encodeToByteArray(throwOnInvalidSequence = true))
  }

  override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
    val currentSchema = currentSchema

    require(currentSchema is AvroSchema.Enum) {
      "Expected AvroSchema.Enum for ENUM kind, but got: ${currentSchema}"
    }

    // Map the descriptor's element name to its position in the schema symbols
    val schemaSymbols = currentSchema.symbols
    // The Kotlin ordinal is turned into a name first, because the schema order can differ. If the
    // descriptor entry at index 0 is named "B" and the schema symbols are [A, B], this writes 1.
    val enumSymbol = enumDescriptor.getElementName(index)

    val enumSchemaIndex = schemaSymbols.indexOfFirst { it == enumSymbol }
    if (enumSchemaIndex < 0) {
      throw SerializationException("Enum symbol '$enumSymbol' is not in the schema symbols: $schemaSymbols")
    }

    writer.writeInt(enumSchemaIndex)
  }

  override fun encodeUnionIndex(index: Int) = writer.writeInt(index)

  override fun beginCollection(
    descriptor: SerialDescriptor,
    collectionSize: Int
  ): CompositeEncoder {
    // The whole collection goes out as a single block. An empty one writes no count, only the zero
    // from endStructure.
    if (collectionSize > 0) {
      // Block item count; the terminating zero is written in endStructure
      writer.writeLong(collectionSize.toLong())
    }
    // Fails through require if the descriptor kind and the current schema disagree.
    return beginStructure(descriptor)
  }

  override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
    val kind = descriptor.kind

    return when {
      kind is StructureKind.CLASS || kind is StructureKind.OBJECT -> {
        require(currentSchema is AvroSchema.Record) {
          "Expected AvroSchema.Record for CLASS kind, but got: $currentSchema"
        }
        this // Class handled in same encoder
      }

      kind is PolymorphicKind -> {
        require(currentSchema is AvroSchema.Union) {
          "Expected AvroSchema.Union for PolymorphicKind, but got: $currentSchema"
        }
        AvroBinaryUnionEncoder(this)
      }

      kind is StructureKind.LIST -> {
        require(currentSchema is AvroSchema.Array) {
          "Expected AvroSchema.Array for LIST kind, but got: $currentSchema"
        }
        this // Lists handled by this encoder
      }

      kind is StructureKind.MAP -> {
        require(currentSchema is AvroSchema.Map) {
          "Expected AvroSchema.Map for MAP kind, but got: $currentSchema"
        }
        this // Maps also handled by this encoder
      }

      else -> throw SerializationException("Unsupported kind for structure: ${descriptor.kind}")
    }
  }

  override fun endStructure(descriptor: SerialDescriptor) {
    when (descriptor.kind) {
      // Only lists and maps need the zero that ends the block sequence. Records and unions close
      // without writing anything.
      StructureKind.LIST, StructureKind.MAP -> writer.writeZero()
      else -> return
    }
  }

  override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
    val descriptor = serializer.descriptor
    // A ByteArray would otherwise be written as a list of bytes. A BYTES schema gives a
    // length-prefixed value, a Fixed schema gives exactly size raw bytes, and any other schema
    // falls through to the default list handling.
    if (descriptor == ByteArraySerializer().descriptor && currentSchema == AvroSchema.Primitive.BYTES) {
      encodeBytes(value as ByteArray)
    } else if (descriptor == ByteArraySerializer().descriptor && currentSchema is AvroSchema.Fixed) {
      encodeFixed(value as ByteArray, (currentSchema as AvroSchema.Fixed).size)
    } else {
      super.encodeSerializableValue(serializer, value)
    }
  }

  override fun flush() {
    writer.flush()
  }
}
