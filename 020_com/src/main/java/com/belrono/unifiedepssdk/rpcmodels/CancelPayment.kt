/*
 * Serializable RPC call, tagged "cancelPayment" as its type name, that carries only the
 * transaction id to cancel.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("cancelPayment")
data class CancelPayment(
    val transactionId: String
) : PosLinkRpcMethodCall, PostSdkInit
