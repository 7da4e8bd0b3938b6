package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SSE event payload requesting a payment for a tab.
 */
@Serializable
internal data class PayRequestSseDto(
    @SerialName("tab_id") override val tabId: String,
    @SerialName("merchant_reference") override val merchantReference: String,
    @SerialName("terminal_id") val terminalId: String,
    val type: TabPaymentTypeDto,
    val method: TabPaymentMethodDto,
    val amount: TabAmountDto,
) : TabEvent
