/*
 * Creates the default Ktor HTTP engine for the exporter, backed by OkHttp.
 */
package com.belrono.telemetry.core.internal.exporters.hyrule

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp

internal fun defaultHttpClientEngine(): HttpClientEngine = OkHttp.create()
