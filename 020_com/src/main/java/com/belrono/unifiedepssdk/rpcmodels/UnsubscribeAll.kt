/*
 * Request for the "unsubscribeAll" call, carrying the caller's transactionId and marked
 * PostSdkInit.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("unsubscribeAll")
@Serializable
data class UnsubscribeAll(
    val transactionId: String
) : PosLinkRpcMethodCall, PostSdkInit
