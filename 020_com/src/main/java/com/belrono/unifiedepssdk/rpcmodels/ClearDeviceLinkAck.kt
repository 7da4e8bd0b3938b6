/*
 * RPC result with no payload, declared as a singleton and serialized under the
 * "clearDeviceLink->ack" tag.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("clearDeviceLink->ack")
data object ClearDeviceLinkAck : PosLinkRpcResult
