/*
 * Pairs a tab identifier with a terminal identifier in one value.
 */
package com.belrono.unifiedepossdk.poslink.models.tabs

data class TabBillRequest(
    val tabId: TabId,
    val terminalId: String,
)
