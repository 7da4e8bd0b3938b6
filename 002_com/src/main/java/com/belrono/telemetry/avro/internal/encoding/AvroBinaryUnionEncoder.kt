/*
 * Writes a polymorphic value as an Avro union. The class-name string element selects a union
 * branch, writes that branch's index and pushes its schema. The value element is then encoded
 * against that schema, and the schema is popped afterwards. Every other call is delegated, so the
 * writer and the schema stack are shared with the wrapped encoder. The string element must
 * therefore come before the value element.
 */
package com.belrono.telemetry.avro.internal.encoding

import com.belrono.telemetry.avro.api.AvroSchema
import com.belrono.telemetry.avro.api.inlinedOriginal
import com.belrono.telemetry.avro.api.toAvroPrimitiveType
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.nonNullOriginal

internal class AvroBinaryUnionEncoder(
  private val delegate: AbstractAvroEncoder
) : AvroEncoder by delegate {

  override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
    val serialName = value
    // Element 1 of the polymorphic descriptor lists the possible subclasses, which are looked up
    // by the serial name held in value.
    val sealedDescriptor = descriptor.getElementDescriptor(1)
    val elementIndex = sealedDescriptor.getElementIndex(serialName)
    val elementDescriptor = sealedDescriptor.getElementDescriptor(elementIndex)

    val union = currentSchema as AvroSchema.Union
    val unionIndex = resolveUnionIndex(union, elementDescriptor)
    encodeUnionIndex(unionIndex)

    val selectedType = (currentSchema as AvroSchema.Union).types[unionIndex]
    pushSchema(selectedType)
  }

  override fun <T> encodeSerializableElement(
    descriptor: SerialDescriptor,
    index: Int,
    serializer: SerializationStrategy<T>,
    value: T
  ) {
    // Balances the pushSchema in encodeStringElement. If that push did not happen, this pop would
    // remove the union's own context.
    encodeSerializableValue(serializer, value)
    // Restore schema context
    popSchema()
  }

  private fun resolveUnionIndex(
    schema: AvroSchema.Union, elementDescriptor: SerialDescriptor
  ): Int {
    val descriptor = elementDescriptor.inlinedOriginal

    // The first matching branch wins. Primitives match on their mapped Avro type and records match
    // on their name. A list or map matches the first Array or Map branch, whatever its item types.
    val index = when (val kind = descriptor.kind) {
      is PrimitiveKind -> schema.types.indexOfFirst {
        it == kind.toAvroPrimitiveType()
      }

      is StructureKind.CLASS, is StructureKind.OBJECT -> schema.types.indexOfFirst {
        it is AvroSchema.Record && it.name == descriptor.nonNullOriginal.serialName
      }

      is StructureKind.LIST -> schema.types.indexOfFirst { it is AvroSchema.Array }
      is StructureKind.MAP -> schema.types.indexOfFirst { it is AvroSchema.Map }
      else -> throw SerializationException(
        "Unable to resolve union index for kind $kind: ${descriptor.serialName}"
      )
    }
    if (index != -1) return index

    throw SerializationException(
      "Unknown union index for: ${descriptor.serialName} (schema: $schema)"
    )
  }
}
