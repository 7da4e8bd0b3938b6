/*
 * Declares the low-level reads that binary Avro decoding is built on, one method per kind of
 * encoded value.
 */
package com.belrono.telemetry.avro.internal.decoding

/**
 * Reads Avro binary primitives.
 */
internal interface AvroReader {
    fun readNull()
    fun readZero()
    fun readBoolean(): Boolean
    fun readInt(): Int
    fun readLong(): Long
    fun readFloat(): Float
    fun readDouble(): Double
    fun readFixed(length: Int): ByteArray
}
