/*
 * Adapts a raw server-sent event flow into QR capture snapshots, emitting only the frames whose
 * event name and data the API parser can turn into a snapshot.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.scanning.QrCaptureSnapshotDto
import io.ktor.sse.ServerSentEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold [Flow] of [QrCaptureSnapshotDto] decoded from raw [ServerSentEvent] frames;
 * frames that do not parse are skipped.
 */
internal class QrCaptureSnapshotFlow(
    private val upstream: Flow<ServerSentEvent>,
    private val api: PosLinkCloudApiImpl,
) : Flow<QrCaptureSnapshotDto> {
    override suspend fun collect(collector: FlowCollector<QrCaptureSnapshotDto>) {
        // Every collection of this flow starts a new collection of the upstream, and frames that
        // parse to null are skipped without any signal.
        upstream.collect { value ->
            api.parseQrCaptureSnapshot(value.event, value.data)?.let { collector.emit(it) }
        }
    }
}
