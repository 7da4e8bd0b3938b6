/*
 * Has the same fields and JSON keys as the completed-payment payload, but it is a separate
 * TabEvent class, so it is told apart by type, not by any field.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required when decoding.
 */
@Serializable
internal data class TabPaymentProgressSseDto(
    @SerialName("tab_id")
    override val tabId: String,
    @SerialName("merchant_reference")
    override val merchantReference: String,
    @SerialName("payment_request_detail")
    val paymentRequestDetail: PaymentRequestSummaryDto,
) : TabEvent
