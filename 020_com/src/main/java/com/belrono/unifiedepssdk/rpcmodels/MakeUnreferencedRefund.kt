/*
 * Holds the arguments of the makeUnreferencedRefund RPC call; the serial name, not the class name,
 * identifies it when serialized polymorphically.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("makeUnreferencedRefund")
internal data class MakeUnreferencedRefund(
    val transactionId: String,
    val amount: Int,
    val currency: String,
    val useTeyaDefaultUi: Boolean
) : PosLinkRpcMethodCall, PostSdkInit
