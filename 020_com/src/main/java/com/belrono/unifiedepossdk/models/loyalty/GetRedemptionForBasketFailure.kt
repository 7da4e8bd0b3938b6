package com.belrono.unifiedepossdk.models.loyalty

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

/**
 * Failures returned when getting the redemption for a basket.
 */
@TeyaExperimentalApi
sealed interface GetRedemptionForBasketFailure : RedemptionFailure
