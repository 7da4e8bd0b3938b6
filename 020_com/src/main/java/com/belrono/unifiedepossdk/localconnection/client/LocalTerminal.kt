package com.belrono.unifiedepossdk.localconnection.client

/**
 * Pairs a store's terminal with the target to dial and the HTTP engines that reach it.
 */
public class LocalTerminal(
    public val storeId: String,
    public val terminalId: String,
    public val target: LocalDialTarget,
    public val engines: LocalTerminalEngines,
)
