package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Response body holding a list of payment requests. */
@Serializable
internal data class ListPaymentRequestsResponseDto(
    @SerialName("payment_requests")
    val paymentRequests: List<RetrievePaymentRequestResponseDto> = emptyList(),
)
