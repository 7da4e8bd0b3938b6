/*
 * Helpers that map kotlinx.serialization descriptors onto Avro schema types: one unwraps inline
 * classes to their wrapped element, the other turns primitive kinds into Avro primitives.
 */
@file:JvmName("AvroSchemaKt")

package com.belrono.telemetry.avro.api

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * An inline class is described by its single wrapped element at index 0, so that element is
 * returned; any other descriptor returns itself.
 */
internal val SerialDescriptor.inlinedOriginal: SerialDescriptor
    get() = if (isInline) getElementDescriptor(0) else this

/**
 * Each supported kind maps to the Avro primitive of the same name; any other kind throws
 * SerializationException.
 */
internal fun PrimitiveKind.toAvroPrimitiveType(): AvroSchema.Primitive =
    when (this) {
        PrimitiveKind.BOOLEAN -> AvroSchema.Primitive.BOOLEAN
        PrimitiveKind.INT -> AvroSchema.Primitive.INT
        PrimitiveKind.LONG -> AvroSchema.Primitive.LONG
        PrimitiveKind.FLOAT -> AvroSchema.Primitive.FLOAT
        PrimitiveKind.DOUBLE -> AvroSchema.Primitive.DOUBLE
        PrimitiveKind.STRING -> AvroSchema.Primitive.STRING
        // Byte, Short and Char have no Avro primitive counterpart
        else -> throw SerializationException("Unsupported primitive kind: $this")
    }
