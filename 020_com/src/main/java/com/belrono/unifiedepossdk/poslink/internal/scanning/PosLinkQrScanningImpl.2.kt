/*
 * Turns a QR capture snapshot or a failed create-capture request into the public scan result. A
 * snapshot's status decides the outcome, and only CAPTURED with data present gives Ok with a
 * QrCode. Thrown errors go through toRequestFailure first, then each RequestFailure maps onto a
 * PosLinkScanFailure.
 */
package com.belrono.unifiedepossdk.poslink.internal.scanning

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.models.scanning.QrCode
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import com.belrono.unifiedepossdk.poslink.models.scanning.PosLinkScanFailure
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.QrCaptureSnapshotDto
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.QrCaptureStatusDto
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Retry count for creating a capture; private to this file, unlike the backoff bound below.
 */
private const val CREATE_CAPTURE_MAX_RETRIES: Long = 2L

// Upper bound on the retry backoff when creating a capture.
internal val CREATE_CAPTURE_MAX_BACKOFF: Duration = 2.toDuration(DurationUnit.SECONDS)

/** Map a terminal capture-outcome to the public Result. */
internal fun QrCaptureSnapshotDto.toScanOutcome(): Result<QrCode, PosLinkScanFailure> = when (status) {
    QrCaptureStatusDto.CAPTURED -> {
        // Copied into a local so the null check smart-casts; a null payload becomes
        // UnexpectedError rather than a QrCode.
        val data = qrData
        if (data != null) Ok(QrCode(data)) else Err(
            PosLinkScanFailure.UnexpectedError("Capture reported CAPTURED with no qr_data"),
        )
    }

    QrCaptureStatusDto.TIMED_OUT -> Err(PosLinkScanFailure.TimedOut)
    QrCaptureStatusDto.CANCELLED_BY_USER -> Err(PosLinkScanFailure.CanceledByUser)
    QrCaptureStatusDto.TERMINAL_BUSY -> Err(PosLinkScanFailure.TerminalBusy)
    QrCaptureStatusDto.SUPERSEDED -> Err(PosLinkScanFailure.Superseded)
    QrCaptureStatusDto.NO_SUITABLE_CAMERA -> Err(PosLinkScanFailure.NoSuitableCamera)
    QrCaptureStatusDto.FAILED -> Err(PosLinkScanFailure.ScanFailed)
    // PENDING and UNKNOWN are not final outcomes, so reaching this mapping with them is an error
    // whose message names the status.
    QrCaptureStatusDto.PENDING,
    QrCaptureStatusDto.UNKNOWN,
    -> Err(PosLinkScanFailure.UnexpectedError("Unexpected capture status $status"))
}

/** Map a create-capture request failure to the public scan failure. Pure. */
internal fun Throwable.toScanFailure(): PosLinkScanFailure = when (val failure = toRequestFailure(this)) {
    RequestFailure.NetworkError -> PosLinkScanFailure.NetworkError
    // Scanning has no auth failure of its own, so AuthRequired surfaces as UnexpectedError asking
    // the caller to try again.
    RequestFailure.AuthRequired -> PosLinkScanFailure.UnexpectedError("Authentication related issue, try again")
    is RequestFailure.UnexpectedServerError -> PosLinkScanFailure.UnexpectedError(failure.message)
}
