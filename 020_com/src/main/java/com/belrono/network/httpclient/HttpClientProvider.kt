/*
 * Builds Ktor clients on the engine from KtorConfig, with these defaults: every request uses
 * HTTPS, the host is set when one is given, and a User-Agent header is added when one is given.
 * Clients also get JSON content negotiation, gzip decoding and exceptions on non-success
 * responses. Inside provide, the config's engine block runs before the shared plugin setup, and
 * the caller's configure block runs last.
 */
package com.belrono.network.httpclient

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.compression.ContentEncoding
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.appendIfNameAbsent
import kotlinx.serialization.json.Json

public class HttpClientProvider(
    private val ktorConfig: KtorConfig,
    private val userAgent: String?
) {

    public val httpRequestBuilder: HttpRequestBuilder.(path: String) -> Unit =
        ktorConfig.requestBuilderBlock

    private val teyaHttpClientConfig = { config: HttpClientConfig<*> ->
        config.install(ContentNegotiation) {
            json(
                Json {
                    // Lenient parsing with unknown keys ignored lets responses that carry extra
                    // fields still decode.
                    isLenient = true
                    ignoreUnknownKeys = true
                }
            )
        }
        config.install(ContentEncoding) {
            gzip(0.9F)
        }
        config.expectSuccess = true
    }

    public fun provide(host: String? = null, configure: HttpClientConfig<*>.() -> Unit = {}): HttpClient {
        return HttpClient(ktorConfig.httpEngine) {
            redirectToStandIn()
            defaultRequest {
                host?.let { this.host = it }
                url { protocol = URLProtocol.HTTPS }
                // appendIfNameAbsent keeps a User-Agent already set on a request, and a null or
                // empty value adds no header.
                if (!userAgent.isNullOrEmpty()) headers { appendIfNameAbsent(HttpHeaders.UserAgent, userAgent) }
            }
            ktorConfig.httpEngineConfig(this)
            teyaHttpClientConfig(this)
            configure()
        }
    }
}
