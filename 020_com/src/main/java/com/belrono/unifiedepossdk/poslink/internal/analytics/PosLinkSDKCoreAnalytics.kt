/*
 * Declares the analytics events the SDK core reports about payments, payment subscriptions,
 * cancellations, refunds and custom prints. Events for payments, subscriptions and cancellations
 * are keyed by the till's transaction id. Refund events are keyed by the gateway's transaction id.
 */
package com.belrono.unifiedepossdk.poslink.internal.analytics

import com.belrono.unifiedepossdk.CancellationResult
import com.belrono.unifiedepossdk.InProgressState
import com.belrono.unifiedepossdk.PaymentState
import com.belrono.unifiedepossdk.PaymentStateReason
import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepossdk.RefundResult
import com.belrono.unifiedepossdk.SubscribeToPaymentFailure
import com.belrono.unifiedepossdk.models.TransactionType
import com.belrono.unifiedepossdk.poslink.internal.printing.PrintingStatusDispatcher

/** The payment, refund and print events the SDK core reports (PosLinkSDKCoreAnalyticsImpl logs them). */
internal interface PosLinkSDKCoreAnalytics {
    fun paymentStarted(eposTransactionId: String, transactionType: TransactionType)
    /**
     * The gateway id, in-progress state and reason may each be null. transactionType tells a
     * payment apart from a refund.
     */
    fun paymentStatusChanged(eposTransactionId: String, gtwTransactionId: String?, paymentState: PaymentState, inProgressState: InProgressState?, reason: PaymentStateReason?, transactionType: TransactionType)
    fun paymentSubscriptionRequested(eposTransactionId: String)
    /**
     * Carries the same state fields as paymentStatusChanged, taken at the moment the subscription
     * succeeds.
     */
    fun paymentSubscriptionSuccessful(eposTransactionId: String, gtwTransactionId: String?, paymentState: PaymentState, inProgressState: InProgressState?, reason: PaymentStateReason?, transactionType: TransactionType)
    fun paymentSubscriptionFailed(eposTransactionId: String, failure: SubscribeToPaymentFailure)
    fun paymentCancellationRequested(eposTransactionId: String)
    fun paymentCancellationRequestFailed(eposTransactionId: String, result: CancellationResult)
    fun paymentCancellationRequestSuccessful(eposTransactionId: String)
    /**
     * Refunds are identified by the gateway id of the original transaction, not by the till's id.
     */
    fun refundRequested(gtwTransactionId: String)
    fun refundSuccessful(gtwRefundId: String, gtwTransactionId: String)
    fun refundFailed(gtwTransactionId: String, reason: RefundResult)
    fun customPrintRequested(printType: PrintingStatusDispatcher.PrintType)
    /**
     * The receiptId here may be null, while customPrintSuccessful always has one.
     */
    fun customPrintFailed(receiptId: String?, failure: PrintStateDetails.PrintFailure, errorMessage: String?, printType: PrintingStatusDispatcher.PrintType)
    fun customPrintSuccessful(receiptId: String, printType: PrintingStatusDispatcher.PrintType)
}
