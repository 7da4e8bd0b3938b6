/*
 * Serializable result that names the paused tab by its id.
 */
package com.belrono.unifiedepssdk.rpcmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("subscribeTabEvents->onTabPaused")
@Serializable
data class TabPausedEvent(
    val tabId: String,
) : PosLinkRpcResult
