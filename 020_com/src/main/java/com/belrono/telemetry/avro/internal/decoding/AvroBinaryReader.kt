/*
 * Reads primitive values from a kotlinx-io Source in Avro binary form. Ints and longs are zig-zag
 * varints, floats and doubles are little-endian, booleans and zero markers are single bytes, and
 * fixed values are raw byte runs. A null reads nothing.
 */
package com.belrono.telemetry.avro.internal.decoding

import kotlinx.io.Source
import kotlinx.io.readByteArray
import kotlinx.io.readDoubleLe
import kotlinx.io.readFloatLe

internal class AvroBinaryReader(private val source: Source) : AvroReader {
    override fun readNull() {}

    /**
     * Throws IllegalArgumentException unless the next byte is 0.
     */
    override fun readZero() {
        val value = source.readByte().toInt() != 0
        require(!value) { "Expected zero byte" }
    }

    /**
     * Only the byte 1 reads as true; 0, 2 or any other value reads as false.
     */
    override fun readBoolean(): Boolean = (source.readByte().toInt() and 0xFF) == 1

    // Variable-length zig-zag encoding, 7 bits per byte
    override fun readInt(): Int {
        var value = source.readByte().toInt() and 0xFF
        var zigZag = (value and 0x7F)
        // A set high bit means another byte follows; an int reads at most 5 bytes in all, and a
        // long at most 10.
        if (value > 127) {
            for (i in 1..4) {
                value = source.readByte().toInt() and 0xFF
                zigZag = zigZag xor ((value and 0x7F) shl (7 * i))
                if (value <= 127) break
            }
        }
        // Bytes 0xAC 0x02 give 44 + (2 shl 7) = 300, which decodes to 150; a raw 3 decodes to -2.
        return (zigZag ushr 1) xor (-(zigZag and 1))
    }

    override fun readLong(): Long {
        var value = source.readByte().toInt() and 0xFF
        var zigZag = (value and 0x7F).toLong()
        if (value > 127) {
            for (i in 1..9) {
                value = source.readByte().toInt() and 0xFF
                zigZag = zigZag xor ((value and 0x7F).toLong() shl (7 * i))
                if (value <= 127) break
            }
        }
        return (zigZag ushr 1) xor (-(zigZag and 1L))
    }

    override fun readFloat(): Float = source.readFloatLe()

    override fun readDouble(): Double = source.readDoubleLe()

    /**
     * Reads exactly length bytes.
     */
    override fun readFixed(length: Int): ByteArray =
        source.readByteArray(length)
}
