/*
 * Runs one authenticated SSE connection to the tab events endpoint, scoped to a store, and turns
 * it into TabStreamMessage values for the caller. The Connected marker is emitted inside the
 * session block, so it only follows a successful handshake. Incoming events are parsed through
 * PosLinkApiImpl and wrapped with their id and retry hint.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.logger
import io.ktor.client.plugins.sse.sse
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Opens the tab events SSE stream for a store and forwards parsed events to [flowCollector],
 * emitting [TabStreamMessage.Connected] once the session is established.
 */
internal class TabEventStreamSession(
    private val posLinkApiImpl: PosLinkApiImpl,
    private val lastEventId: String?,
    private val storeId: String,
    private val flowCollector: FlowCollector<TabStreamMessage>
) {
    /**
     * Suspends for the life of the connection. It returns when the incoming flow completes, and
     * fails or cancels with the sse call. The token is passed on each call and is not stored.
     */
    suspend operator fun invoke(token: String) {
        posLinkApiImpl.sseHttpClient.sse(
            path = "/poslink/v1/tabs/events",
            request = {
                contentType(ContentType.Application.Json)
                headers {
                    append(name = HttpHeaders.Authorization, value = "Bearer $token")
                    // Under the SSE convention, a previously seen id asks the server to resume
                    // after that event. When it is null, no header is sent and the stream starts
                    // fresh.
                    lastEventId?.let { append(name = "Last-Event-ID", value = it) }
                }
                url {
                    this.parameters.append(name = "store_id", value = storeId)
                }
            }
        ) {
            logger.i("Tab SSE session established")
            flowCollector.emit(TabStreamMessage.Connected)
            flowCollector.emitAll(
                this.incoming
                    .mapNotNull { event ->
                        posLinkApiImpl.parseTabSseEvent(event.event, event.data)?.let { payload ->
                            TabStreamMessage.EventEnvelope(
                                event = payload,
                                id = event.id,
                                retryMs = event.retry
                            )
                        }
                    }
                    .onEach { envelope ->
                        logger.i(message = "Tab SSE envelope: ${envelope.event::class.simpleName} id=${envelope.id}")
                    }
            )
        }
    }
}
