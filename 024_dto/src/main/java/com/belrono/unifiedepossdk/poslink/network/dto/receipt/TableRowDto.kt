/*
 * Holds one table row of ElementDto cells, which must be present because cells has no default.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.receipt

import kotlinx.serialization.Serializable

@Serializable internal data class TableRowDto(val cells: List<ElementDto>)
