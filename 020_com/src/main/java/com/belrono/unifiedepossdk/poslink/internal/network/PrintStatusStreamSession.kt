/*
 * Opens a server-sent-events stream for one print request's status and passes the session to
 * collectIncomingPrintStatus, which emits the converted events to the caller's collector.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintStatusEventDto
import io.ktor.client.plugins.sse.sse
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

internal suspend fun PosLinkApiImpl.streamPrintStatus(
    token: String,
    printRequestId: String,
    collector: FlowCollector<PrintStatusEventDto>,
) {
    // Uses sseHttpClient rather than httpClient, and reconnectionTime sets a one-second wait
    // before reconnecting.
    sseHttpClient.sse(
        path = "/poslink/v1/receipt-requests/$printRequestId/status",
        request = {
            headers {
                contentType(ContentType.Application.Json)
                append(HttpHeaders.Authorization, "Bearer $token")
            }
        },
        reconnectionTime = 1.seconds,
    ) {
        // Runs inside the session block, so the stream stays open for as long as collection goes
        // on.
        collectIncomingPrintStatus(this, collector)
    }
}
