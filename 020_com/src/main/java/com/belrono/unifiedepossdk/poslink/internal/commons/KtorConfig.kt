/*
 * Each call returns a new factory whose OkHttp and Apache5 engines are built lazily on first
 * access, then reused.
 */
package com.belrono.unifiedepossdk.poslink.internal.commons

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.apache5.Apache5
import io.ktor.client.engine.okhttp.OkHttp

internal fun platformKtorEngineFactory(): KtorEngineFactory =
    object : KtorEngineFactory {
        override val generalEngine: HttpClientEngine by lazy {
            OkHttp.create()
        }

        override val sseFocusedEngine: HttpClientEngine by lazy {
            Apache5.create {
                // Apache5 takes milliseconds, so this is 100 seconds.
                socketTimeout = 100000
            }
        }
    }
