/*
 * Opens a server-sent-events session for one store's tab events and forwards what arrives into a
 * caller-supplied collector. Calling it with a bearer token sends the request and emits Connected
 * once the session opens. It then decodes each event's data as a TabEvent and emits it wrapped
 * with that event's id and retry value. A non-null lastEventId is sent as Last-Event-ID so the
 * server can resume after that event.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabEvent

import io.ktor.client.plugins.sse.sse
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.contentType

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

internal class TabEventStreamCollector(
    private val impl: PosLinkCloudApiImpl,
    private val lastEventId: String?,
    private val storeId: String,
    private val collector: FlowCollector<TabStreamMessage>,
) {
    suspend operator fun invoke(token: String) {

        impl.sseHttpClient.sse(
            path = "/poslink/v1/tabs/events",
            request = {
                headers {
                    contentType(ContentType.Application.Json)
                    append("Authorization", "Bearer $token")
                    if (lastEventId != null) {
                        append("Last-Event-ID", lastEventId)
                    }
                }
                url { parameters.append("store_id", storeId) }
            },
        ) {
            logger.i("Tab SSE session established")
            collector.emit(TabStreamMessage.Connected)
            val flow =
                incoming
                    .mapNotNull { event ->
                        // Events without data or with a payload that cannot be parsed are skipped
                        val data = event.data ?: return@mapNotNull null
                        // Decode errors become null through runCatching, so one bad payload is
                        // dropped instead of ending the stream.
                        impl.parseTabSseEvent(event.event, data)
                            ?.let { TabStreamMessage.EventEnvelope(it, event.id, event.retry) }
                    }
                    .onEach { logger.i("Tab stream message: $it") }
            // Suspends until the session's incoming events end.
            collector.emitAll(flow)
        }
    }
}
