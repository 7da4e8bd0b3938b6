/*
 * Builds Ktor clients on the engine from KtorConfig, applying configuration in this order: the
 * default request with optional host, HTTPS and User-Agent, then the engine block, then the shared
 * JSON and gzip block, and finally the caller's configure block.
 */
package com.belrono.network.httpclient

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.compression.ContentEncoding
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.appendIfNameAbsent
import kotlinx.serialization.json.Json

class HttpClientProvider(
    private val ktorConfig: KtorConfig,
    private val userAgent: String?,
) {

  val httpRequestBuilder = ktorConfig.requestBuilderBlock

  /**
   * Shared plugins for every client; expectSuccess = true makes non-2xx responses throw instead of
   * being returned.
   */
  private val teyaHttpClientConfig: HttpClientConfig<*>.() -> Unit = {
    install(ContentNegotiation) {
      // Loosely formatted or unknown JSON fields are tolerated rather than failing decoding.
      json(Json { isLenient = true; ignoreUnknownKeys = true })
    }

    install(ContentEncoding) {
      gzip(0.9F)
    }

    expectSuccess = true
  }

  fun provide(host: String? = null, configure: HttpClientConfig<*>.() -> Unit = {}) =
      HttpClient(ktorConfig.httpEngine) {
        defaultRequest {
          if (host != null) this.host = host
          url {
            protocol = URLProtocol.HTTPS
          }
          userAgent?.apply {
            // A null or empty user agent adds no header, and appendIfNameAbsent keeps one that is
            // already set.
            if (isNotEmpty()) {
              headers {
                appendIfNameAbsent(HttpHeaders.UserAgent, this@apply)
              }
            }
          }
        }
        ktorConfig.httpEngineConfig(this)

        teyaHttpClientConfig()
        configure()
      }
}
