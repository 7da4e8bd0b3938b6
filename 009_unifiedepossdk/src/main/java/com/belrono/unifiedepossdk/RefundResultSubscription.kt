/*
 * Delivers a refund's outcome to a listener as a ResultDetails, which pairs a Result category with
 * an optional refund id and debug message.
 */
package com.belrono.unifiedepossdk

import com.belrono.unifiedepossdk.models.GatewayRefundId

interface RefundResultSubscription {
    /**
     * Unlike the printing subscription, subscribe returns nothing, so calls cannot be chained.
     */
    fun subscribe(listener: RefundResultListener)

    interface RefundResultListener {
        fun onRefundResult(refundResult: ResultDetails)
    }

    /**
     * debugErrorMessage defaults to null, so a result can be built from only the id and the
     * category.
     */
    data class ResultDetails(
        val gatewayRefundId: GatewayRefundId?,
        val result: Result,
        val debugErrorMessage: String? = null
    )

    enum class Result {
        Success,
        InvalidAmountOrPaymentId,
        AmountExceedsAllowed,
        Declined,
        NetworkError,
        Cancelled,
        Failed
    }
}
