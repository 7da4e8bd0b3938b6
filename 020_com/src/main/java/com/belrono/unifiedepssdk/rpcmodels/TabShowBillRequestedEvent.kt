/*
 * Event payload asking to show a tab's bill, naming both the tab and the terminal.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("subscribeTabEvents->onShowBillRequested")
data class TabShowBillRequestedEvent(
    val tabId: String,
    val terminalId: String,
) : PosLinkRpcResult
