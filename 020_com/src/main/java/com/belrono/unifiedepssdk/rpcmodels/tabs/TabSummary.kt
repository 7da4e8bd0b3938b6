/*
 * Serializable snapshot of one tab: id, name, status and nullable payment totals and currency.
 */
package com.belrono.unifiedepssdk.rpcmodels.tabs

import kotlinx.serialization.Serializable

/**
 * status can hold UNKNOWN, which TabStatusFilter cannot express.
 */
@Serializable
public data class TabSummary(
    val tabId: String,
    val tabName: String,
    val status: TabStatus,
    val totalAmount: Int?,
    val totalPaid: Int?,
    val remaining: Int?,
    val currency: String?,
    val showingBillTerminalId: String?,
)
