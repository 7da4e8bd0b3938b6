/*
 * Event payload that reports the progress of one payment on a tab.
 */
package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.tabs.TabPaymentDetail
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name joins the subscription name and the callback name.
 */
@Serializable
@SerialName("subscribeTabEvents->onPaymentProgress")
data class TabPaymentProgressEvent(
    val payment: TabPaymentDetail
) : PosLinkRpcResult
