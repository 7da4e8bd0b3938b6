/*
 * Serializable RPC call, sent under the name getTab, that names one tab by its id and is marked
 * PostSdkInit.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("getTab")
@Serializable
internal data class GetTab(val tabId: String) : PosLinkRpcMethodCall, PostSdkInit
