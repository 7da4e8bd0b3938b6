/*
 * Serializable requested amount: a currency, an integer amount and a tip that defaults to zero
 * when absent.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import kotlinx.serialization.Serializable

@Serializable
data class RequestedAmountDto(
    val currency: String,
    val amount: Int,
    val tip: Int = 0
)
