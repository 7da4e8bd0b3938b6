package com.belrono.unifiedepossdk.poslink.models.scanning

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi
import com.belrono.unifiedepossdk.models.scanning.ScanFailure

/**
 * Client-specific QR scan failures.
 *
 * Extends [ScanFailure] for platform-level errors and adds typed cases for
 * POSLink failures.
 */
@TeyaExperimentalApi
public sealed interface PosLinkScanFailure : ScanFailure {

    /** Device has no camera suited to scanning. */
    public data object NoSuitableCamera : PosLinkScanFailure, ScanFailure.NoSuitableCamera

    /** User canceled the scan. */
    public data object CanceledByUser : PosLinkScanFailure, ScanFailure.CanceledByUser

    /** The scan failed. */
    public data object ScanFailed : PosLinkScanFailure, ScanFailure.ScanFailed

    /** No store is linked. */
    public data object NoLinkedStore : PosLinkScanFailure

    /** No terminal is linked. */
    public data object NoLinkedTerminal : PosLinkScanFailure

    /** Scan timed out. */
    public data object TimedOut : PosLinkScanFailure

    /** Terminal is busy. */
    public data object TerminalBusy : PosLinkScanFailure

    /** The scan was superseded. */
    public data object Superseded : PosLinkScanFailure

    /** Network communication failed. */
    public data object NetworkError : PosLinkScanFailure

    /**
     * Any other failure not covered by the typed cases above.
     *
     * @param debugErrorMessage Developer-facing string describing the underlying cause.
     */
    public data class UnexpectedError(public val debugErrorMessage: String?) : PosLinkScanFailure
}
