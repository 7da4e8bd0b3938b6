package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Class representing a JSON-RPC server event body.
 *
 * @property jsonrpc The JSON-RPC version string.
 * @property result The result carried by the event.
 */
@Serializable
internal data class JsonRpcServerEventBody(
    @Required override val jsonrpc: String = "2.0",
    val result: PosLinkRpcResult,
) : JsonRpcResponse() {
    /**
     * Server events answer no request, so the id is always null and not set by callers.
     */
    override val id: StringOrNumber? = null
}
