/*
 * Converts a throwable from a network call into one of three RequestFailure kinds, so callers
 * never need to inspect raw exception types.
 */
package com.belrono.unifiedepossdk.internal.poslink.network

import com.belrono.auth.commons.TokenRefreshFailure
import java.io.IOException

/**
 * Token-refresh failures are matched first and keep their carried reason; any other non-I/O
 * throwable becomes a server error.
 */
internal fun Throwable.toRequestFailure(): RequestFailure =
    when (this) {
        is PosLinkApi.TokenRefreshException -> when (this.failure) {
            TokenRefreshFailure.AuthRequired -> RequestFailure.AuthRequired
            TokenRefreshFailure.NetworkError -> RequestFailure.NetworkError
            TokenRefreshFailure.ServerError -> RequestFailure.UnexpectedServerError
        }
        is IOException -> RequestFailure.NetworkError
        else -> RequestFailure.UnexpectedServerError
    }
