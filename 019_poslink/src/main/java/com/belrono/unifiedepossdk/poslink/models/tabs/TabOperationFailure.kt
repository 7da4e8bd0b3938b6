/*
 * Lists the distinct ways a tab operation can fail; only UnexpectedError carries an optional debug
 * message.
 */
package com.belrono.unifiedepossdk.poslink.models.tabs

/**
 * Failure of a tab operation.
 */
sealed interface TabOperationFailure {
    data object NoLinkedStore : TabOperationFailure
    data object NetworkError : TabOperationFailure
    data class UnexpectedError(val debugErrorMessage: String?) : TabOperationFailure
}
