package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.tabs.TabPaymentDetail
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Se emite al completar un pago de un tab. Invocado sobre
 * `subscribeTabEvents()`.
 */
@Serializable
@SerialName("subscribeTabEvents->onPaymentCompleted")
public data class TabPaymentCompletedEvent(
    val payment: TabPaymentDetail,
) : PosLinkRpcResult
