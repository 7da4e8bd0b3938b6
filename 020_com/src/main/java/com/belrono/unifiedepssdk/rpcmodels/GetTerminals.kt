/*
 * Serializable getTerminals method call carrying one forceRefresh flag, also typed as PostSdkInit.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("getTerminals")
@Serializable
data class GetTerminals(
    val forceRefresh: Boolean
) : PosLinkRpcMethodCall, PostSdkInit
