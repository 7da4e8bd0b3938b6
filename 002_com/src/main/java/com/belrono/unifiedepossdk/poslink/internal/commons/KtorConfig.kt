/*
 * Supplies the platform's Ktor engines: OkHttp for general use and Apache5 for sseFocusedEngine,
 * each built lazily on first access, so an engine never read is never created.
 */
package com.belrono.unifiedepossdk.poslink.internal.commons

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.apache5.Apache5
import io.ktor.client.engine.okhttp.OkHttp

/**
 * Each call returns a new factory object, so its engines are not shared with other factories.
 */
internal fun platformKtorEngineFactory(): KtorEngineFactory {
    return object : KtorEngineFactory {
        override val generalEngine: HttpClientEngine by lazy {
            OkHttp.create()
        }

        override val sseFocusedEngine: HttpClientEngine by lazy {
            Apache5.create {
                // Value is in milliseconds: a read may wait up to 100 seconds with no data.
                socketTimeout = 100_000 // 100 seconds
            }
        }
    }
}
