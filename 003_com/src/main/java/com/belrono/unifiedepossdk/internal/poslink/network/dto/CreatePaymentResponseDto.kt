/*
 * Decodes the reply to payment creation; payment_request_id must be present as a non-null string.
 */
package com.belrono.unifiedepossdk.internal.poslink.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CreatePaymentResponseDto(
    @SerialName("payment_request_id")
    val paymentRequestId: String,
)
