/*
 * Adds what Avro binary decoding needs beyond kotlinx.serialization's Decoder and
 * CompositeDecoder: schema awareness, plus reads of fixed and length-prefixed bytes, union branch
 * indices, and block counts and sizes.
 */
package com.belrono.telemetry.avro.internal.decoding

import com.belrono.telemetry.avro.api.AvroSchema
import com.belrono.telemetry.avro.internal.AvroSchemaAware
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

internal sealed interface AvroDecoder : Decoder, CompositeDecoder, AvroSchemaAware {
    fun AvroSchema.extractSchema(index: Int): AvroSchema
    fun decodeFixed(length: Int): ByteArray
    fun decodeBytes(): ByteArray
    fun decodeUnionIndex(): Int
    fun decodeBlockCount(): Int
    fun decodeBlockSize(): Int
}
