/*
 * Classifies scan failures as no suitable camera, user cancellation, or failed scan; sealing
 * permits exhaustive `when` checks.
 */
package com.belrono.unifiedepossdk.models.scanning

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

@TeyaExperimentalApi
sealed interface ScanFailure {
    sealed interface NoSuitableCamera : ScanFailure

    sealed interface CanceledByUser : ScanFailure

    sealed interface ScanFailed : ScanFailure
}
