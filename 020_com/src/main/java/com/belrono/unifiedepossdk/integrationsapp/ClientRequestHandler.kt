package com.belrono.unifiedepossdk.integrationsapp

import com.belrono.unifiedepssdk.rpcmodels.JsonRpcRequest

/**
 * Interface that handles [JsonRpcRequest] and returns [ClientResponse].
 */
interface ClientRequestHandler {
  /**
   * Returns either a single reply or a stream; callers must handle both.
   */
  suspend fun handleRequest(request: JsonRpcRequest): ClientResponse
}
