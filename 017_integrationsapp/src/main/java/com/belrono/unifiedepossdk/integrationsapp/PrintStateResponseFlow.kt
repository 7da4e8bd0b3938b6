/*
 * Adapts a flow of print state details into a flow of JSON-RPC responses for one print request.
 */
package com.belrono.unifiedepossdk.integrationsapp

import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResponse
import com.belrono.unifiedepssdk.rpcmodels.StringOrNumber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PrintStateResponseFlow(
    private val source: Flow<PrintStateDetails>,
    private val handler: UnifiedSdkClientRequestHandler,
    private val requestId: StringOrNumber?
): Flow<JsonRpcResponse> {
    /**
     * Each collect call wraps the downstream collector anew and suspends until source completes.
     */
    override suspend fun collect(collector: FlowCollector<JsonRpcResponse>) {
        source
            .collect(PrintStateResponseCollector(collector, handler, requestId))
    }
}
