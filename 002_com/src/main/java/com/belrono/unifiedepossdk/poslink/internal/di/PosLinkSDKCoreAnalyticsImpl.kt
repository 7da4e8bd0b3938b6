/*
 * Turns PosLink payment, cancellation, refund and custom print callbacks into named analytics
 * events, with one logEvent call per callback. Identifiers are passed through as string
 * properties, and enum arguments are logged by their constant name, so renaming an enum constant
 * changes the value seen in analytics. Nullable arguments add their property only when they are
 * non-null, so absent values are left out of the event instead of being sent empty.
 */
package com.belrono.unifiedepossdk.poslink.internal.di

import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.unifiedepossdk.CancellationResult
import com.belrono.unifiedepossdk.InProgressState
import com.belrono.unifiedepossdk.PaymentState
import com.belrono.unifiedepossdk.PaymentStateReason
import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepossdk.RefundResult
import com.belrono.unifiedepossdk.models.TransactionType
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKCoreAnalytics
import com.belrono.unifiedepossdk.poslink.internal.printing.PrintingStatusDispatcher

/**
 * Implementation of [PosLinkSDKCoreAnalytics] that uses the SDK's internal [Analytics].
 *
 * This implementation tracks payment, refund and print events.
 *
 * @param analytics The SDK's internal analytics instance.
 */
internal class PosLinkSDKCoreAnalyticsImpl(
    private val analytics: Analytics
) : PosLinkSDKCoreAnalytics {

    /**
     * Unlike the status-change event, this event carries no gateway transaction id, only the EPOS
     * id and the transaction type.
     */
    override fun paymentStarted(
        eposTransactionId: String,
        transactionType: TransactionType
    ) {
        analytics.logEvent(name = "payment_started") {
            property(key = "epos_transaction_id", value = eposTransactionId)
            property(key = "transaction_type", value = transactionType.name)
        }
    }

    /**
     * The gateway id, in-progress state and reason are each optional. For example, a call with
     * gtwTransactionId, inProgressState and reason all null logs only epos_transaction_id,
     * payment_state and transaction_type.
     */
    override fun paymentStatusChanged(
        eposTransactionId: String,
        gtwTransactionId: String?,
        paymentState: PaymentState,
        inProgressState: InProgressState?,
        reason: PaymentStateReason?,
        transactionType: TransactionType
    ) {
        analytics.logEvent(name = "payment_status_changed") {
            property(key = "epos_transaction_id", value = eposTransactionId)
            gtwTransactionId?.let {
                property(key = "gateway_transaction_id", value = it)
            }
            property(key = "payment_state", value = paymentState.name)
            inProgressState?.let {
                property(key = "in_progress_state", value = it.name)
            }
            reason?.let {
                property(key = "reason", value = it.name)
            }
            property(key = "transaction_type", value = transactionType.name)
        }
    }

    override fun paymentCancellationRequested(eposTransactionId: String) {
        analytics.logEvent(name = "payment_cancellation_requested") {
            property(key = "epos_transaction_id", value = eposTransactionId)
        }
    }

    /**
     * The CancellationResult constant name goes under cancellation_result, so failed cancellations
     * can be grouped by outcome.
     */
    override fun paymentCancellationRequestFailed(
        eposTransactionId: String,
        result: CancellationResult
    ) {
        analytics.logEvent(name = "payment_cancellation_request_failed") {
            property(key = "epos_transaction_id", value = eposTransactionId)
            property(key = "cancellation_result", value = result.name)
        }
    }

    override fun paymentCancellationRequestSuccessful(eposTransactionId: String) {
        analytics.logEvent(name = "payment_cancellation_request_successful") {
            property(key = "epos_transaction_id", value = eposTransactionId)
        }
    }

    /**
     * Refund events are keyed by the gateway transaction id, not the EPOS id. Linking them to
     * payment events therefore depends on gateway_transaction_id, which paymentStatusChanged logs
     * only when it is non-null.
     */
    override fun refundRequested(gtwTransactionId: String) {
        analytics.logEvent(name = "refund_requested") {
            property(key = "gateway_transaction_id", value = gtwTransactionId)
        }
    }

    override fun refundSuccessful(
        gtwRefundId: String,
        gtwTransactionId: String
    ) {
        analytics.logEvent(name = "refund_successful") {
            property(key = "gateway_refund_id", value = gtwRefundId)
            property(key = "gateway_transaction_id", value = gtwTransactionId)
        }
    }

    /**
     * The RefundResult name is logged under the same reason key that paymentStatusChanged uses for
     * PaymentStateReason. The event name, not the key, tells which enum the value came from.
     */
    override fun refundFailed(
        gtwTransactionId: String,
        reason: RefundResult
    ) {
        analytics.logEvent(name = "refund_failed") {
            property(key = "gateway_transaction_id", value = gtwTransactionId)
            property(key = "reason", value = reason.name)
        }
    }

    override fun customPrintRequested(printType: PrintingStatusDispatcher.PrintType) {
        analytics.logEvent(name = "custom_print_requested") {
            property(key = "print_type", value = printType.name)
        }
    }

    /**
     * receiptId and errorMessage may be null and are then omitted. print_failure and print_type
     * are logged on every call.
     */
    override fun customPrintFailed(
        receiptId: String?,
        failure: PrintStateDetails.PrintFailure,
        errorMessage: String?,
        printType: PrintingStatusDispatcher.PrintType
    ) {
        analytics.logEvent(name = "custom_print_failed") {
            receiptId?.let {
                property(key = "receipt_id", value = it)
            }
            property(key = "print_failure", value = failure.name)
            errorMessage?.let {
                property(key = "error_message", value = it)
            }
            property(key = "print_type", value = printType.name)
        }
    }

    /**
     * Here receiptId is non-null, so a successful print always records receipt_id, which the
     * failure event may omit.
     */
    override fun customPrintSuccessful(
        receiptId: String,
        printType: PrintingStatusDispatcher.PrintType
    ) {
        analytics.logEvent(name = "custom_print_successful") {
            property(key = "receipt_id", value = receiptId)
            property(key = "print_type", value = printType.name)
        }
    }
}
