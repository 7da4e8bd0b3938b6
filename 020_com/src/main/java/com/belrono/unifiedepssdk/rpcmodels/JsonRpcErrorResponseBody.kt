package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 *  A JSON-RPC error response body.
 *  @param jsonrpc the JSON-RPC version (defaults to "2.0")
 *  @param error the error details
 *  @param id the request id
 */
@Serializable
internal data class JsonRpcErrorResponseBody(
    @Required
    override val jsonrpc: String = "2.0",
    val error: ErrorDetails,
    @Serializable(with = StringOrNumberSerializer::class)
    override val id: StringOrNumber?
) : JsonRpcResponse() {
    /**
     * Data has no default and is non-nullable, so decoding fails when an error object omits it.
     */
    @Serializable
    data class ErrorDetails(val code: Int, val message: String, val data: PosLinkRpcErrorData) {
        /**
         * These codes lie outside the JSON-RPC reserved range -32768 to -32000.
         */
        companion object Codes {
            const val INVALID_REQUEST_FORMAT = -1
            const val INVALID_STATE = -2
            const val ILLEGAL_ARGUMENT_EXCEPTION = -3
        }
    }
}
