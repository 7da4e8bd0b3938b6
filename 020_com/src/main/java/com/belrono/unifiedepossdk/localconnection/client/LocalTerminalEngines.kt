package com.belrono.unifiedepossdk.localconnection.client

import io.ktor.client.engine.HttpClientEngine

/**
 * Holds the two HTTP client engines for one terminal: a general one and one for server-sent
 * events.
 */
public class LocalTerminalEngines(
    public val generalEngine: HttpClientEngine,
    public val sseFocusedEngine: HttpClientEngine,
)
