/*
 * Gives a loyalty redemption's id its own type, separate from other string ids.
 */
package com.belrono.unifiedepossdk.models.loyalty

data class RedemptionId(val value: String)
