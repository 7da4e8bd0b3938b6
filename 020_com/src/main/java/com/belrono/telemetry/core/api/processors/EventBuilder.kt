package com.belrono.telemetry.core.api.processors

import com.belrono.telemetry.core.api.exporters.EventSchema
import kotlin.time.Instant
import kotlin.uuid.Uuid

/**
 * Builder for creating [EventSchema] instances.
 */
public fun interface EventBuilder {
    /**
     * Invokes the event builder to create an [EventSchema].
     *
     * @param id The unique identifier for the event.
     * @param timestamp The time the event occurred.
     * @param applicationId The identifier for the application.
     * @param domainId The optional identifier for the domain.
     */
    public operator fun invoke(
        id: Uuid,
        timestamp: Instant,
        applicationId: String,
        domainId: String?
    ): EventSchema
}
