/*
 * Bundles a refund's result with its gateway id and DCC details, both nullable, and a debug
 * message that defaults to null.
 */
package com.belrono.unifiedepossdk

import com.belrono.unifiedepossdk.models.GatewayRefundId

data class RefundResultDetails(
    val gatewayRefundId: GatewayRefundId?,
    val result: RefundResult,
    val dcc: RefundDccDetails?,

    /**
     * Available only in debug builds for developer use. Do not depend on or display in production.
     */
    val debugErrorMessage: String? = null
)
