/*
 * Holds a raw JSON-RPC request with params left as an untyped JsonObject; id takes a string or
 * number through its custom serializer.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal data class RawJsonRpcRequestBody(
    val jsonrpc: String,
    val method: String,
    val params: JsonObject?,
    @Serializable(with = StringOrNumberSerializer::class)
    val id: StringOrNumber,
)
