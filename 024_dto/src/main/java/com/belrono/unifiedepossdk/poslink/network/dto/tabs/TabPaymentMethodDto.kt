/*
 * Encodes as its constant name, CARD or CASH, because no SerialName renames them.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlinx.serialization.Serializable

@Serializable
enum class TabPaymentMethodDto {
    CARD,
    CASH,
}
