/*
 * Classifies scan failures as no suitable camera, user cancellation, or failed scan; sealing
 * permits exhaustive `when` checks.
 */
package com.belrono.unifiedepossdk.models.scanning

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

@TeyaExperimentalApi
interface ScanFailure {
    interface NoSuitableCamera : ScanFailure

    interface CanceledByUser : ScanFailure

    interface ScanFailed : ScanFailure
}
