package com.belrono.unifiedepossdk.poslink.models.tabs

/**
 * Lightweight view of a tab.
 *
 * [totalAmount], [totalPaid], [remaining], [currency] and
 * [showingBillTerminalId] may be null; callers should tolerate nulls.
 */
data class TabSummary(
    val tabId: TabId,
    val tabName: String,
    val status: TabStatus,
    val totalAmount: Int?,
    val totalPaid: Int?,
    val remaining: Int?,
    val currency: String?,
    val showingBillTerminalId: String?,
)
