/*
 * Serializable requested amount with currency, amount and a tip defaulting to zero.
 */
package com.belrono.unifiedepossdk.internal.poslink.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class RequestedAmountDto(
    val currency: String,
    val amount: Int,
    val tip: Int = 0,
)
