/*
 * Holds the engine and two optional hooks for HttpClientProvider, with both hooks defaulting to
 * no-ops.
 */
package com.belrono.network.httpclient

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestBuilder

data class KtorConfig(
    val httpEngine: HttpClientEngine,
    val requestBuilderBlock: (HttpRequestBuilder, String) -> Unit = { _, _ -> },
    val httpEngineConfig: HttpClientConfig<*>.() -> Unit = {},
)
