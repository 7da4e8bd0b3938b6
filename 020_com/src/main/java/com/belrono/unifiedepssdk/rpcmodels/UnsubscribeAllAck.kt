/*
 * Payload-free singleton result that serializes under the "unsubscribeAll->ack" tag.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("unsubscribeAll->ack")
@Serializable
data object UnsubscribeAllAck : PosLinkRpcResult
