/*
 * Opens a server-sent-events stream for one QR capture, identified by store and correlation id,
 * and passes the open session to collectQrCaptureIncoming. Snapshots then reach the caller's
 * collector as they arrive.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.scanning.QrCaptureSnapshotDto

import io.ktor.client.plugins.sse.sse
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PosLinkCloudApiImpl.streamQrCaptures(
    storeId: String,
    correlationId: String,
    token: String,
    collector: FlowCollector<QrCaptureSnapshotDto>
) {
    // Only the correlation id is path-encoded here, so a value such as "a/b" becomes one segment,
    // "a%2Fb", rather than an extra path level.
    sseHttpClient.sse(
        path = "${qrCapturesPath(storeId)}/${correlationId.encodeURLPathPart()}/stream",
        request = {
            headers {
                contentType(ContentType.Application.Json)
                append("Authorization", "Bearer $token")
            }
        },
        block = { collectQrCaptureIncoming(collector, this) }
    )
}
