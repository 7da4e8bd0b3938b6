/*
 * Carries four required strings and one optional identifier, mapped by kotlinx.serialization to
 * snake_case keys.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * eposInstanceId defaults to null, so callers may omit it; it is encoded only if the Json instance
 * enables encodeDefaults.
 */
@Serializable
data class OpenTabRequestDto(
    @SerialName("store_id") val storeId: String,
    @SerialName("currency_code") val currencyCode: String,
    @SerialName("tab_name") val tabName: String,
    @SerialName("merchant_reference") val merchantReference: String,
    @SerialName("epos_instance_id") val eposInstanceId: String? = null
)
