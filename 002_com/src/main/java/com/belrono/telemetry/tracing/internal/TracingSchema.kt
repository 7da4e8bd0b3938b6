/*
 * Describes one tracing telemetry event as a serializable record whose companion doubles as its
 * key, giving the topic name and an Avro record schema for the five properties.
 */
package com.belrono.telemetry.tracing.internal

import com.belrono.telemetry.avro.api.AvroSchema
import com.belrono.telemetry.core.api.exporters.EventSchema
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("co.teya.entities.frontend.telemetry_v2")
data class TracingSchema(
	@SerialName("event_id")
	@Contextual
	val eventId: Uuid,
	@SerialName("event_timestamp")
	val eventTimestamp: Instant,
	@SerialName("event_payload")
	val eventPayload: TracingPayload,
	@SerialName("application_id")
	val applicationId: String,
	@SerialName("domain_id")
	val domainId: String?,
) : EventSchema {

	/**
	 * Marked transient so the key is never written out; every instance refers to the same
	 * companion object.
	 */
	@Transient
	override val key: EventSchema.Key = Key

	companion object Key : EventSchema.Key {

		override val topicName: String = "saltdata-platform-hyrule-byod-telemetry-v2"

		/**
		 * Entries follow the constructor property order; domain id is a union with NULL because
		 * domainId is nullable.
		 */
		override val avroSchema: AvroSchema = AvroSchema.Record(
			"co.teya.entities.frontend.telemetry_v2",
			listOf(
				AvroSchema.Primitive.STRING,
				AvroSchema.Primitive.STRING,
				AvroSchema.Union(TracingPayload.avroSchema),
				AvroSchema.Primitive.STRING,
				AvroSchema.Union(AvroSchema.Primitive.STRING, AvroSchema.Primitive.NULL),
			),
		)
	}
}
