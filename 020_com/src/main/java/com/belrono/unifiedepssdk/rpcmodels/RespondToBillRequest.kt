/*
 * Serializable payload answering a bill request: a tab's total and currency for a terminal, plus
 * optional receipt rows or a bill image path.
 */
package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.printing.ReceiptRow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name identifies this call type in polymorphic serialization.
 */
@SerialName("respondToBillRequest")
@Serializable
data class RespondToBillRequest(
    val tabId: String,
    val terminalId: String,
    val totalAmount: Int,
    val currency: String,
    val printModel: List<ReceiptRow>? = null,
    val billImagePath: String? = null
) : PosLinkRpcMethodCall, PostSdkInit
