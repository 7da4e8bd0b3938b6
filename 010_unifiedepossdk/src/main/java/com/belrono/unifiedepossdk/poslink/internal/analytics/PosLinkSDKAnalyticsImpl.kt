/*
 * Forwards every PosLinkSDKAnalytics hook to the injected Analytics logger as exactly one logEvent
 * call, keyed by a snake_case event name from the companion object. Methods with no arguments log
 * a bare event. The others attach their arguments as properties inside the logEvent block, turning
 * state, reason and type values into their name strings and skipping nullable arguments that are
 * null. The class keeps no state of its own, so calls can arrive in any order and each call stands
 * alone.
 */
package com.belrono.unifiedepossdk.poslink.internal.analytics

import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepossdk.RefundResultSubscription
import com.belrono.unifiedepossdk.poslink.internal.printing.PrintingStatusDispatcher

/**
 * The only dependency is the Analytics instance passed in. Nothing is cached or buffered here, so
 * any delivery or batching is left to that logger.
 */
@Suppress("TooManyFunctions")
class PosLinkSDKAnalyticsImpl(
    private val analytics: Analytics,
) : PosLinkSDKAnalytics {
    /**
     * The zero-argument overrides from here down to allSetBackClicked each log a bare event with
     * no properties, so the event name alone identifies the action.
     */
    override fun signUpButtonClicked() {
        analytics.logEvent(EVENT_SIGN_UP_BUTTON_CLICKED)
    }

    override fun loginCloseButtonClicked() {
        analytics.logEvent(EVENT_LOGIN_CLOSE_BUTTON_CLICKED)
    }

    override fun loginButtonClicked() {
        analytics.logEvent(EVENT_LOGIN_BUTTON_CLICKED)
    }

    override fun onQrCodeTabSelected() {
        analytics.logEvent(EVENT_AUTH_QR_CODE_TAB_CLICKED)
    }

    override fun onRemoteLoginTabSelected() {
        analytics.logEvent(EVENT_AUTH_REMOTE_LOGIN_TAB_CLICKED)
    }

    override fun successfulAuth() {
        analytics.logEvent(EVENT_SUCCESSFUL_AUTH)
    }

    override fun canceledAuthScreen() {
        analytics.logEvent(EVENT_CANCELED_AUTH_SCREEN)
    }

    override fun authGetHelpClicked() {
        analytics.logEvent(EVENT_AUTH_GET_HELP_CLICKED)
    }

    override fun storesRefreshClicked() {
        analytics.logEvent(EVENT_STORES_REFRESH_CLICKED)
    }

    override fun storesBackClicked() {
        analytics.logEvent(EVENT_STORES_BACK_CLICKED)
    }

    override fun storesNeedHelpClicked() {
        analytics.logEvent(EVENT_STORES_NEED_HELP_CLICKED)
    }

    /**
     * The query is passed as-is under search_query, with no trimming, length check or filtering.
     */
    override fun selectCardMachineSearchExecuted(query: String) {
        analytics.logEvent(EVENT_SELECT_CARD_MACHINE_SEARCH_EXECUTED) {
            property(PROPERTY_SEARCH_QUERY, query)
        }
    }

    override fun selectCardMachineBackClicked() {
        analytics.logEvent(EVENT_SELECT_CARD_MACHINE_BACK_CLICKED)
    }

    override fun activateCardMachineCannotFindMachineClicked() {
        analytics.logEvent(EVENT_ACTIVATE_CARD_MACHINE_CANNOT_FIND_CARD_MACHINE_CLICKED)
    }

    override fun activateCardMachineRefreshClicked() {
        analytics.logEvent(EVENT_ACTIVATE_CARD_MACHINE_REFRESH_CLICKED)
    }

    override fun activateCardMachineBackClicked() {
        analytics.logEvent(EVENT_ACTIVATE_CARD_MACHINE_BACK_CLICKED)
    }

    override fun integratedModeItsOnClicked() {
        analytics.logEvent(EVENT_INTEGRATED_MODE_ITS_ON_CLICKED)
    }

    override fun integratedModeShowMeHowClicked() {
        analytics.logEvent(EVENT_INTEGRATED_MODE_SHOW_ME_HOW_CLICKED)
    }

    override fun allSetBackClicked() {
        analytics.logEvent(EVENT_ALL_SET_BACK_CLICKED)
    }

    /**
     * Payment, cancellation and bottom-sheet events all carry epos_transaction_id, which lets the
     * events of one EPOS transaction be matched up.
     */
    override fun paymentStarted(eposTransactionId: String) {
        analytics.logEvent(EVENT_PAYMENT_STARTED) {
            property(PROPERTY_EPOS_TRANSACTION_ID, eposTransactionId)
        }
    }

    /**
     * Required values are always set, while gtwTransactionId, inProgressState and reason are added
     * only when non-null, so the set of properties varies from call to call. State and reason
     * values are logged through name, so the recorded text follows their declared names. Example:
     * a call with only an EPOS id and a state, with all three optional arguments null, logs
     * payment_status_changed with exactly two properties, epos_transaction_id and payment_state.
     */
    override fun paymentStatusChanged(
        eposTransactionId: String,
        gtwTransactionId: String?,
        paymentState: PaymentStateSubscription.PaymentState,
        inProgressState: PaymentStateSubscription.InProgressState?,
        reason: PaymentStateSubscription.PaymentStateReason?,
    ) {
        analytics.logEvent(EVENT_PAYMENT_STATUS_CHANGED) {
            property(PROPERTY_EPOS_TRANSACTION_ID, eposTransactionId)
            gtwTransactionId?.let { property(PROPERTY_GATEWAY_TRANSACTION_ID, it) }
            property(PROPERTY_PAYMENT_STATE, paymentState.name)
            inProgressState?.let { property(PROPERTY_IN_PROGRESS_STATE, it.name) }
            reason?.let { property(PROPERTY_REASON, it.name) }
        }
    }

    override fun paymentCancellationRequested(eposTransactionId: String) {
        analytics.logEvent(EVENT_PAYMENT_CANCELLATION_REQUESTED) {
            property(PROPERTY_EPOS_TRANSACTION_ID, eposTransactionId)
        }
    }

    /**
     * The failure is recorded with the CancellationResult name under cancellation_result, whereas
     * the successful path below logs only the EPOS id.
     */
    override fun paymentCancellationRequestFailed(
        eposTransactionId: String,
        result: PaymentStateSubscription.CancellationResult,
    ) {
        analytics.logEvent(EVENT_PAYMENT_CANCELLATION_REQUEST_FAILED) {
            property(PROPERTY_EPOS_TRANSACTION_ID, eposTransactionId)
            property(PROPERTY_CANCELLATION_RESULT, result.name)
        }
    }

    override fun paymentCancellationRequestSuccessful(eposTransactionId: String) {
        analytics.logEvent(EVENT_PAYMENT_CANCELLATION_REQUEST_SUCCESSFUL) {
            property(PROPERTY_EPOS_TRANSACTION_ID, eposTransactionId)
        }
    }

    override fun paymentCancellationBottomSheetYesClicked(eposTransactionId: String) {
        analytics.logEvent(EVENT_PAYMENT_CANCELLATION_BOTTOM_SHEET_YES_CLICKED) {
            property(PROPERTY_EPOS_TRANSACTION_ID, eposTransactionId)
        }
    }

    override fun paymentCancellationBottomSheetNoClicked(eposTransactionId: String) {
        analytics.logEvent(EVENT_PAYMENT_CANCELLATION_BOTTOM_SHEET_NO_CLICKED) {
            property(PROPERTY_EPOS_TRANSACTION_ID, eposTransactionId)
        }
    }

    /**
     * Refund events are keyed by gateway_transaction_id rather than the EPOS id, so they share
     * that key with paymentStatusChanged whenever it has a gateway id.
     */
    override fun refundRequested(gtwTransactionId: String) {
        analytics.logEvent(EVENT_REFUND_REQUESTED) {
            property(PROPERTY_GATEWAY_TRANSACTION_ID, gtwTransactionId)
        }
    }

    override fun refundSuccessful(
        gtwRefundId: String,
        gtwTransactionId: String,
    ) {
        analytics.logEvent(EVENT_REFUND_SUCCESSFUL) {
            property(PROPERTY_GATEWAY_REFUND_ID, gtwRefundId)
            property(PROPERTY_GATEWAY_TRANSACTION_ID, gtwTransactionId)
        }
    }

    /**
     * reason is written under the same reason key that paymentStatusChanged uses for
     * PaymentStateReason, so the two events put different value sets under one property name.
     */
    override fun refundFailed(
        gtwTransactionId: String,
        reason: RefundResultSubscription.Result,
    ) {
        analytics.logEvent(EVENT_REFUND_FAILED) {
            property(PROPERTY_GATEWAY_TRANSACTION_ID, gtwTransactionId)
            property(PROPERTY_REASON, reason.name)
        }
    }

    /**
     * Every print event carries print_type, and it is the only property the request event has.
     */
    override fun customPrintRequested(printType: PrintingStatusDispatcher.PrintType) {
        analytics.logEvent(EVENT_CUSTOM_PRINT_REQUESTED) {
            property(PROPERTY_PRINT_TYPE, printType.name)
        }
    }

    /**
     * receiptId and errorMessage are optional and are omitted when null, while failure and
     * printType are always set. Example: a failure with no receipt id and no message logs two
     * properties, print_failure and print_type.
     */
    override fun customPrintFailed(
        receiptId: String?,
        failure: PrintStateDetails.PrintFailure,
        errorMessage: String?,
        printType: PrintingStatusDispatcher.PrintType,
    ) {
        analytics.logEvent(EVENT_CUSTOM_PRINT_FAILED) {
            receiptId?.let { property(PROPERTY_RECEIPT_ID, it) }
            property(PROPERTY_PRINT_FAILURE, failure.name)
            errorMessage?.let { property(PROPERTY_ERROR_MESSAGE, it) }
            property(PROPERTY_PRINT_TYPE, printType.name)
        }
    }

    /**
     * On success the receipt id is non-null and always logged, unlike the failed case.
     */
    override fun customPrintSuccessful(
        receiptId: String,
        printType: PrintingStatusDispatcher.PrintType,
    ) {
        analytics.logEvent(EVENT_CUSTOM_PRINT_SUCCESSFUL) {
            property(PROPERTY_RECEIPT_ID, receiptId)
            property(PROPERTY_PRINT_TYPE, printType.name)
        }
    }

    /**
     * Event and property keys are the literal strings sent through logEvent and property. Several
     * methods share one property constant, so changing a value here renames that key in every
     * event that uses it.
     */
    private companion object {
        const val EVENT_SIGN_UP_BUTTON_CLICKED = "sign_up_button_clicked"
        const val EVENT_LOGIN_CLOSE_BUTTON_CLICKED = "login_close_button_clicked"
        const val EVENT_LOGIN_BUTTON_CLICKED = "login_button_clicked"
        const val EVENT_AUTH_QR_CODE_TAB_CLICKED = "auth_qr_code_tab_clicked"
        const val EVENT_AUTH_REMOTE_LOGIN_TAB_CLICKED = "auth_remote_login_tab_clicked"
        const val EVENT_SUCCESSFUL_AUTH = "successful_auth"
        const val EVENT_CANCELED_AUTH_SCREEN = "canceled_auth_screen"
        const val EVENT_AUTH_GET_HELP_CLICKED = "auth_get_help_clicked"
        const val EVENT_STORES_REFRESH_CLICKED = "stores_refresh_clicked"
        const val EVENT_STORES_BACK_CLICKED = "stores_back_clicked"
        const val EVENT_STORES_NEED_HELP_CLICKED = "stores_need_help_clicked"
        const val EVENT_SELECT_CARD_MACHINE_SEARCH_EXECUTED = "select_card_machine_search_executed"
        const val EVENT_SELECT_CARD_MACHINE_BACK_CLICKED = "select_card_machine_back_clicked"
        const val EVENT_ACTIVATE_CARD_MACHINE_CANNOT_FIND_CARD_MACHINE_CLICKED =
            "activate_card_machine_cannot_find_card_machine_clicked"
        const val EVENT_ACTIVATE_CARD_MACHINE_REFRESH_CLICKED = "activate_card_machine_refresh_clicked"
        const val EVENT_ACTIVATE_CARD_MACHINE_BACK_CLICKED = "activate_card_machine_back_clicked"
        const val EVENT_INTEGRATED_MODE_ITS_ON_CLICKED = "integrated_mode_its_on_clicked"
        const val EVENT_INTEGRATED_MODE_SHOW_ME_HOW_CLICKED = "integrated_mode_show_me_how_clicked"
        const val EVENT_ALL_SET_BACK_CLICKED = "all_set_back_clicked"
        const val EVENT_PAYMENT_STARTED = "payment_started"
        const val EVENT_PAYMENT_STATUS_CHANGED = "payment_status_changed"
        const val EVENT_PAYMENT_CANCELLATION_REQUESTED = "payment_cancellation_requested"
        const val EVENT_PAYMENT_CANCELLATION_REQUEST_FAILED = "payment_cancellation_request_failed"
        const val EVENT_PAYMENT_CANCELLATION_REQUEST_SUCCESSFUL = "payment_cancellation_request_successful"
        const val EVENT_PAYMENT_CANCELLATION_BOTTOM_SHEET_YES_CLICKED = "payment_cancellation_bottom_sheet_yes_clicked"
        const val EVENT_PAYMENT_CANCELLATION_BOTTOM_SHEET_NO_CLICKED = "payment_cancellation_bottom_sheet_no_clicked"
        const val EVENT_REFUND_REQUESTED = "refund_requested"
        const val EVENT_REFUND_SUCCESSFUL = "refund_successful"
        const val EVENT_REFUND_FAILED = "refund_failed"
        const val EVENT_CUSTOM_PRINT_REQUESTED = "custom_print_requested"
        const val EVENT_CUSTOM_PRINT_FAILED = "custom_print_failed"
        const val EVENT_CUSTOM_PRINT_SUCCESSFUL = "custom_print_successful"
        /**
         * Each property key is reused wherever the same kind of value is logged; for example,
         * epos_transaction_id is used by seven payment-related methods.
         */
        const val PROPERTY_SEARCH_QUERY = "search_query"
        const val PROPERTY_EPOS_TRANSACTION_ID = "epos_transaction_id"
        const val PROPERTY_GATEWAY_TRANSACTION_ID = "gateway_transaction_id"
        const val PROPERTY_PAYMENT_STATE = "payment_state"
        const val PROPERTY_IN_PROGRESS_STATE = "in_progress_state"
        const val PROPERTY_REASON = "reason"
        const val PROPERTY_CANCELLATION_RESULT = "cancellation_result"
        const val PROPERTY_GATEWAY_REFUND_ID = "gateway_refund_id"
        const val PROPERTY_PRINT_TYPE = "print_type"
        const val PROPERTY_RECEIPT_ID = "receipt_id"
        const val PROPERTY_PRINT_FAILURE = "print_failure"
        const val PROPERTY_ERROR_MESSAGE = "error_message"
    }
}
