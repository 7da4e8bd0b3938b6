package com.belrono.telemetry.tracing.internal

import com.belrono.telemetry.avro.api.AvroSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The `SpanKind` enum, representing the kind of a span.
 *
 * Analog of [io.opentelemetry.api.trace.SpanKind].
 */
@Serializable
@SerialName("co.teya.entities.frontend.kind_enum")
enum class SpanKind {
    /**
     * Indicates that the span represents an internal operation within an application.
     */
    @SerialName("INTERNAL")
    Internal,

    /**
     * Indicates that the span covers client-side wrapper for a synchronous outbound remote call.
     */
    @SerialName("CLIENT")
    Client;

    companion object {
        /**
         * Avro encodes an enum as its symbol's index. These symbols must match the SerialName
         * values in declaration order.
         */
        val avroSchema: AvroSchema = AvroSchema.Enum(
            "co.teya.entities.frontend.kind_enum",
            listOf("INTERNAL", "CLIENT")
        )
    }
}
