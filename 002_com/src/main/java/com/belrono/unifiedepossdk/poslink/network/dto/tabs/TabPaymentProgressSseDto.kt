/*
 * Models an in-progress tab payment event with the same JSON keys and field types as the completed
 * one.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Overriding tabId and merchantReference lets this event be handled through the shared TabEvent
 * type.
 */
@Serializable
data class TabPaymentProgressSseDto(
    @SerialName("tab_id") override val tabId: String,
    @SerialName("merchant_reference") override val merchantReference: String,
    @SerialName("payment_request_detail") val paymentRequestDetail: PaymentRequestSummaryDto)
    : TabEvent
