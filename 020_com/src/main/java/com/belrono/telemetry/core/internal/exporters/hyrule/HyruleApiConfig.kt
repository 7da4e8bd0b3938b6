/*
 * Builds the Ktor client setup for the Hyrule exporter: requests default to HTTPS on the given
 * host, non-success responses throw, JSON uses the supplied serializers module, server errors are
 * retried with exponential backoff, and traffic is logged at INFO through the telemetry logger.
 * Bearer auth is installed with token handling supplied by the caller's block. The two helpers
 * below fill that block: one asks an access-token provider for a token, the other runs an OAuth
 * client-credentials exchange and caches the token until it expires.
 */
package com.belrono.telemetry.core.internal.exporters.hyrule

import com.belrono.telemetry.core.api.Logger
import com.belrono.telemetry.core.api.exporters.OAuthProvider
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.Logger as KtorLogger
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.host
import io.ktor.http.URLProtocol
import io.ktor.http.parameters
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeMark
import kotlin.time.TimeSource

internal fun HttpClientConfig<*>.hyruleHttpConfig(
    logger: Logger,
    host: String,
    serializersModule: SerializersModule,
    block: BearerAuthConfig.() -> Unit,
) {
    // Non-2xx responses throw instead of returning, so callers and the retry plugin see failures.
    expectSuccess = true
    defaultRequest {
        this.host = host
        url {
            protocol = URLProtocol.HTTPS
        }
    }
    install(Auth) {
        bearer {
            block()
            // The token is attached up front only for requests to the configured host; requests to
            // any other host get one only after a 401 challenge.
            sendWithoutRequest { request ->
                request.host == host
            }
        }
    }
    install(ContentNegotiation) {
        json(
            Json {
                encodeDefaults = true
                // Response fields with no matching property are skipped instead of failing
                // decoding.
                ignoreUnknownKeys = true
                this.serializersModule = serializersModule
            },
        )
    }
    install(HttpRequestRetry) {
        retryOnServerErrors(maxRetries = 10)
        // Delays roughly double per attempt (about 2 s, 4 s, 8 s) plus jitter, and are capped at
        // 10 s.
        exponentialDelay(base = 2.0, maxDelayMs = 10.seconds.inWholeMilliseconds)
    }
    install(Logging) {
        this.logger = object : KtorLogger {
            override fun log(message: String) {
                logger.logi { message }
            }
        }
        level = LogLevel.INFO
    }
    install(HttpRequestRetry) {
        retryOnServerErrors(maxRetries = 10)
        exponentialDelay(base = 2.0, maxDelayMs = 10.seconds.inWholeMilliseconds)
    }
}

internal fun BearerAuthConfig.setupAccessTokenProvider(
    provider: OAuthProvider.AccessToken,
) {
    loadTokens {
        // The provider's block runs on every token load, so any caching is left to the provider.
        BearerTokens(provider.block(), "")
    }
}

internal fun BearerAuthConfig.setupClientCredentialsProvider(
    provider: OAuthProvider.ClientCredentials,
    timeSource: TimeSource,
) {
    // Both lambdas capture these two variables, so they persist across loads for this auth config.
    var cachedBearerTokens: BearerTokens? = null
    var refreshMark: TimeMark? = null
    // Reuse the cached token only while it has not expired yet
    loadTokens {
        // A null or passed mark returns null, which leaves Auth with no token until refreshTokens
        // runs.
        if (refreshMark?.hasNotPassedNow() == true) {
            cachedBearerTokens
        } else {
            null
        }
    }
    refreshTokens {
        val oAuthClientCredentials = provider.block()
        val response = client.submitForm(
            url = oAuthClientCredentials.accessTokenUrl,
            formParameters = parameters {
                append("grant_type", "client_credentials")
                append("scope", oAuthClientCredentials.scopes.joinToString(" "))
                append("client_id", oAuthClientCredentials.clientId)
                append("client_secret", oAuthClientCredentials.clientSecret)
            },
        ) {
            // This keeps the Auth plugin from handling the token request itself, which would
            // recurse into refreshTokens.
            markAsRefreshTokenRequest()
        }
        val oAuthTokens = response.body<OAuthTokens>()
        val tokens = BearerTokens(oAuthTokens.accessToken, "")
        cachedBearerTokens = tokens
        // For example, expiresIn = 3600 puts the mark one hour ahead, and loadTokens reuses the
        // cached token until then.
        refreshMark = timeSource.markNow() + oAuthTokens.expiresIn.seconds
        tokens
    }
}
