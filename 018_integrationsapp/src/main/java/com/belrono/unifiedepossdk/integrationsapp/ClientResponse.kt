/*
 * Models a reply to a client as either one JSON-RPC response or a flow of responses delivered over
 * time.
 */
package com.belrono.unifiedepossdk.integrationsapp

import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResponse
import kotlinx.coroutines.flow.Flow

sealed interface ClientResponse {

    @JvmInline
    value class Single(
        val response: JsonRpcResponse,
    ) : ClientResponse

    data class Stream(
        val responses: Flow<JsonRpcResponse>,
    ) : ClientResponse
}
