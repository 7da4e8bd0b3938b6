/*
 * Turns each print state update into a JSON-RPC message for a downstream collector. The details
 * are cast, mapped through the handler's IPC converters into a print state change, and then sent
 * as the request's result or as a server event.
 */
package com.belrono.unifiedepossdk.integrationsapp

import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResponse
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResultResponseBody
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcServerEventBody
import com.belrono.unifiedepssdk.rpcmodels.PrintStateDetailsChange
import com.belrono.unifiedepssdk.rpcmodels.StringOrNumber

import kotlinx.coroutines.flow.FlowCollector

internal class PrintStateResponseCollector<T>(
    private val collector: FlowCollector<JsonRpcResponse>,
    private val handler: UnifiedSdkClientRequestHandler,
    private val requestId: StringOrNumber?
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be PrintStateDetails, or this cast throws ClassCastException.
        val state = value as PrintStateDetails
        // printFailure is converted only when present; receiptId and errorMessage pass through
        // unchanged.
        val changes = with(state) {
            PrintStateDetailsChange(
                receiptId = receiptId,
                status = handler.toIpcResponse(state.status),
                printFailure = printFailure?.run { handler.toIpcResponse(this) },
                errorMessage = errorMessage
            )
        }

        // A final status answers the request; earlier statuses go out as server events.
        val response: JsonRpcResponse = if (state.status.isFinal()) {
            // Finality comes from status.isFinal(). Unlike the payment collector, no handler state
            // is cleared when the final status arrives.
            JsonRpcResultResponseBody(
                result = changes,
                id = requestId
            )
        }
        else {
            JsonRpcServerEventBody(
                params = changes
            )
        }

        collector.emit(response)
    }
}
