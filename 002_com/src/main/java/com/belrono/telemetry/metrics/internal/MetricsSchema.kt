/*
 * Describes one telemetry metric event as a serializable record and ties it, through its companion
 * key, to a topic name and an Avro record schema. The schema's field list is positional: its eight
 * entries follow the constructor properties in order, so adding, removing or reordering a property
 * needs the same change in that list.
 */
package com.belrono.telemetry.metrics.internal

import com.belrono.telemetry.avro.api.AvroSchema
import com.belrono.telemetry.core.api.exporters.EventSchema
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The identifier and timestamp appear as Avro strings, the tags as a string map, and the nullable
 * domain id as a string-or-null union.
 */
@Serializable
@SerialName("co.teya.entities.frontend.telemetry_metrics_v1")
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
    val domainId: String?,
): EventSchema {
    /**
     * Excluded from serialization so only the eight data fields are encoded; every instance points
     * at the shared companion Key.
     */
    @Transient
    override val key: EventSchema.Key = Key

    /**
     * Companion object implementing [EventSchema.Key] to provide the topic name and Avro schema
     * for telemetry metrics events.
     */
    internal companion object Key : EventSchema.Key {
        /**
         * Topic name for telemetry metrics events.
         */
        override val topicName = "saltdata-platform-hyrule-byod-telemetry-metrics-v1"

        /**
         * Avro record schema associated with [MetricsSchema].
         */
        override val avroSchema = AvroSchema.Record(
            name = "co.teya.entities.frontend.telemetry_metrics_v1",
            fields = listOf(
                AvroSchema.Primitive.STRING,
                AvroSchema.Primitive.STRING,
                AvroSchema.Primitive.STRING,
                MetricType.avroSchema,
                AvroSchema.Primitive.DOUBLE,
                AvroSchema.Map(AvroSchema.Primitive.STRING),
                AvroSchema.Primitive.STRING,
                AvroSchema.Union(
                    AvroSchema.Primitive.STRING,
                    AvroSchema.Primitive.NULL,
                ),
            )
        )
    }
}
