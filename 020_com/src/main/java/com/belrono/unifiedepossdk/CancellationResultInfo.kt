/*
 * Wraps a CancellationResult with an optional debug message, so callers branch on result alone.
 */
package com.belrono.unifiedepossdk

data class CancellationResultInfo(
    val result: CancellationResult,

    /**
     * Available only in debug builds for developer use. Do not depend on or display in production.
     */
    val debugErrorMessage: String?
)
