/*
 * Parameterless zipLogs request, marked PreSdkInit unlike the unsubscribe calls.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("zipLogs")
@Serializable
data object ZipLogs : PosLinkRpcMethodCall, PreSdkInit
