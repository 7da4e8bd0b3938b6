/*
 * Encodes values into Avro binary form and holds every byte in an in-memory buffer, so nothing
 * reaches the sink until flush copies the buffered bytes across and flushes the sink. Integers use
 * zig-zag variable-length encoding, floats and doubles are little-endian, and fixed values are
 * copied as raw bytes.
 */
package com.belrono.telemetry.avro.internal.encoding

import kotlinx.io.Buffer
import kotlinx.io.Sink
import kotlinx.io.writeDoubleLe
import kotlinx.io.writeFloatLe

internal class AvroBinaryWriter(
    private val sink: Sink,
) : AvroWriter {
    private val buffer = Buffer()

    /**
     * Null takes zero bytes in Avro binary, so nothing is written.
     */
    override fun writeNull() = Unit

    override fun writeZero() {
        buffer.writeByte(0)
    }

    override fun writeBoolean(value: Boolean) {
        buffer.writeByte(if (value) 1 else 0)
    }

    /**
     * Writes a 32-bit integer in the Avro zig-zag variable-length format.
     */
    override fun writeInt(value: Int) {
        // Zig-zag encoding.
        var encoded = (value shl 1) xor (value shr 31)

        // Optimistic single-byte case:
        if ((encoded and 0x7F.inv()) != 0) {
            // Multibyte case:
            for (i in 0 until 4) {
                // Each pass writes the low 7 bits with the continuation bit set. For example, 64
                // zig-zags to 128, which gives 0x80 here and then the final byte 0x01.
                buffer.writeByte(((encoded and 0x7F) or 0x80).toByte())
                encoded = encoded ushr 7
                if (encoded <= 0x7F) break
            }
        }

        buffer.writeByte(encoded.toByte())
    }

    /**
     * Writes a 64-bit long in the Avro zig-zag variable-length format.
     */
    override fun writeLong(value: Long) {
        // This uses the same zig-zag mapping as writeInt, widened to 64 bits, so -1 becomes 1 and
        // 1 becomes 2. Nine passes of 7 bits cover 63 bits, and the last byte holds the rest.
        var encoded = (value shl 1) xor (value shr 63)

        if ((encoded and 0x7F.inv().toLong()) != 0L) {
            for (i in 0 until 9) {
                buffer.writeByte(((encoded or 0x80) and 0xFF).toByte())
                encoded = encoded ushr 7
                if (encoded <= 0x7F) break
            }
        }

        buffer.writeByte((encoded and 0xFF).toByte())
    }

    override fun writeFloat(value: Float) {
        buffer.writeFloatLe(value)
    }

    override fun writeDouble(value: Double) {
        buffer.writeDoubleLe(value)
    }

    override fun writeFixed(
        value: ByteArray,
        length: Int,
    ) {
        buffer.write(value, 0, length)
    }

    override fun flush() {
        buffer.transferTo(sink)
        sink.flush()
    }
}
