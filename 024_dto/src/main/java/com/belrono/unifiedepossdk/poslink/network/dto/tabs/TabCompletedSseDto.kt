/*
 * Holds the tab-completed SSE payload, decoded by kotlinx.serialization from snake_case JSON keys;
 * as a TabEvent it exposes tabId and merchantReference through TabIdRecordable.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TabCompletedSseDto(
    @SerialName("tab_id") override val tabId: String,
    @SerialName("merchant_reference") override val merchantReference: String,
    @SerialName("total_paid") val totalPaid: Int,
    @SerialName("payment_count") val paymentCount: Int,
) : TabEvent
