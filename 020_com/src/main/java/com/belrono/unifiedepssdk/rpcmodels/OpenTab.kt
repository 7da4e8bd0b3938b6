/*
 * Carries the tab id, tab name and currency sent with the openTab RPC call.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("openTab")
internal data class OpenTab(
    val tabId: String,
    val tabName: String,
    val currency: String
) : PosLinkRpcMethodCall, PostSdkInit
