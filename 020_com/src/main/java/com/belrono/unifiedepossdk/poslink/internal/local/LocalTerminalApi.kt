/*
 * Builds a PosLinkLocalApiImpl whose HTTP client runs on the terminal's own Ktor engines rather
 * than on newly created ones. An anonymous KtorEngineFactory hands the terminal's general and
 * SSE-focused engines to HttpClientProvider, and the same terminal is also passed straight to the
 * API.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import com.belrono.unifiedepossdk.localconnection.client.LocalTerminal
import com.belrono.unifiedepossdk.poslink.internal.commons.KtorEngineFactory
import com.belrono.unifiedepossdk.poslink.internal.network.HttpClientProvider
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkLocalApi
import com.belrono.unifiedepossdk.poslink.internal.network.PosLinkLocalApiImpl
import io.ktor.client.engine.HttpClientEngine

/** Builds the local terminal API on the engines that [terminal] provides. */
internal fun localTerminalApi(
    terminal: LocalTerminal,
    isProductionEnv: Boolean,
): PosLinkLocalApi =
    PosLinkLocalApiImpl(
        httpClientProvider =
            HttpClientProvider(
                ktorEngineFactory =
                    object : KtorEngineFactory {
                        // Both engines are read once, when the object is created, so the factory
                        // keeps the engines the terminal held at that moment.
                        override val generalEngine: HttpClientEngine = terminal.engines.generalEngine
                        override val sseFocusedEngine: HttpClientEngine = terminal.engines.sseFocusedEngine
                    },
                isProductionEnv = isProductionEnv,
                maxSseReconnectionAttempts = 0,
                standInOverride = false,
            ),
        terminal = terminal,
    )
