package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Class representing a JSON-RPC result response body.
 *
 * @property jsonrpc The JSON-RPC version string.
 * @property result The result of the JSON-RPC call.
 * @property id The unique identifier of the JSON-RPC request.
 */
@Serializable
internal data class JsonRpcResultResponseBody(
    @Required override val jsonrpc: String = "2.0",
    val result: PosLinkRpcResult,
    override val id: StringOrNumber,
) : JsonRpcResponse()
