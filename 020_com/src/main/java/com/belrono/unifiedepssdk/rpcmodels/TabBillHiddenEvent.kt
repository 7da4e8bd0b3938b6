/*
 * Reports a tab's hidden bill as a serializable PosLinkRpcResult carrying only the tabId.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("subscribeTabEvents->onBillHidden")
data class TabBillHiddenEvent(
    val tabId: String,
) : PosLinkRpcResult
