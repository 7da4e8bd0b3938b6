package com.belrono.unifiedepossdk.models.loyalty

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

/**
 * Failures returned when redeeming.
 */
@TeyaExperimentalApi
sealed interface RedeemFailure : RedemptionFailure
