/*
 * An RPC call carrying a transaction id and a default-UI flag, serialized as subscribeToPayment.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("subscribeToPayment")
data class SubscribeToPayment(
    val transactionId: String,
    val useTeyaDefaultUi: Boolean,
) : PosLinkRpcMethodCall, PostSdkInit
