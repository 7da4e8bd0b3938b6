/*
 * Serializable page of tab summaries, carrying optional next and previous cursor strings.
 */
package com.belrono.unifiedepssdk.rpcmodels.tabs

import kotlinx.serialization.Serializable

/**
 * Either cursor may be null, so callers must handle its absence.
 */
@Serializable
data class TabPage(
    val items: List<TabSummary>,
    val nextCursor: String?,
    val prevCursor: String?,
)
