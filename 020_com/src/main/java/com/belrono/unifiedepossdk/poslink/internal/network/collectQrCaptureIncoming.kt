/*
 * Forwards a server-sent-events session's incoming events, mapped into QR capture snapshots, to
 * the given collector, suspending while they are emitted.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.scanning.QrCaptureSnapshotDto

import io.ktor.client.plugins.sse.ClientSSESession

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun PosLinkCloudApiImpl.collectQrCaptureIncoming(
    collector: FlowCollector<QrCaptureSnapshotDto>,
    sse: ClientSSESession
) {
    // mapIncomingSnapshots receives this API instance, and emitAll collects the mapped flow into
    // the caller's collector until that flow completes.
    sse.incoming
        .let { QrCaptureSnapshotFlow(it, this) }
        .also { collector.emitAll(it) }
}
