/*
 * Supplies Ktor's Auth plugin with bearer tokens from a caller-provided suspend function. Each
 * request gets its header from getToken(false), and refreshToken calls getToken(true). A failed
 * Result is rethrown by getOrThrow, so it fails the request instead of being reported as a missing
 * token.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOrThrow
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.auth.AuthProvider
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.auth.HttpAuthHeader
import kotlinx.coroutines.withTimeout

internal class SdkKtorAuthProvider(
    private val getToken: suspend (Boolean) -> Result<String, Throwable>
) : AuthProvider {
    /**
     * Always set this flag to true to prevent sending the request without a token
     */
    @Deprecated("Please use sendWithoutRequest function instead")
    override val sendWithoutRequest: Boolean
        get() = true

    override fun sendWithoutRequest(request: HttpRequestBuilder): Boolean = true

    /**
     * Always returns true
     */
    override fun isApplicable(auth: HttpAuthHeader): Boolean = true

    /**
     * Adding the fresh auth token to the request's header
     */
    override suspend fun addRequestHeaders(
        request: HttpRequestBuilder,
        authHeader: HttpAuthHeader?
    ) {
        // The token fetch is bounded by the request's own timeout. With no HttpTimeout capability
        // set, the wait is effectively unbounded.
        val timeout = request.getCapabilityOrNull(HttpTimeoutCapability)
            ?.requestTimeoutMillis ?: Long.MAX_VALUE

        // If getToken runs past the limit, withTimeout throws a TimeoutCancellationException.
        val token: String = withTimeout(timeout) {
            val result = getToken(false)
            result.getOrThrow()
        }

        request.headers {
            // Removing any earlier value keeps a single Authorization header when a request is
            // resent after a refresh.
            if (contains(HttpHeaders.Authorization)) {
                remove(HttpHeaders.Authorization)
            }

            append(
                HttpHeaders.Authorization,
                "Bearer $token"
            )
        }
    }

    /**
     * Called every time the request responds with `401` HTTP
     * Refresh the token
     */
    override suspend fun refreshToken(response: HttpResponse): Boolean {
        // Returning true lets Ktor retry with new headers. A failed refresh throws instead of
        // returning false.
        getToken(true).getOrThrow()

        return true
    }

    override fun clearToken() {
        super.clearToken()
    }
}
