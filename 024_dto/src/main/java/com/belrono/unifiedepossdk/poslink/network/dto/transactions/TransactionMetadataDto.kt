/*
 * Payment method details and DCC data attached to a transaction, read with kotlinx.serialization;
 * both are nullable and default to null when the JSON omits them.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TransactionMetadataDto(
    @SerialName("payment_method_details") val paymentMethodDetails: PaymentMethodDetailsDto? = null,
    val dcc: DccDto? = null,
)
