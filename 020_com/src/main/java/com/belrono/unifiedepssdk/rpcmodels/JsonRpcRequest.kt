/*
 * Holds a decoded JSON-RPC request, and toLogString renders it through the masking,
 * pretty-printing Json.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

@Serializable
public data class JsonRpcRequest(
    val jsonrpc: String,
    val method: String,
    val params: PosLinkRpcMethodCall,
    val id: StringOrNumber
) {
    fun toLogString(): String {
        return getSensitiveJson().encodeToString(this)
    }
}
