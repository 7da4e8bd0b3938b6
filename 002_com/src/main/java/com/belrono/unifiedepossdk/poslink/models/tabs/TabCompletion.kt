/*
 * Groups a tab identifier with its total paid and its payment count.
 */
package com.belrono.unifiedepossdk.poslink.models.tabs

data class TabCompletion(
    val tabId: TabId,
    val totalPaid: Int,
    val paymentCount: Int,
)
