package com.belrono.unifiedepossdk.models.loyalty

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

/**
 * Failures returned when getting a redemption.
 */
@TeyaExperimentalApi
sealed interface GetRedemptionFailure : RedemptionFailure
