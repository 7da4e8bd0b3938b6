package com.belrono.network.httpclient

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestBuilder

/**
 * Bundles the engine that HttpClientProvider builds on with a client-config block and a
 * per-request block that takes a path, both no-ops by default.
 */
public data class KtorConfig(
    public val httpEngine: HttpClientEngine,
    public val requestBuilderBlock: HttpRequestBuilder.(path: String) -> Unit = {},
    public val httpEngineConfig: HttpClientConfig<*>.() -> Unit = {},
)
