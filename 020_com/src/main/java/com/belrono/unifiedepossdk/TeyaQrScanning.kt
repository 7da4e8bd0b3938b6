/*
 * Declares a single suspending QR scan that returns a Result of QrCode or failure type F, which is
 * bounded by ScanFailure so each implementation can report its own failure subtype.
 */
package com.belrono.unifiedepossdk

import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi
import com.belrono.unifiedepossdk.models.scanning.QrCode
import com.belrono.unifiedepossdk.models.scanning.ScanFailure

@TeyaExperimentalApi
public interface TeyaQrScanning<F : ScanFailure> {
    /**
     * Scans a QR code.
     *
     * Use [com.github.michaelbull.result.fold] to match on the success/failure result.
     *
     * The concrete [F] type depends on the platform SDK being used.
     */
    public suspend fun scanQrCode(): Result<QrCode, F>
}
