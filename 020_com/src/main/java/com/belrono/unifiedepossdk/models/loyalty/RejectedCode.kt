/*
 * Pairs a rejected code string with its integer index position.
 */
package com.belrono.unifiedepossdk.models.loyalty

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

@TeyaExperimentalApi
public data class RejectedCode(
    public val index: Int,
    public val code: String,
)
