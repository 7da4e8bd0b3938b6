/*
 * Decodes a DCC JSON object; every field is required, since none is nullable or defaulted.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DccDto(
    @SerialName("conversion_fee") val conversionFee: String,
    @SerialName("disclaimer") val disclaimer: String,
    @SerialName("exchange_rate") val exchangeRate: String,
    @SerialName("transaction_amount") val transactionAmount: Int,
    @SerialName("transaction_currency") val transactionCurrency: String,
)
