/*
 * Declares two HTTP client engines callers obtain: a general one and an SSE-focused one.
 */
package com.belrono.unifiedepossdk.poslink.internal.commons

import com.belrono.unifiedepossdk.poslink.annotation.CoreTestingApi
import io.ktor.client.engine.HttpClientEngine

@CoreTestingApi
interface KtorEngineFactory {
    val generalEngine: HttpClientEngine
    val sseFocusedEngine: HttpClientEngine
}
