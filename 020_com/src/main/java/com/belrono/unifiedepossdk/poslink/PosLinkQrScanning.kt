/*
 * Narrows the shared QR scanning contract to POSLink, so scanQrCode returns either a QrCode or a
 * PosLinkScanFailure, whose cases include link, timeout, busy and network errors.
 */
package com.belrono.unifiedepossdk.poslink

import com.github.michaelbull.result.Result
import com.belrono.unifiedepossdk.TeyaQrScanning
import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi
import com.belrono.unifiedepossdk.models.scanning.QrCode
import com.belrono.unifiedepossdk.poslink.models.scanning.PosLinkScanFailure

@TeyaExperimentalApi
public interface PosLinkQrScanning : TeyaQrScanning<PosLinkScanFailure> {

    /**
     * Scan a QR code, reporting POSLink-specific failures.
     */
    public override suspend fun scanQrCode(): Result<QrCode, PosLinkScanFailure>
}
