/*
 * Serializable optional metadata for a transaction; every field defaults to null, so any of the
 * snake_case keys named by SerialName may be missing without failing decoding.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TransactionMetadataDto(
    @SerialName("payment_method_details")
    val paymentMethodDetails: PaymentMethodDetailsDto? = null,

    /**
     * Dynamic Currency Conversion information, if any.
     */
    @SerialName("dcc")
    val dcc: DccDto? = null,

    /**
     * Receipt text, if any.
     */
    @SerialName("receipt_text")
    val receiptText: String? = null
)
