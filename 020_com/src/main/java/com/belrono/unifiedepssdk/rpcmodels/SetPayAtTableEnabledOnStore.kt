/*
 * Serializable RPC method call that turns pay-at-table on or off for the store, also typed as
 * PostSdkInit.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("setPayAtTableEnabledOnStore")
data class SetPayAtTableEnabledOnStore(
    val enable: Boolean,
) : PosLinkRpcMethodCall, PostSdkInit
