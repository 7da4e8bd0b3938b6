/*
 * Five fixed redemption states, gated behind the experimental API annotation.
 */
package com.belrono.unifiedepossdk.models.loyalty

import com.belrono.unifiedepossdk.experimental.TeyaExperimentalApi

@TeyaExperimentalApi
public enum class RedemptionStatus {
    Locked,
    Finalised,
    Reversed,
    Expired,
    Failed,
}
