/*
 * Models a completed tab payment event, mapping snake_case JSON keys onto the TabEvent tab and
 * merchant fields plus a payment summary.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless all three keys are present, because no property has a default value.
 */
@Serializable
data class TabPaymentCompletedSseDto(
    @SerialName("tab_id")
    override val tabId: String,
    @SerialName("merchant_reference")
    override val merchantReference: String,
    @SerialName("payment_request_detail")
    val paymentRequestDetail: PaymentRequestSummaryDto,
) : TabEvent
