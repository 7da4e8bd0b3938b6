/*
 * Holds an Avro object-container file header: the magic bytes, a metadata map with byte-array
 * values, and a sync marker. Equality and hashing compare contents, and the schema lists the
 * fields in property order.
 */
package com.belrono.telemetry.avro.internal.ocf

import com.belrono.telemetry.avro.api.AvroSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("org.apache.avro.file.Header")
internal data class Header(
    val magic: ByteArray,
    val meta: Map<String, ByteArray>,
    val sync: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Header

        if (!magic.contentEquals(other.magic)) return false
        // The maps count as equal when they have the same size and every key maps to a
        // content-equal array in the other map. A key missing from the other map yields null,
        // which fails the check.
        if (meta.size != other.meta.size || meta.any { (k, v) -> other.meta[k]?.contentEquals(v) != true }) return false
        if (!sync.contentEquals(other.sync)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = magic.contentHashCode()
        // Summing the per-entry hashes makes the result independent of map iteration order. This
        // matches the order-insensitive comparison in equals.
        result = 31 * result + meta.entries.sumOf { (k, v) -> k.hashCode() xor v.contentHashCode() }
        result = 31 * result + sync.contentHashCode()
        return result
    }

    companion object {
        val SCHEMA: AvroSchema.Record =
            AvroSchema.Record(
                name = "org.apache.avro.file.Header",
                fields = listOf(
                    AvroSchema.Fixed(
                        name = "Magic",
                        length = 4,
                    ),
                    AvroSchema.Map(AvroSchema.Primitive.BYTES),
                    AvroSchema.Fixed(
                        name = "Sync",
                        length = 16,
                    ),
                ),
            )
    }
}
