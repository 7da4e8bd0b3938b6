package com.belrono.unifiedepossdk.poslink.models.tabs

/**
 * Paginated set of tabs.
 */
data class TabPage(
    val items: List<TabSummary>,
    val nextCursor: String?,
    val prevCursor: String?
)
