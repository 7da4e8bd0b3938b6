/*
 * Event payload from the tab-event subscription that names, by id, the tab that resumed.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("subscribeTabEvents->onTabResumed")
data class TabResumedEvent(
    val tabId: String
) : PosLinkRpcResult
