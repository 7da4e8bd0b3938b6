/*
 * Combines the kotlinx Encoder and CompositeEncoder with schema awareness and adds the Avro writes
 * for fixed values, bytes and union indexes, plus flush.
 */
package com.belrono.telemetry.avro.internal.encoding

import com.belrono.telemetry.avro.api.AvroSchema
import com.belrono.telemetry.avro.internal.AvroSchemaAware
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

internal interface AvroEncoder : Encoder, CompositeEncoder, AvroSchemaAware {
  fun AvroSchema.extractSchema(index: Int): AvroSchema
  fun encodeFixed(value: ByteArray, length: Int)
  fun encodeBytes(value: ByteArray)
  fun encodeUnionIndex(index: Int)
  fun flush()
}
