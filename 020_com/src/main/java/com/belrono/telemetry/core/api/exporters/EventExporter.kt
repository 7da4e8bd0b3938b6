/*
 * Contract for sending a batch of events; implementations suspend, so callers need a coroutine.
 */
package com.belrono.telemetry.core.api.exporters

interface EventExporter {
    suspend fun export(events: List<EventSchema>)
}
