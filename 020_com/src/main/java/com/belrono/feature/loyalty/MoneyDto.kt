/*
 * Carries a money value as an integer amount with a currency string.
 */
package com.belrono.feature.loyalty

import kotlinx.serialization.Serializable

@Serializable
data class MoneyDto(
    val amount: Int,
    val currency: String,
)
