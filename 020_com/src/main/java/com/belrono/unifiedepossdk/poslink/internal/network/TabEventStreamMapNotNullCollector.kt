/*
 * Parsed events are wrapped with the SSE id and retry values before being emitted downstream.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import io.ktor.sse.ServerSentEvent
import kotlinx.coroutines.flow.FlowCollector

// Parses each server-sent event and forwards only events that parse to a tab event.
internal class TabEventStreamMapNotNullCollector<T : Any>(
    private val downstream: FlowCollector<TabStreamMessage.EventEnvelope>,
    private val impl: PosLinkCloudApiImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if T is anything other than ServerSentEvent.
        val sse = value as ServerSentEvent
        val mapped = impl.parseTabSseEvent(sse.event, sse.data)?.let { TabStreamMessage.EventEnvelope(it, sse.id, sse.retry) }
        if (mapped != null) downstream.emit(mapped)
    }
}
