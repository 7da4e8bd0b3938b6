package com.belrono.unifiedepossdk.poslink.internal.commons

import io.ktor.client.engine.HttpClientEngine

/**
 * Provides the Ktor client engines:
 *  - a general focused engine
 *  - an SSE focused engine
 */
internal interface KtorEngineFactory {
    val generalEngine: HttpClientEngine
    val sseFocusedEngine: HttpClientEngine
}
