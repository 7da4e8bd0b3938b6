package com.belrono.unifiedepossdk.poslink.network.dto.receipt

import kotlinx.serialization.Serializable

/**
 * Header cell wrapping an [ElementDto].
 *
 * @property element the wrapped element
 * @property weight relative column width
 */
@Serializable
internal data class HeaderCellDto(
    val element: ElementDto,
    val weight: Double
)
