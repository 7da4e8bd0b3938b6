package com.belrono.unifiedepossdk

import com.belrono.unifiedepossdk.models.GatewayRefundId

/**
 * gatewayRefundId is nullable; expect it only when result is Success.
 */
data class RefundResultDetails(
    //If refund was successful it provides Refund Id
    val gatewayRefundId: GatewayRefundId?,
    val result: RefundResult,
    val debugErrorMessage: String? = null,
)
