/*
 * Opens a server-sent event stream for one receipt print request and forwards its decoded status
 * events to a caller-supplied collector. The API client, request id and collector are fixed when
 * the handler is built, and each invocation supplies the session token. The call suspends while
 * the stream is being read.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintStatusEventDto
import io.ktor.client.plugins.sse.sse
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Subscribes to print-status SSE for a session token, authenticated with
 * `Authorization: Bearer {token}`.
 */
internal class PrintStatusTokenHandler(
    private val api: PosLinkCloudApiImpl,
    private val printRequestId: String,
    private val collector: FlowCollector<PrintStatusEventDto>,
) {
    suspend operator fun invoke(token: String) {
        // Suspends until the incoming stream ends. Each frame's event name and data go to the API
        // parser, null results are dropped, and the rest are emitted to the collector in arrival
        // order.
        api.sseHttpClient.sse(
            path = "/poslink/v1/receipt-requests/$printRequestId/status",
            request = {
                headers {
                    contentType(ContentType.Application.Json)
                    append("Authorization", "Bearer $token")
                }
            },
            reconnectionTime = 1.seconds,
        ) {
            // Decode each incoming event and forward only the ones that parse
            collector.emitAll(
                incoming.map { api.parsePrintStatusEvent(it.event, it.data) }
                    .filterNotNull()
            )
        }
    }
}
