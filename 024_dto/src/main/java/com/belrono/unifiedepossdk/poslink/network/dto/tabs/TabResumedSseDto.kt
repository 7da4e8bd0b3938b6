/*
 * Serializable TabEvent carrying a tab id and merchant reference as non-null strings.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabResumedSseDto(
    @SerialName("tab_id")
    override val tabId: String,
    @SerialName("merchant_reference")
    override val merchantReference: String,
) : TabEvent
