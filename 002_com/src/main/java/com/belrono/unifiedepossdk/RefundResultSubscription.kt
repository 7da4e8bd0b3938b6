package com.belrono.unifiedepossdk

/**
 * Subscription interface for receiving refund operation results.
 *
 * This interface allows clients to subscribe to refund completion notifications.
 * When a refund operation completes (success or failure), subscribed listeners
 * receive a callback with detailed refund information and result status.
 *
 * ```kotlin
 * refundResultSubscription.subscribe { refundDetails ->
 *     when (refundDetails.result) {
 *         RefundResult.Success -> {
 *             showSuccessMessage("Refund successful: ${refundDetails.gatewayRefundId}")
 *         }
 *         RefundResult.Cancelled -> {
 *             showMessage("Refund was cancelled")
 *         }
 *         else -> {
 *             showError("Refund failed: ${refundDetails.result}")
 *         }
 *     }
 * }
 * ```
 */
@Suppress("unused")
interface RefundResultSubscription {
    /**
     * Subscribe to refund results with the specified listener.
     *
     * The listener receives the refund details, including success/failure status
     * and any error information.
     *
     * @param listener The callback to invoke when a refund operation completes.
     *                 Must not be null.
     * @see RefundResultListener
     * @see RefundResultDetails
     */
    fun subscribe(listener: RefundResultListener)

    /**
     * Listener interface for receiving refund operation results.
     *
     * Implementations of this interface are notified when refund operations
     * complete, providing detailed information about the refund outcome.
     */
    fun interface RefundResultListener {
        /**
         * Called when a refund operation completes.
         *
         * This callback receives detailed information about the refund operation,
         * including success/failure status, refund ID (if successful), and any
         * error information.
         *
         * @param refundResult Detailed information about the completed refund operation.
         *                     Contains [RefundResultDetails.result] for status,
         *                     [RefundResultDetails.gatewayRefundId] for success cases,
         *                     and [RefundResultDetails.debugErrorMessage] for error details.
         */
        fun onRefundResult(refundResult: RefundResultDetails)
    }
}
