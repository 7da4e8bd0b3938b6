/*
 * Describes one tracing span for serialization, pairing its kotlinx.serialization form with a
 * hand-built Avro record schema whose fields must stay aligned with the constructor properties.
 */
package com.belrono.telemetry.tracing.internal

import com.belrono.telemetry.avro.api.AvroSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * parentSpanId is the only nullable property, so its schema is a string/null union, while
 * attributes map string keys to string values.
 */
@Serializable
@SerialName("co.teya.entities.frontend.tracing_payload")
@OptIn(ExperimentalTelemetryApi::class)
internal data class TracingPayload(
  @SerialName("trace_id")
  val traceId: String,
  @SerialName("span_id")
  val spanId: String,
  @SerialName("parent_span_id")
  val parentSpanId: String?,
  val name: String,
  val kind: SpanKind,
  val status: SpanStatus,
  val attributes: Map<String, String>,
  @SerialName("start_time")
  val startTime: Long,
  @SerialName("end_time")
  val endTime: Long
) {
  /**
   * Adding, removing or reordering a constructor property needs a matching edit to the fields
   * array below.
   */
  companion object {
    // Field schemas follow the order of the serialized properties.
    val avroSchema: AvroSchema = AvroSchema.Record(
      name = "co.teya.entities.frontend.tracing_payload",
      fields = arrayOf(
        AvroSchema.Primitive.STRING,
        AvroSchema.Primitive.STRING,
        AvroSchema.Union(AvroSchema.Primitive.STRING, AvroSchema.Primitive.NULL),
        AvroSchema.Primitive.STRING,
        SpanKind.avroSchema,
        SpanStatus.avroSchema,
        AvroSchema.Map(AvroSchema.Primitive.STRING),
        AvroSchema.Primitive.LONG,
        AvroSchema.Primitive.LONG
      )
    )
  }
}
