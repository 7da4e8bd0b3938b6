/*
 * Maps exceptions from Ktor HTTP and server-sent-event calls onto EposAuthCore.PairingFailure
 * values, falling back to a logged ServerError.
 */
package com.belrono.auth.epos.internal

import com.belrono.auth.epos.EposAuthCore
import com.belrono.auth.epos.logger
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.sse.SSEClientException
import io.ktor.http.HttpStatusCode
import java.io.IOException

/**
 * A ResponseException always has a response; an SSEClientException may not, which gives null.
 */
internal fun Throwable.status(): HttpStatusCode? =
    when (this) {
        is ResponseException -> response.status
        is SSEClientException -> response?.status
        else -> null
    }

internal fun Throwable.toPairingFailure(): EposAuthCore.PairingFailure =
    when {
        // Status is checked before type, so an SSEClientException carrying 401 or 403 becomes
        // InvalidCredentials without being unwrapped.
        status() == HttpStatusCode.Unauthorized || status() == HttpStatusCode.Forbidden -> {
            EposAuthCore.PairingFailure.InvalidCredentials
        }
        this is IOException -> EposAuthCore.PairingFailure.NetworkError
        this is SSEClientException -> {
            // The wrapped cause, when present, describes the actual failure.
            val cause = cause ?: return toServerError()
            // Recursion means an SSE exception wrapping an IOException maps to NetworkError.
            cause.toPairingFailure()
        }
        else -> toServerError()
    }

private fun Throwable.toServerError(): EposAuthCore.PairingFailure.ServerError {
    logger.w("EposPairing | unexpected server communication error: ${stackTraceToString()}")
    // Falls back to the cause's message, then to fixed text, so serverMessage is never null.
    val message =
        message
            ?: cause?.message
            ?: "Something went wrong with the pairing call"
    return EposAuthCore.PairingFailure.ServerError(serverMessage = message)
}
