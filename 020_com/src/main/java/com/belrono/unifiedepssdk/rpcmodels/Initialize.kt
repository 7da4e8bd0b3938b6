/*
 * Holds the serializable "initialize" RPC call, which carries the requester's identity, the target
 * environment and the client credentials.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("initialize")
data class Initialize(
    val requesterId: String,
    val requesterVersion: String,
    val isProductionEnv: Boolean,
    val clientId: String,
    @Contextual val clientSecret: SensitiveString,
    val eposInstanceId: String? = null,
    @Contextual val initialUserAccessToken: SensitiveString? = null
) : PosLinkRpcMethodCall, PreSdkInit
