package com.belrono.unifiedepossdk.models.loyalty

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

/**
 * Failures returned when reversing a redemption.
 */
@TeyaExperimentalApi
sealed interface ReverseRedemptionFailure : RedemptionFailure
