/*
 * Defines a serializable metrics event with snake_case field names. Its companion object, through
 * EventSchema.Key, supplies the topic name and an Avro record schema. Each instance's key points
 * back to that companion, so topic and schema can be reached from any event.
 */
package com.belrono.telemetry.metrics.internal

import com.belrono.telemetry.avro.api.AvroSchema
import com.belrono.telemetry.core.api.exporters.EventSchema
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@OptIn(ExperimentalUuidApi::class, ExperimentalTime::class)
@SerialName("co.teya.entities.frontend.telemetry_metrics_v1")
@Serializable
internal data class MetricsSchema(
  @SerialName("event_id")
  @Contextual
  val eventId: Uuid,
  @SerialName("event_timestamp")
  val eventTimestamp: Instant,
  @SerialName("metric_name")
  val metricName: String,
  @SerialName("metric_type")
  val metricType: MetricType,
  @SerialName("metric_value")
  val metricValue: Double,
  @SerialName("metric_tags")
  val metricTags: Map<String, String>,
  @SerialName("application_id")
  val applicationId: String,
  @SerialName("domain_id")
  val domainId: String?
) : EventSchema {
  @Transient
  override val key: EventSchema.Key = Key

  companion object Key : EventSchema.Key {
    override val topicName = "saltdata-platform-hyrule-byod-telemetry-metrics-v1"
    /**
     * The schemas follow the constructor order, so any field change must be mirrored here: eventId
     * and eventTimestamp are strings, and the nullable domainId is a string-or-null union.
     */
    override val avroSchema: AvroSchema = AvroSchema.Record(
      "co.teya.entities.frontend.telemetry_metrics_v1",
      listOf(
        AvroSchema.Primitive.STRING,
        AvroSchema.Primitive.STRING,
        AvroSchema.Primitive.STRING,
        MetricType.avroSchema,
        AvroSchema.Primitive.DOUBLE,
        AvroSchema.Map(
          values = AvroSchema.Primitive.STRING
        ),
        AvroSchema.Primitive.STRING,
        AvroSchema.Union(
          AvroSchema.Primitive.STRING, AvroSchema.Primitive.NULL
        )
      )
    )
  }
}
