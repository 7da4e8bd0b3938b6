/*
 * Sealed base for three reply shapes: error, result and server event. toResponseString encodes a
 * reply with the normal Json, and toLogString encodes it with the masking, pretty-printed Json.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.encodeToString

public sealed class JsonRpcResponse {
    public abstract val jsonrpc: String
    public abstract val id: StringOrNumber?
    public fun toLogString(): String {
        // The when casts to each concrete subtype, so encodeToString uses that subtype's
        // serializer.
        return when (this) {
            is JsonRpcErrorResponseBody -> getSensitiveJson().encodeToString(this)
            is JsonRpcResultResponseBody -> getSensitiveJson().encodeToString(this)
            is JsonRpcServerEventBody -> getSensitiveJson().encodeToString(this)
        }
    }

    public fun toResponseString(): String {
        return when (this) {
            is JsonRpcErrorResponseBody -> getJson().encodeToString(this)
            is JsonRpcResultResponseBody -> getJson().encodeToString(this)
            is JsonRpcServerEventBody -> getJson().encodeToString(this)
        }
    }
}
