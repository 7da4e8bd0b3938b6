/*
 * Describes the open-tab RPC reply, whose tab, failure reason and debug message may each be null.
 */
package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.tabs.Tab
import com.belrono.unifiedepssdk.rpcmodels.tabs.TabOperationFailureReason
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is the type tag used when this is decoded as a PosLinkRpcResult.
 */
@Serializable
@SerialName("openTab->onResult")
internal data class OpenTabResult(
    val tab: Tab?,
    val failureReason: TabOperationFailureReason?,
    val debugErrorMessage: String?
) : PosLinkRpcResult
