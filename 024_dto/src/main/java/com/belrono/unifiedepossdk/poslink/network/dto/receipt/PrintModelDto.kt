package com.belrono.unifiedepossdk.poslink.network.dto.receipt

import kotlinx.serialization.Serializable

/**
 * Receipt body model wrapping an ordered list of [RowDto].
 *
 * @property rows the receipt rows
 */
@Serializable
internal data class PrintModelDto(
    val rows: List<RowDto>
)
