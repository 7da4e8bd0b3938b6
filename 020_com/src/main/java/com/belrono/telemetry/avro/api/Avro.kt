/*
 * Serializes values to and from Avro binary, always against an explicit AvroSchema. Encoding runs
 * an AvroBinaryEncoder over an AvroBinaryWriter into an in-memory Buffer and copies the buffer
 * out. Decoding loads the bytes into a Buffer, reads them through AvroBinaryReader and
 * AvroBinaryDecoder, and then requires that no bytes remain. Default uses a fresh AvroConfig,
 * while Custom wraps a caller's config.
 */
package com.belrono.telemetry.avro.api

import com.belrono.telemetry.avro.internal.decoding.AvroBinaryDecoder
import com.belrono.telemetry.avro.internal.decoding.AvroBinaryReader
import com.belrono.telemetry.avro.internal.encoding.AvroBinaryEncoder
import com.belrono.telemetry.avro.internal.encoding.AvroBinaryWriter
import kotlinx.io.Buffer
import kotlinx.io.readByteArray
import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModule

public sealed class Avro(
    private val config: AvroConfig,
) : BinaryFormat {

    /**
     * Delegates to the config, so each Custom instance resolves serializers from the module its
     * AvroConfig was built with.
     */
    override val serializersModule: SerializersModule
        get() = config.serializersModule

    override fun <T> encodeToByteArray(
        serializer: SerializationStrategy<T>,
        value: T,
    ): ByteArray {
        // The plain BinaryFormat entry points have no schema to drive the encoder, so they reject
        // every call and callers must use the schema-taking overloads.
        throw SerializationException("Schemaless Avro encoding is not yet supported")
    }

    public fun <T> encodeToByteArray(
        schema: AvroSchema,
        serializer: SerializationStrategy<T>,
        value: T,
    ): ByteArray {

        val buffer = Buffer()

        val writer = AvroBinaryWriter(buffer)
        val encoder = AvroBinaryEncoder(this, writer, schema)

        encoder.encodeSerializableValue(serializer, value)
        // Flushing before readByteArray makes sure any output the encoder still holds reaches the
        // buffer before it is copied out.
        encoder.flush()

        return buffer.readByteArray()
    }

    override fun <T> decodeFromByteArray(
        deserializer: DeserializationStrategy<T>,
        bytes: ByteArray,
    ): T {
        throw SerializationException("Schemaless Avro decoding is not yet supported")
    }

    public fun <T> decodeFromByteArray(
        schema: AvroSchema,
        deserializer: DeserializationStrategy<T>,
        bytes: ByteArray,
    ): T {

        val buffer = Buffer()
        // The whole input is copied into the buffer first, so the reader works on an in-memory
        // source.
        buffer.write(bytes)
        buffer.flush()

        val reader = AvroBinaryReader(buffer)
        val decoder = AvroBinaryDecoder(this, reader, schema)

        val result = decoder.decodeSerializableValue(deserializer)

        // Leftover bytes mean the schema and the input did not line up, and require raises
        // IllegalArgumentException; for example, a 5-byte input whose value took 4 bytes fails
        // with 1 byte remaining.
        require(buffer.exhausted()) {
            "Input buffer is not exhausted after decoding: ${buffer.size} bytes remaining"
        }

        return result
    }

    public class Custom(avroConfig: AvroConfig) : Avro(avroConfig)

    public companion object Default : Avro(config = AvroConfig())
}
