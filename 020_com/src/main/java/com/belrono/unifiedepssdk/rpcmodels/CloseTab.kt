/*
 * Serializable RPC call that names one tab by its id; it is also marked PostSdkInit.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("closeTab")
@Serializable
internal data class CloseTab(val tabId: String) : PosLinkRpcMethodCall, PostSdkInit
