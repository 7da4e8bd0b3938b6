/*
 * Decodes the payment_request_id key of a create-payment JSON response into one String field.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CreatePaymentResponseDto(
    @SerialName("payment_request_id") val paymentRequestId: String
)
