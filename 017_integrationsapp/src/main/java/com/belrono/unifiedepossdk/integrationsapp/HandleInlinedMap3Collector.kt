/*
 * Converts each print state it receives into one JSON-RPC message and passes it to the downstream
 * collector, so one request can produce several events before its result.
 */
package com.belrono.unifiedepossdk.integrationsapp

import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResponse
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResultResponseBody
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcServerEventBody
import com.belrono.unifiedepssdk.rpcmodels.PrintStateDetailsChange
import com.belrono.unifiedepssdk.rpcmodels.StringOrNumber

import kotlinx.coroutines.flow.FlowCollector

class HandleInlinedMap3Collector<T>(private val collector: FlowCollector<JsonRpcResponse>, private val handler: UnifiedSdkClientRequestHandler, private val requestId: StringOrNumber) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Values must be PrintStateDetails despite the generic T; any other type makes this cast throw
    // ClassCastException.
    val state: PrintStateDetails = value as PrintStateDetails
    val response: JsonRpcResponse
    // A final print state answers the request; intermediate states are sent as server events.
    if (state.status.isFinal()) {
      // The status and any print failure are mapped through the handler; a null printFailure stays
      // null.
      val status: PrintStateDetailsChange = PrintStateDetailsChange(state.receiptId, this.handler.toIpcResponse(state.status), state.printFailure?.let{
        this@HandleInlinedMap3Collector.handler.toIpcResponse(it)
      }, state.errorMessage)
      // Only this final message carries requestId, which ties it to the original request.
      response = JsonRpcResultResponseBody(result = status, id = this.requestId)
    } else {
      val status: PrintStateDetailsChange = PrintStateDetailsChange(state.receiptId, this.handler.toIpcResponse(state.status), state.printFailure?.let{
        this@HandleInlinedMap3Collector.handler.toIpcResponse(it)
      }, state.errorMessage)
      // Server events carry no id.
      response = JsonRpcServerEventBody(result = status)
    }

    this.collector.emit(response)
  }
}
