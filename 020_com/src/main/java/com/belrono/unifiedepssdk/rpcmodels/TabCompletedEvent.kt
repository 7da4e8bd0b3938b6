/*
 * Serializable result that carries a completed tab's id, its total paid and its number of
 * payments.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("subscribeTabEvents->onTabCompleted")
@Serializable
data class TabCompletedEvent(
    val tabId: String,
    val totalPaid: Int,
    val paymentCount: Int,
) : PosLinkRpcResult
