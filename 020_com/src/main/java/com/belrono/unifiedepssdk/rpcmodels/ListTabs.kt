/*
 * Describes a serializable request to list tabs, with optional status filters, before and after
 * bounds, and a limit.
 */
package com.belrono.unifiedepssdk.rpcmodels

import com.belrono.unifiedepssdk.rpcmodels.tabs.TabStatusFilter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so ListTabs() with no arguments is a valid call.
 */
@Serializable
@SerialName("listTabs")
data class ListTabs(
    val statuses: List<TabStatusFilter>? = null,
    val after: String? = null,
    val before: String? = null,
    val limit: Int? = null
) : PosLinkRpcMethodCall, PostSdkInit
