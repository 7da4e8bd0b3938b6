/*
 * Turns a flow of print state details into a flow of JSON-RPC responses by collecting the upstream
 * through a HandleInlinedMap3Collector, which converts each state as it arrives.
 */
package com.belrono.unifiedepossdk.integrationsapp

import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResponse
import com.belrono.unifiedepssdk.rpcmodels.StringOrNumber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class HandleInlinedMap3(private val upstream: Flow<PrintStateDetails>, private val handler: UnifiedSdkClientRequestHandler, private val requestId: StringOrNumber) : Flow<JsonRpcResponse> {
  public override suspend fun collect(collector: FlowCollector<JsonRpcResponse>) {
    // Upstream runs only when this flow is collected, and runs again for each collection.
    this.upstream.collect(HandleInlinedMap3Collector(collector, this.handler, this.requestId))
  }
}
