package com.belrono.network.httpclient

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp

/**
 * Creates a new OkHttp-backed Ktor engine with default settings on each call.
 */
internal fun platformHttpEngine(): HttpClientEngine = OkHttp.create()
