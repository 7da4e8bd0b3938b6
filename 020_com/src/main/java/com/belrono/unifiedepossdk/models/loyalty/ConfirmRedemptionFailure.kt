package com.belrono.unifiedepossdk.models.loyalty

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

/**
 * Failures returned when confirming a redemption.
 */
@TeyaExperimentalApi
sealed interface ConfirmRedemptionFailure : RedemptionFailure
