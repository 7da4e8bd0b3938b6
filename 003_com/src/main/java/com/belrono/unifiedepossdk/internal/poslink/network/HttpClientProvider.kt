/*
 * Builds Ktor HttpClient instances on one injected engine factory, all sharing logging, lenient
 * JSON and gzip settings. provide() first sets HTTPS and an optional host as request defaults,
 * then applies the shared block, then the caller's block, so caller settings run last and can
 * override shared ones.
 */
package com.belrono.unifiedepossdk.internal.poslink.network

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.plugins.compression.ContentEncoding
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.URLProtocol
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class HttpClientProvider(private val httpClientEngine: HttpClientEngineFactory<*>) {
    /**
     * Shared plugin setup applied to every client; with expectSuccess on, non-2xx responses throw
     * instead of returning normally.
     */
    private val teyaHttpClientConfig: HttpClientConfig<*>.() -> Unit = {
        install(Logging) {
            logger = object : Logger {
                override fun log(message: String) {
                    // Fully qualified: the SDK logger, not LoggingConfig.logger
                    com.belrono.unifiedepossdk.logger.i(message)
                }
            }
            level = LogLevel.INFO
        }

        install(ContentNegotiation) {
            json(
                Json {
                    isLenient = true
                    // Unknown response fields are skipped, so new server fields don't break
                    // decoding.
                    ignoreUnknownKeys = true
                },
            )
        }

        install(ContentEncoding) {
            // 0.9 is the quality weight advertised for gzip in the Accept-Encoding header.
            gzip(0.9F)
        }

        expectSuccess = true
    }

    fun provide(
        host: String? = null,
        configure: HttpClientConfig<*>.() -> Unit = {},
    ): HttpClient {
        return HttpClient(httpClientEngine) {
            defaultRequest {
                // A null host leaves the default request host unset.
                host?.let { this.host = it }
                url {
                    protocol = URLProtocol.HTTPS
                }
            }

            teyaHttpClientConfig()
            configure()
        }
    }
}
