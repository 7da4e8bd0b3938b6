/*
 * Singleton RPC result with no payload, serialized under the type name clearUserAuth->ack.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("clearUserAuth->ack")
@Serializable
internal data object ClearUserAuthAck : PosLinkRpcResult
