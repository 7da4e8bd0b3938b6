/*
 * Describes an RPC method call that reports an error code and message for one tab on one terminal,
 * after SDK initialization.
 */
package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.tabs.TabErrorCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("respondWithError")
data class RespondWithError(
    val tabId: String,
    val terminalId: String,
    val errorCode: TabErrorCode,
    val message: String
) : PosLinkRpcMethodCall, PostSdkInit
