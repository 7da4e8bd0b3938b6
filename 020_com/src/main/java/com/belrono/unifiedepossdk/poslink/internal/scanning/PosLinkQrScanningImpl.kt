/*
 * Runs a loyalty QR scan through the cloud API for the linked store and terminal. It first reads
 * both IDs from the linking store, then creates a capture request, retried with exponential
 * back-off, and then waits on that capture's status stream for the first snapshot that is no
 * longer pending. Each step yields a Result carrying PosLinkScanFailure, and andThen chains them
 * so the stream is only read once a correlation ID exists.
 */
package com.belrono.unifiedepossdk.poslink.internal.scanning

import com.belrono.unifiedepossdk.models.scanning.QrCode
import com.belrono.unifiedepossdk.poslink.PosLinkQrScanning
import com.belrono.unifiedepossdk.poslink.internal.commons.exponentialBackOff
import com.belrono.unifiedepossdk.poslink.internal.disk.PosLinkLinkingDetailsStore
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkCloudApi
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkIdempotencyKey
import com.belrono.unifiedepossdk.poslink.internal.network.RequestFailure
import com.belrono.unifiedepossdk.poslink.internal.network.toRequestFailure
import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.models.scanning.PosLinkScanFailure
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.CreateQrCaptureRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.QrCaptureSnapshotDto
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.QrCaptureStatusDto
import com.belrono.unifiedepossdk.poslink.network.dto.scanning.QrCaptureTypeDto
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.getError
import com.github.michaelbull.result.mapError
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.first

internal class PosLinkQrScanningImpl(
    private val posLinkApi: PosLinkCloudApi,
    private val linkingDetailsStore: PosLinkLinkingDetailsStore,
) : PosLinkQrScanning {

    // Requires-store-and-terminal preconditions use early returns because they are fixed cases that
    // must never resolve through the create/settle pipeline. Inside the pipeline, success and failure
    // both flow as Result and compose through mapError / andThen.
    @Suppress("ReturnCount")
    override suspend fun scanQrCode(): Result<QrCode, PosLinkScanFailure> {
        // The store is checked before the terminal, so when neither is linked the result is
        // NoLinkedStore.
        val storeId = linkingDetailsStore.linkedStore.value?.id
        if (storeId == null) {
            logger.i("PosLinkQrScanning | store not linked. Call setup first.")
            return Err(PosLinkScanFailure.NoLinkedStore)
        }
        val terminalId = linkingDetailsStore.linkedTerminal.value?.id
        if (terminalId == null) {
            logger.i("PosLinkQrScanning | terminal not linked. Call setup first.")
            return Err(PosLinkScanFailure.NoLinkedTerminal)
        }

        val request = CreateQrCaptureRequestDto(
            terminalId = terminalId,
            captureType = QrCaptureTypeDto.LOYALTY,
        )
        // If createCapture returns Err, andThen hands that error back unchanged and the stream is
        // never opened.
        return createCapture(storeId, request).andThen { correlationId ->
            awaitSettledSnapshot(storeId, correlationId)
        }
    }

    private suspend fun createCapture(
        storeId: String,
        request: CreateQrCaptureRequestDto,
    ): Result<String, PosLinkScanFailure> {
        // One key for every attempt so retries are deduplicated by the backend
        val idempotencyKey = PosLinkIdempotencyKey.generate()
        // The predicate sees each attempt's Result. For Ok, error is null, so it returns true, the
        // same as for any failure other than NetworkError. Only NetworkError gives false.
        return exponentialBackOff(
            CREATE_CAPTURE_MAX_RETRIES,
            CREATE_CAPTURE_MAX_BACKOFF,
            { result -> result.getError() != PosLinkScanFailure.NetworkError },
        ) {
            // runSuspendCatching turns a thrown exception into Err but rethrows coroutine
            // cancellation, so cancelling the scan is not reported as a scan failure.
            runSuspendCatching {
                posLinkApi.requestQrCapture(storeId, request, idempotencyKey.value).correlationId
            }.mapError { cause ->
                logger.i("PosLinkQrScanning | capture request failed with ${cause.message}")
                cause.toScanFailure()
            }
        }
    }

    private suspend fun awaitSettledSnapshot(
        storeId: String,
        correlationId: String,
    ): Result<QrCode, PosLinkScanFailure> = runSuspendCatching {
        // first suspends until a non-PENDING snapshot arrives. If the flow ends without one, the
        // NoSuchElementException it throws is caught and mapped like any other error. A settled
        // snapshot can still become a failure through toScanOutcome.
        posLinkApi.qrCaptureStream(storeId = storeId, correlationId = correlationId)
            .first { snapshot -> snapshot.status != QrCaptureStatusDto.PENDING }
    }
        .mapError { cause -> cause.toScanFailure() }
        .andThen { snapshot -> snapshot.toScanOutcome() }

}

/*
 * Turns a QR capture snapshot or a failed create-capture request into the public scan result. A
 * snapshot's status decides the outcome, and only CAPTURED with data present gives Ok with a
 * QrCode. Thrown errors go through toRequestFailure first, then each RequestFailure maps onto a
 * PosLinkScanFailure.
 */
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
internal fun Throwable.toScanFailure(): PosLinkScanFailure = when (val failure = toRequestFailure()) {
    RequestFailure.NetworkError -> PosLinkScanFailure.NetworkError
    // Scanning has no auth failure of its own, so AuthRequired surfaces as UnexpectedError asking
    // the caller to try again.
    RequestFailure.AuthRequired -> PosLinkScanFailure.UnexpectedError("Authentication related issue, try again")
    is RequestFailure.UnexpectedServerError -> PosLinkScanFailure.UnexpectedError(failure.message)
}
