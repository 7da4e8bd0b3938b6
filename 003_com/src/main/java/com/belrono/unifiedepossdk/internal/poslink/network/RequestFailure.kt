/*
 * Failure kinds that toRequestFailure reduces any thrown exception to.
 */
package com.belrono.unifiedepossdk.internal.poslink.network

internal enum class RequestFailure {
    NetworkError,
    UnexpectedServerError,
    AuthRequired,
}
