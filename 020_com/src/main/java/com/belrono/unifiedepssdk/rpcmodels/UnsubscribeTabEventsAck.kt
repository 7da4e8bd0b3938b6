/*
 * Singleton acknowledgment for unsubscribeTabEvents; its tag adds the "->ack" suffix.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("unsubscribeTabEvents->ack")
@Serializable
data object UnsubscribeTabEventsAck : PosLinkRpcResult
