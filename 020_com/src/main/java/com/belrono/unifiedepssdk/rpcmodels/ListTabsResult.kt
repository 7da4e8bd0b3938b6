/*
 * Carries the serializable reply to a listTabs call, tagged with the serial name
 * "listTabs->onResult".
 */
package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.tabs.TabOperationFailureReason
import com.belrono.unifiedepssdk.rpcmodels.tabs.TabPage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default value, so each must be passed when constructing, though page,
 * failureReason and debugErrorMessage may each be null.
 */
@Serializable
@SerialName("listTabs->onResult")
data class ListTabsResult(
    val page: TabPage?,
    val failureReason: TabOperationFailureReason?,
    val debugErrorMessage: String?
) : PosLinkRpcResult
