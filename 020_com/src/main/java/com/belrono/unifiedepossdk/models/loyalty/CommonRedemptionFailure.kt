package com.belrono.unifiedepossdk.models.loyalty

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

/**
 * Failures shared by every redemption operation family.
 */
@TeyaExperimentalApi
sealed interface CommonRedemptionFailure :
    RedeemFailure, UpdateRedemptionFailure, ConfirmRedemptionFailure, ReverseRedemptionFailure,
    GetRedemptionFailure, GetRedemptionForBasketFailure
