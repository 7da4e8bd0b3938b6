/*
 * Describes one analytics event as a serializable record and ties it to a shared key that supplies
 * a topic name and an Avro record description. Every instance's key points at the companion
 * object, so code holding an event can reach its topic and schema.
 */
package com.belrono.telemetry.analytics.internal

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

/**
 * The serial name here matches the Avro record name below.
 */
@OptIn(ExperimentalUuidApi::class, ExperimentalTime::class)
@Serializable
@SerialName("co.teya.entities.frontend.telemetry_analytics_v2")
internal data class AnalyticsSchema(
    @SerialName("event_id") @Contextual val eventId: Uuid,
    @SerialName("event_timestamp") val eventTimestamp: Instant,
    @SerialName("event_name") val eventName: String,
    @SerialName("event_properties") val eventProperties: Map<String, PropertyValue>,
    @SerialName("application_id") val applicationId: String,
    @SerialName("domain_id") val domainId: String?,
) : EventSchema {

    /**
     * Transient keeps the key out of serialized output, and it needs its initializer.
     */
    @Transient
    override val key: EventSchema.Key = Key

    internal companion object Key : EventSchema.Key {

        override val topicName: String = "saltdata-platform-hyrule-byod-telemetry-analytics-v2"

        /**
         * The six Avro fields follow constructor order: the Uuid and Instant are declared as
         * strings, and nullable domainId becomes a string-or-null union.
         */
        override val avroSchema: AvroSchema =
            AvroSchema.Record(
                name = "co.teya.entities.frontend.telemetry_analytics_v2",
                fields =
                    listOf(
                        AvroSchema.Primitive.STRING,
                        AvroSchema.Primitive.STRING,
                        AvroSchema.Primitive.STRING,
                        AvroSchema.Map(PropertyValue.avroSchema),
                        AvroSchema.Primitive.STRING,
                        AvroSchema.Union(
                            AvroSchema.Primitive.STRING,
                            AvroSchema.Primitive.NULL,
                        ),
                    ),
            )
    }
}
