package com.belrono.telemetry.tracing.internal

import com.belrono.telemetry.avro.api.AvroSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The `SpanStatus` enum, representing the status of a span.
 */
@Serializable
@SerialName("co.teya.entities.frontend.status_enum")
enum class SpanStatus {
    /**
     * The operation has been validated by an Application developer or Operator to have completed successfully.
     */
    @SerialName("OK")
    Ok,

    /**
     * The operation contains an error.
     */
    @SerialName("ERROR")
    Error,

    /**
     * The default status.
     */
    @SerialName("UNSET")
    Unset;

    companion object {
        /**
         * Avro encodes an enum as its symbol's index. These symbols must match the SerialName
         * values in declaration order.
         */
        val avroSchema: AvroSchema = AvroSchema.Enum(
            "co.teya.entities.frontend.status_enum",
            listOf("OK", "ERROR", "UNSET")
        )
    }
}
