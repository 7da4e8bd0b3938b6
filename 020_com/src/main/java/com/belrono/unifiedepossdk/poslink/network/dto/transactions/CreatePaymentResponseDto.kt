/*
 * Carries the ids returned when a payment is created. Under default Json settings
 * payment_request_id must be present but may be null, while local_payment_request_id may be
 * missing and then becomes null.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CreatePaymentResponseDto(
    @SerialName("payment_request_id") val paymentRequestId: String?,
    @SerialName("local_payment_request_id") val localPaymentRequestId: String? = null
)
