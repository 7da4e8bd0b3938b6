/*
 * Defines an argument-free singleton RPC call, serialized under the tag "setupAuthAndStore" and
 * marked PostSdkInit.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("setupAuthAndStore") public data object SetupAuthAndStore : PosLinkRpcMethodCall, PostSdkInit
