/*
 * Pairs a cancellation outcome with an optional message for debugging.
 */
package com.belrono.unifiedepossdk

@Suppress("unused")
data class CancellationResultInfo(
    val result: CancellationResult,
    val debugErrorMessage: String?,
)
