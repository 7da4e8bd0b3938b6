/*
 * Bundles an HTTP client engine with an optional per-request builder that receives the endpoint
 * and an optional client-configuration block, both no-ops by default.
 */
package com.belrono.auth.commons

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestBuilder

data class KtorConfig(
  val httpEngine: HttpClientEngine,
  val requestBuilderBlock: HttpRequestBuilder.(endpoint: String) -> Unit = {},
  val httpEngineConfig: HttpClientConfig<*>.() -> Unit = {}
)
