/*
 * Sets up Ktor HTTP clients for the Hyrule API. Requests default to HTTPS on one host and use
 * JSON, retries on server errors, logging and bearer authentication. The caller passes a block
 * that fills in the bearer config, usually one of the two token setups below. One setup returns a
 * token straight from the provider. The other runs an OAuth client-credentials exchange and caches
 * the result until its expiry mark passes.
 */
package com.belrono.telemetry.core.internal.exporters.hyrule

import com.belrono.telemetry.core.api.Logger
import com.belrono.telemetry.core.api.exporters.OAuthProvider
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.Logger as KtorLogger
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.host
import io.ktor.client.statement.HttpResponse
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
    block: BearerAuthConfig.() -> Unit
) {
    // Non-2xx responses throw, so body() calls, including the token exchange, only ever parse
    // successful responses.
    expectSuccess = true
    defaultRequest {
        this.host = host
        url { protocol = URLProtocol.HTTPS }
    }
    install(Auth) {
        bearer {
            block.invoke(this)

            // The token is attached up front only for requests to the configured host; other hosts
            // get it only after an authorization challenge.
            sendWithoutRequest {
                it.host == host
            }
        }
    }
    install(ContentNegotiation) {
        json(
            Json {
                // Default-valued fields are always sent, and unknown response fields are ignored
                // rather than failing decoding.
                encodeDefaults = true
                ignoreUnknownKeys = true
                this.serializersModule = serializersModule
            }
        )
    }
    install(HttpRequestRetry) {
        // Up to 10 retries on 5xx responses, with delays growing by a factor of 2 and capped at 10
        // seconds each.
        retryOnServerErrors(maxRetries = 10)
        exponentialDelay(
            base = 2.0,
            maxDelayMs = 10.seconds.inWholeMilliseconds
        )
    }

    install(Logging) {
        this.logger = object : KtorLogger {
            override fun log(message: String) {
                // Ktor's log lines are forwarded at info level to the project's logger.
                logger.logi { message }
            }
        }
        level = LogLevel.INFO
    }

    install(HttpRequestRetry) {
        retryOnServerErrors(maxRetries = 10)

        exponentialDelay(
            base = 2.0,
            maxDelayMs = 10.seconds.inWholeMilliseconds
        )
    }
}

internal fun BearerAuthConfig.setupAccessTokenProvider(provider: OAuthProvider.AccessToken) {
    loadTokens {
        // The provider is called whenever Ktor loads tokens; there is no refresh token.
        BearerTokens(
            accessToken = provider.block(),
            refreshToken = ""
        )
    }
}

internal fun BearerAuthConfig.setupClientCredentialsProvider(
    provider: OAuthProvider.ClientCredentials,
    timeSource: TimeSource
) {
    // These locals are captured by both lambdas and shared between them for the lifetime of this
    // auth config.
    var cachedBearerTokens: BearerTokens? = null
    var refreshMark: TimeMark? = null

    loadTokens {
        // Return cached tokens only while they have not expired
        if (refreshMark?.hasNotPassedNow() == true) {
            cachedBearerTokens
        } else {
            null
        }
    }

    refreshTokens {
        val credentials = provider.block()

        val response: HttpResponse = client.submitForm(
            url = credentials.accessTokenUrl,
            formParameters = parameters {
                append("grant_type", "client_credentials")
                // Scopes are joined with single spaces, so ["a","b"] becomes "a b".
                append("scope", credentials.scopes.joinToString(" "))
                append("client_id", credentials.clientId)
                append("client_secret", credentials.clientSecret)
            },
            block = { markAsRefreshTokenRequest() }
        )

        val tokens: OAuthTokens = response.body()

        val newTokens = BearerTokens(tokens.accessToken, "")

        cachedBearerTokens = newTokens
        // With expiresIn = 3600, the mark lies one hour ahead, and loadTokens serves the cached
        // token until then.
        refreshMark = timeSource.markNow() + tokens.expiresIn.seconds

        return@refreshTokens newTokens
    }
}
