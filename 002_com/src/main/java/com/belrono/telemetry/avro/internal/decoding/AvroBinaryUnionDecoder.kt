/*
 * Decodes the wrapper of a sealed class from an Avro union by taking the subclass name from the
 * schema already chosen for the current branch, not from the byte stream. All other calls go to
 * the wrapped AvroDecoder, which owns the stream position and currentSchema. The type-name string
 * comes from resolveSerialName, and then the value is decoded with the deserializer picked for
 * that name.
 */
package com.belrono.telemetry.avro.internal.decoding

import com.belrono.telemetry.avro.api.AvroSchema
import com.belrono.telemetry.avro.api.inlinedOriginal
import com.belrono.telemetry.avro.api.toAvroPrimitiveType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.elementDescriptors

internal class AvroBinaryUnionDecoder(private val delegate: AvroDecoder) : AvroDecoder by delegate {
    @OptIn(ExperimentalSerializationApi::class)
    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        // Element 1 of a sealed class descriptor holds the subclass descriptors
        val sealedDescriptor = descriptor.getElementDescriptor(1)
        // No bytes are read here. The name comes only from currentSchema, which must already be
        // the chosen union branch, so index is ignored.
        return resolveSerialName(this.currentSchema, sealedDescriptor)
    }

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T {
        // Index and previousValue are ignored, and the value is read through
        // decodeSerializableValue.
        return decodeSerializableValue(deserializer)
    }

    /**
     * Resolves the serial name of the first sealed subclass whose descriptor
     * matches the given schema.
     */
    @OptIn(ExperimentalSerializationApi::class)
    private fun resolveSerialName(schema: AvroSchema, sealedDescriptor: SerialDescriptor): String {
        // Matching uses the inlined originals, but map keeps element order, so the index found
        // still points at sealedDescriptor's own element, whose serial name is returned.
        val descriptors = sealedDescriptor.elementDescriptors.map { it.inlinedOriginal }
        val serialName = when (schema) {
            is AvroSchema.Record -> {
                val index = descriptors.indexOfFirst { it.kind is StructureKind.CLASS && it.serialName == schema.name }
                if (index == -1) null else sealedDescriptor.getElementDescriptor(index).serialName
            }

            is AvroSchema.Enum -> {
                val index = descriptors.indexOfFirst { it.kind is SerialKind.ENUM && it.serialName == schema.name }
                if (index == -1) null else sealedDescriptor.getElementDescriptor(index).serialName
            }

            is AvroSchema.Array -> {
                // Arrays and maps match by kind only, so when several subclasses share that kind,
                // the first one listed wins.
                val index = descriptors.indexOfFirst { it.kind is StructureKind.LIST }
                if (index == -1) null else sealedDescriptor.getElementDescriptor(index).serialName
            }

            is AvroSchema.Map -> {
                val index = descriptors.indexOfFirst { it.kind is StructureKind.MAP }
                if (index == -1) null else sealedDescriptor.getElementDescriptor(index).serialName
            }

            is AvroSchema.Primitive -> {
                // A primitive subclass matches when its PrimitiveKind converts to an Avro
                // primitive type equal to the schema.
                val index = descriptors.indexOfFirst { it.kind.let { kind -> kind is PrimitiveKind && kind.toAvroPrimitiveType() == schema } }
                if (index == -1) null else sealedDescriptor.getElementDescriptor(index).serialName
            }

            else -> throw SerializationException("Unable to resolve descriptor for schema: $schema")
        }
        // A handled schema kind with no matching subclass also fails, with no default branch.
        if (serialName == null) {
            throw SerializationException("Unknown descriptor index for schema: $schema")
        } else {
            return serialName
        }
    }
}
