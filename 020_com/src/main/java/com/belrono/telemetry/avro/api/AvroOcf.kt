/*
 * Writes a list of values as an Avro object container file. The file holds a header with magic
 * bytes, metadata and a random 16-byte sync marker, followed by a single data block holding every
 * value encoded back to back with the wrapped Avro. The header and the block are each serialized
 * by AvroBinaryEncoder against their own SCHEMA constants into one shared Buffer, in that order.
 */
package com.belrono.telemetry.avro.api

import com.belrono.telemetry.avro.internal.encoding.AvroBinaryEncoder
import com.belrono.telemetry.avro.internal.encoding.AvroBinaryWriter
import com.belrono.telemetry.avro.internal.ocf.DataBlock
import com.belrono.telemetry.avro.internal.ocf.Header
import kotlinx.io.Buffer
import kotlinx.io.readByteArray
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModule
import kotlin.random.Random

public sealed class AvroOcf(private val avro: Avro) : SerialFormat {

    override val serializersModule: SerializersModule
        get() = avro.serializersModule

    public fun <T> encodeToByteArray(
        schema: AvroSchema,
        serializer: SerializationStrategy<T>,
        value: List<T>,
    ): ByteArray {

        // Only record schemas are accepted, and any other kind fails with
        // IllegalArgumentException; the record's name is stored in the metadata.
        require(schema is AvroSchema.Record)

        val buffer = Buffer()

        val metadata = buildMap {
            // Block data is written uncompressed, so the codec entry is the literal string "null".
            put("avro.codec", "null".encodeToByteArray())
            put("avro.schema.name", schema.name.encodeToByteArray())
        }

        val header = Header(
            // Object container file magic: 'O', 'b', 'j', 1
            magic = byteArrayOf(79, 98, 106, 1),
            meta = metadata,
            sync = Random.nextBytes(16),
        )

        // Each element is encoded on its own and the results are concatenated, with the fold
        // copying the accumulator at every step. An empty list yields an empty block with a count
        // of 0.
        val encodedData: ByteArray = value.fold(
            initial = ByteArray(0),
            operation = { acc, data ->
                acc + avro.encodeToByteArray(
                    schema,
                    serializer,
                    data,
                )
            },
        )

        val dataBlock = DataBlock(
            value.size.toLong(),
            encodedData,
            header.sync,
        )

        // The header has to go into the buffer before the data block, because both encoders append
        // to the same buffer.
        AvroBinaryEncoder(
            avro = avro,
            writer = AvroBinaryWriter(buffer),
            schema = Header.SCHEMA,
        ).apply {
            encodeSerializableValue(Header.serializer(), header)
            flush()
        }

        AvroBinaryEncoder(
            avro = avro,
            writer = AvroBinaryWriter(buffer),
            schema = DataBlock.SCHEMA,
        ).apply {
            encodeSerializableValue(DataBlock.serializer(), dataBlock)
            flush()
        }

        return buffer.readByteArray()
    }

    public class Custom(avro: Avro) : AvroOcf(avro)

    public companion object Default : AvroOcf(Avro.Default)
}
