/*
 * Maps exceptions from Ktor HTTP and SSE calls onto the RequestFailure cases callers handle,
 * logging unexpected ones with their stack traces.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.logger
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.sse.SSEClientException
import io.ktor.http.HttpStatusCode
import java.io.IOException

/**
 * An SSE exception is unwrapped by recursing on its cause, so an IOException inside becomes
 * NetworkError; with no cause it falls back to messages, then fixed text.
 */
internal fun Throwable.toRequestFailure(): RequestFailure = when (this) {
    is IOException -> RequestFailure.NetworkError

    is SSEClientException -> this.cause?.toRequestFailure() ?: RequestFailure.UnexpectedServerError(
        this.message ?: this.cause?.message ?: "unknown sse error"
    )

    is ResponseException -> if (this.response.status == HttpStatusCode.Unauthorized
        || this.response.status == HttpStatusCode.Forbidden
    ) {
        // 401 and 403 both map to this one case.
        RequestFailure.AuthRequired
    } else {
        logger.w("Unexpected server communication error: ${this.stackTraceToString()}")
        RequestFailure.UnexpectedServerError(this.message ?: this.cause?.message ?: "unknown error")
    }

    else -> {
        logger.w("Unexpected server communication error: ${this.stackTraceToString()}")
        RequestFailure.UnexpectedServerError(this.message ?: this.cause?.message ?: "unknown error")
    }
}
