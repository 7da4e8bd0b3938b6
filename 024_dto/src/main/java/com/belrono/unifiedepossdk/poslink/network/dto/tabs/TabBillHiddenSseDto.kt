package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Deserialised "BillHidden" SSE event.
 * Signals that a previously shown bill has been hidden.
 */
@Serializable
internal data class TabBillHiddenSseDto(
    @SerialName("tab_id") override val tabId: String,
    @SerialName("merchant_reference") override val merchantReference: String,
) : TabEvent
