package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Deserialised "ShowBill" SSE event.
 * Requests that a specific bill be shown on the given terminal.
 */
@Serializable
internal data class ShowBillRequestSseDto(
    @SerialName("tab_id") override val tabId: String,
    @SerialName("merchant_reference") override val merchantReference: String,
    @SerialName("terminal_id") val terminalId: String,
) : TabEvent
