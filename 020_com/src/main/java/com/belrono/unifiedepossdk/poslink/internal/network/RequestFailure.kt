/*
 * Classifies request failures as network errors, required authentication, or unexpected server
 * errors with a message.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

internal sealed interface RequestFailure {
    data object NetworkError : RequestFailure
    data object AuthRequired : RequestFailure
    data class UnexpectedServerError(val message: String) : RequestFailure
}
