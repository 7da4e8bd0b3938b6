/*
 * RPC call with no payload, declared as a singleton and serialized under the "clearUserAuth" tag,
 * and also marked PostSdkInit.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("clearUserAuth")
data object ClearUserAuth : PosLinkRpcMethodCall, PostSdkInit
