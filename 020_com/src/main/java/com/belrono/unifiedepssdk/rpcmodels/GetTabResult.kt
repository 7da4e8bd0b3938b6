/*
 * Serializable reply to a getTab call, holding a tab, a failure reason and a debug message.
 */
package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.tabs.Tab
import com.belrono.unifiedepssdk.rpcmodels.tabs.TabOperationFailureReason
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tagged "getTab->onResult"; all three fields are nullable, so any may be absent.
 */
@SerialName("getTab->onResult")
@Serializable
data class GetTabResult(
    val tab: Tab?,

    val failureReason: TabOperationFailureReason?,

    val debugErrorMessage: String?
) : PosLinkRpcResult
