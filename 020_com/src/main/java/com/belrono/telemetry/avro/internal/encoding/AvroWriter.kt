/*
 * Declares the low-level writes that binary Avro encoding is built on, one method per kind of
 * value, plus flush for output the implementation holds back.
 */
package com.belrono.telemetry.avro.internal.encoding

/**
 * Writes Avro binary primitives.
 */
internal interface AvroWriter {
    fun writeNull()
    fun writeZero()
    fun writeBoolean(value: Boolean)
    fun writeInt(value: Int)
    fun writeLong(value: Long)
    fun writeFloat(value: Float)
    fun writeDouble(value: Double)
    fun writeFixed(value: ByteArray, length: Int)
    fun flush()
}
