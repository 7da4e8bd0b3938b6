/*
 * Defines an argument-free singleton RPC call, serialized under the tag "setup" and marked
 * PostSdkInit.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("setup") public data object Setup : PosLinkRpcMethodCall, PostSdkInit
