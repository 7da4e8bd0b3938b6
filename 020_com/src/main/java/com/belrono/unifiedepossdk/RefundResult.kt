/*
 * Enumerates the ways a refund attempt can end, as carried in RefundResultDetails.result.
 */
package com.belrono.unifiedepossdk

/**
 * Most values say they end the transaction. NetworkError and Cancelled do not say so. Failed tells
 * the caller to start a new transaction with StartRefund before retrying.
 */
enum class RefundResult {
    /**
     * Refund successful. Ends transaction.
     */
    Success,

    /**
     * amount in <= 0 or invalid payment ID provided. Ends transaction.
     */
    InvalidAmountOrPaymentId,

    /**
     * Amount > that paid for the original payment, or all amounts have previously been refunded against the payment.
     * Notify the cardholder that they cannot be refunded any amount for this transaction. Ends transaction
     */
    AmountExceedsAllowed,

    /**
     * Refund Declined or otherwise failed. Ends transaction.
     */
    Declined,

    /**
     * Network error occurred.
     */
    NetworkError,

    /**
     * The refund was cancelled.
     */
    Cancelled,

    /**
     * The refund cannot proceed further with this transaction object. If the operation can be retried, the user should restart the transaction and retry the operation using StartRefund.
     */
    Failed
}
