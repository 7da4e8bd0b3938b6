/*
 * Lists the tab error codes; kotlinx.serialization matches each constant by its exact name.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlinx.serialization.Serializable

@Serializable
internal enum class TabErrorCodeDto {
    TABLE_NOT_FOUND,
    BILL_ALREADY_SETTLED,
    EPOS_ERROR,
    REQUEST_REJECTED,
}
