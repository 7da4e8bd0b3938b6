/*
 * Builds Ktor clients on the engine that KtorConfig supplies, applying settings in a fixed order:
 * request defaults, the config's engine block, shared logging, lenient JSON, gzip and status
 * checking, then the caller's block. Each provide call returns a new HttpClient.
 */
package com.belrono.auth.core.internal.api

import com.belrono.auth.commons.KtorConfig
import com.belrono.network.httpclient.redirectToStandIn
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.compression.ContentEncoding
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLProtocol
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

internal class HttpClientProvider(
    private val ktorConfig: KtorConfig,
    private val isProductionEnv: Boolean,
) {
    /**
     * Exposed unchanged from the config; nothing in this class calls it.
     */
    val httpRequestBuilder: (HttpRequestBuilder, String) -> Unit = ktorConfig.requestBuilderBlock

    private val teyaHttpClientConfig: HttpClientConfig<*>.() -> Unit = {
        install(Logging) {
            logger = object : Logger {
                override fun log(message: String) {
                    println(message)
                }
            }
            // Outside production, the ALL level also logs headers and bodies.
            level = if (isProductionEnv) LogLevel.INFO else LogLevel.ALL
        }

        install(ContentNegotiation) {
            json(
                Json {
                    isLenient = true
                    // Unknown keys are skipped, so extra server fields don't fail decoding.
                    ignoreUnknownKeys = true
                },
            )
        }

        install(ContentEncoding) { gzip(0.9F) }

        expectSuccess = true
    }

    /**
     * configure runs last, after the shared settings, so it can add to them or change them.
     */
    fun provide(
        host: String? = null,
        configure: HttpClientConfig<*>.() -> Unit = {},
    ): HttpClient =
        HttpClient(
            engine = ktorConfig.httpEngine,
            block = {
                redirectToStandIn()
                defaultRequest {
                    // A null host leaves the default request's host untouched.
                    if (host != null) {
                        this.host = host
                    }

                    url {
                        // Requests default to HTTPS.
                        protocol = URLProtocol.HTTPS
                    }
                }

                ktorConfig.httpEngineConfig(this)
                teyaHttpClientConfig(this)
                configure(this)
            },
        )
}
