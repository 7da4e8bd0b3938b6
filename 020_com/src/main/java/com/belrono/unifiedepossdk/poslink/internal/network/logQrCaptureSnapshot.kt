/*
 * Writes one info log line with a QR capture snapshot's correlation id and status.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.QrCaptureSnapshotDto

internal fun logQrCaptureSnapshot(snapshot: QrCaptureSnapshotDto) {
    logger.i(
        "QR capture ${snapshot.correlationId}: ${snapshot.status}",
    )
}
