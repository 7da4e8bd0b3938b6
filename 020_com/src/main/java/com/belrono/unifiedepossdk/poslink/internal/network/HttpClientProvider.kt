/*
 * Builds Ktor HTTP clients that share one JSON setup, logging and gzip, and differ by engine,
 * host, port and SSE support. Each provide call makes a new client, applying defaults, SSE
 * reconnection if asked, the shared block and lastly the caller's configure block, which can
 * therefore override the rest.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.internal.commons.KtorEngineFactory
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.headers
import com.belrono.network.httpclient.redirectToStandIn
import io.ktor.client.plugins.compression.ContentEncoding
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.sse.SSE
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.appendIfNameAbsent
import kotlinx.serialization.json.Json
import kotlin.time.Duration.Companion.seconds

internal class HttpClientProvider(
    private val ktorEngineFactory: KtorEngineFactory,
    private val isProductionEnv: Boolean,
    private val maxSseReconnectionAttempts: Int,
    // False for the clients of a terminal on the LAN, which dial the terminal's own address: the
    // stand-in override (teya.standin.url) points only the cloud hosts at the stand-in.
    private val standInOverride: Boolean = true,
) {
    /**
     * Lenient parsing that ignores unknown keys lets responses carry fields the DTOs lack without
     * failing decoding.
     */
    val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }

    /**
     * With expectSuccess set, non-2xx responses throw ResponseException, which toRequestFailure
     * turns into AuthRequired or UnexpectedServerError.
     */
    private val teyaHttpClientConfig: HttpClientConfig<*>.() -> Unit = {
        install(Logging) {
            logger = object : Logger {
                override fun log(message: String) {
                    com.belrono.unifiedepossdk.poslink.logger.i(message)
                }
            }
            // Outside production ALL also logs headers and bodies; INFO keeps to request and
            // response lines.
            level = if (isProductionEnv) LogLevel.INFO else LogLevel.ALL
        }
        install(ContentNegotiation) {
            json(json)
        }

        install(ContentEncoding) {
            gzip(0.9F) // Weight parameters are relative priorities
        }

        expectSuccess = true
    }

    fun provide(
        host: String? = null,
        port: Int? = null,
        forSSE: Boolean = false,
        configure: HttpClientConfig<*>.() -> Unit = {},
    ): HttpClient = HttpClient(if (forSSE) ktorEngineFactory.sseFocusedEngine else ktorEngineFactory.generalEngine) {
        defaultRequest {
            if (host != null) {
                this.host = host
            }
            if (port != null) {
                this.port = port
            }
            url { protocol = URLProtocol.HTTPS }
            // A User-Agent the caller already set is kept.
            headers { appendIfNameAbsent(HttpHeaders.UserAgent, userAgent) }
        }
        if (forSSE) install(SSE) {
            // SSE streams retry up to maxSseReconnectionAttempts times, one second apart.
            maxReconnectionAttempts = this@HttpClientProvider.maxSseReconnectionAttempts
            reconnectionTime = 1.seconds
        }
        teyaHttpClientConfig()
        configure()
        if (standInOverride) redirectToStandIn()
    }
}
