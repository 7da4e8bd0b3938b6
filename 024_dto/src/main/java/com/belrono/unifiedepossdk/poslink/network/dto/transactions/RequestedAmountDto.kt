/*
 * Requested payment in one currency, with a whole-number amount and a tip that is zero when
 * omitted.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import kotlinx.serialization.Serializable

@Serializable
data class RequestedAmountDto(
    val currency: String,
    val amount: Int,
    val tip: Int = 0,
)
