/*
 * Decoded by kotlinx.serialization from JSON keys tab_id, merchant_reference and
 * payment_request_detail, and the first two also implement the TabEvent interface.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails unless all three keys are present.
 */
@Serializable
internal data class TabPaymentCompletedSseDto(
    @SerialName("tab_id")
    override val tabId: String,
    @SerialName("merchant_reference")
    override val merchantReference: String,
    @SerialName("payment_request_detail")
    val paymentRequestDetail: PaymentRequestSummaryDto,
) : TabEvent
