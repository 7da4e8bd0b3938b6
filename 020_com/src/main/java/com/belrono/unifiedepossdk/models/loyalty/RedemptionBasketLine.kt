/*
 * Immutable basket line: item id with integer unit count and per-unit amount.
 */
package com.belrono.unifiedepossdk.models.loyalty

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

@TeyaExperimentalApi
public data class RedemptionBasketLine(
    public val itemId: String,
    public val units: Int,
    public val unitAmount: Int,
)
