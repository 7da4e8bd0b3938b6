/*
 * Defines the two payment kinds a tab can use, for kotlinx.serialization.
 */
package com.belrono.unifiedepssdk.rpcmodels.tabs

import kotlinx.serialization.Serializable

@Serializable
enum class TabPaymentMethod {
    CARD, CASH
}
