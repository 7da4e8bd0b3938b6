/*
 * An RPC call with no parameters, serialized under the name subscribeTabEvents.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("subscribeTabEvents")
data object SubscribeTabEvents : PosLinkRpcMethodCall, PostSdkInit
