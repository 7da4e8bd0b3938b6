/*
 * Turns each payment, subscription, cancellation, refund and custom-print callback from the SDK
 * core into one named event on the injected Analytics. Each method calls logEvent once with a
 * fixed snake_case event name and fills in properties in the trailing builder block. Identifiers
 * are recorded as strings and typed values by their name. A nullable argument adds its property
 * only when it is non-null, so an absent key, rather than an empty value, marks a missing value.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.unifiedepossdk.CancellationResult
import com.belrono.unifiedepossdk.InProgressState
import com.belrono.unifiedepossdk.PaymentState
import com.belrono.unifiedepossdk.PaymentStateReason
import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepossdk.RefundResult
import com.belrono.unifiedepossdk.SubscribeToPaymentFailure
import com.belrono.unifiedepossdk.models.TransactionType
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKCoreAnalytics
import com.belrono.unifiedepossdk.poslink.internal.printing.PrintingStatusDispatcher

/**
 * Keeps no state besides the analytics instance, so one object can report events for any number of
 * transactions, and its methods may be called in any order.
 */
internal class PosLinkSDKCoreAnalyticsImpl(
    private val analytics: Analytics,
) : PosLinkSDKCoreAnalytics {
    override fun paymentStarted(
        eposTransactionId: String,
        transactionType: TransactionType,
    ) {
        analytics.logEvent(
            name = "payment_started"
        ) {
            property("epos_transaction_id", eposTransactionId)
            property("transaction_type", transactionType.name)
        }
    }

    /**
     * Example: a call with gtwTransactionId and reason both null logs only epos_transaction_id,
     * payment_state, in_progress_state (if given) and transaction_type. The gateway_transaction_id
     * and reason keys appear only once those arguments are non-null.
     */
    override fun paymentStatusChanged(
        eposTransactionId: String,
        gtwTransactionId: String?,
        paymentState: PaymentState,
        inProgressState: InProgressState?,
        reason: PaymentStateReason?,
        transactionType: TransactionType,
    ) {
        analytics.logEvent(
            name = "payment_status_changed"
        ) {
            property("epos_transaction_id", eposTransactionId)
            gtwTransactionId?.also {
                property("gateway_transaction_id", it)
            }
            property("payment_state", paymentState.name)
            inProgressState?.also {
                property("in_progress_state", it.name)
            }
            reason?.also {
                property("reason", it.name)
            }
            property("transaction_type", transactionType.name)
        }
    }

    override fun paymentSubscriptionRequested(eposTransactionId: String) {
        analytics.logEvent(
            name = "payment_subscription_requested"
        ) {
            property("epos_transaction_id", eposTransactionId)
        }
    }

    /**
     * Records the same properties as paymentStatusChanged, with the same rule of skipping null
     * values. Its separate event name keeps these records apart from payment_status_changed ones
     * when both are queried.
     */
    override fun paymentSubscriptionSuccessful(
        eposTransactionId: String,
        gtwTransactionId: String?,
        paymentState: PaymentState,
        inProgressState: InProgressState?,
        reason: PaymentStateReason?,
        transactionType: TransactionType,
    ) {
        analytics.logEvent(
            name = "payment_subscription_successful"
        ) {
            property("epos_transaction_id", eposTransactionId)
            gtwTransactionId?.also {
                property("gateway_transaction_id", it)
            }
            property("payment_state", paymentState.name)
            inProgressState?.also {
                property("in_progress_state", it.name)
            }
            reason?.also {
                property("reason", it.name)
            }
            property("transaction_type", transactionType.name)
        }
    }

    override fun paymentSubscriptionFailed(
        eposTransactionId: String,
        failure: SubscribeToPaymentFailure,
    ) {
        analytics.logEvent(
            name = "payment_subscription_failed"
        ) {
            property("epos_transaction_id", eposTransactionId)
            property("failure", failure.name)
        }
    }

    override fun paymentCancellationRequested(eposTransactionId: String) {
        analytics.logEvent(
            name = "payment_cancellation_requested"
        ) {
            property("epos_transaction_id", eposTransactionId)
        }
    }

    /**
     * Only failed requests carry the result's name. A successful cancellation is logged through
     * paymentCancellationRequestSuccessful with just the EPOS id.
     */
    override fun paymentCancellationRequestFailed(
        eposTransactionId: String,
        result: CancellationResult,
    ) {
        analytics.logEvent(
            name = "payment_cancellation_request_failed"
        ) {
            property("epos_transaction_id", eposTransactionId)
            property("cancellation_result", result.name)
        }
    }

    override fun paymentCancellationRequestSuccessful(eposTransactionId: String) {
        analytics.logEvent(
            name = "payment_cancellation_request_successful"
        ) {
            property("epos_transaction_id", eposTransactionId)
        }
    }

    /**
     * Refund events carry only gateway ids and never the EPOS transaction id. They can be matched
     * to payment events only through gateway_transaction_id, and only where that was logged.
     */
    override fun refundRequested(gtwTransactionId: String) {
        analytics.logEvent(
            name = "refund_requested"
        ) {
            property("gateway_transaction_id", gtwTransactionId)
        }
    }

    override fun refundSuccessful(
        gtwRefundId: String,
        gtwTransactionId: String,
    ) {
        analytics.logEvent(
            name = "refund_successful"
        ) {
            property("gateway_refund_id", gtwRefundId)
            property("gateway_transaction_id", gtwTransactionId)
        }
    }

    /**
     * The reason key is also written by payment_status_changed, but here it holds a RefundResult
     * name, so readers must split on the event name.
     */
    override fun refundFailed(
        gtwTransactionId: String,
        reason: RefundResult
    ) {
        analytics.logEvent(
            name = "refund_failed"
        ) {
            property("gateway_transaction_id", gtwTransactionId)
            property("reason", reason.name)
        }
    }

    override fun customPrintRequested(printType: PrintingStatusDispatcher.PrintType) {
        analytics.logEvent(
            name = "custom_print_requested"
        ) {
            property("print_type", printType.name)
        }
    }

    /**
     * receipt_id and error_message are each added only when non-null. A call with both null logs
     * only print_failure and print_type.
     */
    override fun customPrintFailed(
        receiptId: String?,
        failure: PrintStateDetails.PrintFailure,
        errorMessage: String?,
        printType: PrintingStatusDispatcher.PrintType
    ) {
        analytics.logEvent(
            name = "custom_print_failed"
        ) {
            receiptId?.also {
                property("receipt_id", it)
            }
            property("print_failure", failure.name)
            errorMessage?.also {
                property("error_message", it)
            }
            property("print_type", printType.name)
        }
    }

    /**
     * Unlike the failure event, receipt_id is always present here because the parameter is
     * non-null.
     */
    override fun customPrintSuccessful(
        receiptId: String,
        printType: PrintingStatusDispatcher.PrintType
    ) {
        analytics.logEvent(
            name = "custom_print_successful"
        ) {
            property("receipt_id", receiptId)
            property("print_type", printType.name)
        }
    }
}
