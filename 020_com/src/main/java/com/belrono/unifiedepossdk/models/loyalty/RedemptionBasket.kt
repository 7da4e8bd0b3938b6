/*
 * Immutable basket value: reference, integer total, currency string and lines; data-class equality
 * compares all four fields.
 */
package com.belrono.unifiedepossdk.models.loyalty

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

@TeyaExperimentalApi
public data class RedemptionBasket(
    public val reference: String,
    public val totalAmount: Int,
    public val currency: String,
    public val lines: List<RedemptionBasketLine>,
)
