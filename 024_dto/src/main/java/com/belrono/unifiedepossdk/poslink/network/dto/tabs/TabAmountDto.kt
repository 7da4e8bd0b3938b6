package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlinx.serialization.Serializable

/**
 * Monetary amount of a tab: an integer [amount] with its [currency] code.
 */
@Serializable
internal data class TabAmountDto(
    val amount: Int,
    val currency: String,
)
