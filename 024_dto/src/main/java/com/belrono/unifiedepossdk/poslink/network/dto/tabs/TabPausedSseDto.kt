/*
 * Carries the tab-paused SSE payload, holding only the tab id and merchant reference under
 * snake_case JSON keys.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TabPausedSseDto(
    @SerialName("tab_id") override val tabId: String,
    @SerialName("merchant_reference") override val merchantReference: String,
) : TabEvent
