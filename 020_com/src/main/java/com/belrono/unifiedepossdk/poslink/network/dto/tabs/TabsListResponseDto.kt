package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlinx.serialization.Serializable

/** One page of a store's tabs, with the cursors of the pages before and after it. */
@Serializable
internal data class TabsListResponseDto(
    val tabs: List<TabSummaryDto> = emptyList(),
    val paging: PagingDto? = null,
) {
    @Serializable
    data class PagingDto(val cursors: CursorsDto? = null)

    @Serializable
    data class CursorsDto(val after: String? = null, val before: String? = null)
}
