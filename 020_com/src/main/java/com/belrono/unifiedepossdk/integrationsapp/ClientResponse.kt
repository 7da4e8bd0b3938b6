/*
 * Models a handler's reply as one JSON-RPC response or a flow of responses, so callers branch on
 * the sealed type to send once or stream.
 */
package com.belrono.unifiedepossdk.integrationsapp

import androidx.compose.runtime.internal.StabilityInferred
import com.belrono.unifiedepssdk.rpcmodels.JsonRpcResponse
import kotlin.jvm.JvmInline
import kotlinx.coroutines.flow.Flow

sealed interface ClientResponse {
  @JvmInline
  value class Single(val response: JsonRpcResponse) : ClientResponse

  @StabilityInferred(parameters = 0)
  data class Stream(val responses: Flow<JsonRpcResponse>) : ClientResponse
}
