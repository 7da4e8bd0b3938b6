/*
 * Holds one Avro object-container data block: the record count, the encoded bytes and the sync
 * marker. A hand-written schema lists the same three fields in the same order as the properties.
 */
package com.belrono.telemetry.avro.internal.ocf

import com.belrono.telemetry.avro.api.AvroSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("org.apache.avro.file.DataBlock")
internal data class DataBlock(
    val count: Long,
    val data: ByteArray,
    val sync: ByteArray,
) {
    /**
     * Arrays are compared by content here, not by identity as generated data-class equality would
     * do. hashCode combines the same three values, so equal blocks hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DataBlock

        if (count != other.count) return false
        if (!data.contentEquals(other.data)) return false
        if (!sync.contentEquals(other.sync)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = count.hashCode()
        result = 31 * result + data.contentHashCode()
        result = 31 * result + sync.contentHashCode()
        return result
    }

    companion object {
        val SCHEMA: AvroSchema =
            AvroSchema.Record(
                name = "org.apache.avro.file.DataBlock",
                fields = listOf(
                    AvroSchema.Primitive.LONG,
                    AvroSchema.Primitive.BYTES,
                    AvroSchema.Fixed(
                        name = "Sync",
                        length = 16,
                    ),
                ),
            )
    }
}
