/*
 * Models one serialized receipt row: a required RowTypeDto plus three optional lists that decode
 * to null when absent.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.receipt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RowDto(
    val type: RowTypeDto,
    val items: List<ElementDto>? = null,
    @SerialName("header_cells") val headerCells: List<HeaderCellDto>? = null,
    val rows: List<TableRowDto>? = null,
)
