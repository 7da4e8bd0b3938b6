package com.belrono.unifiedepossdk.models.loyalty

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

/**
 * Failures returned when updating a redemption.
 */
@TeyaExperimentalApi
sealed interface UpdateRedemptionFailure : RedemptionFailure
