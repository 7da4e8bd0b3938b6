/*
 * Declares the analytics hooks the PosLink flow can report: sign-up and login, authentication
 * tabs, store and card-machine selection, integrated-mode steps, payments and their cancellation,
 * refunds and custom printing. Callers depend on this interface, and PosLinkSDKAnalyticsImpl turns
 * each call into one logged event. Adding a hook here therefore also needs a matching override and
 * event name in that class.
 */
package com.belrono.unifiedepossdk.poslink.internal.analytics

import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.PrintStateDetails
import com.belrono.unifiedepossdk.RefundResultSubscription
import com.belrono.unifiedepossdk.poslink.internal.printing.PrintingStatusDispatcher

@Suppress("TooManyFunctions")
interface PosLinkSDKAnalytics {
    fun signUpButtonClicked()
    fun loginCloseButtonClicked()
    fun loginButtonClicked()
    fun onQrCodeTabSelected()
    fun onRemoteLoginTabSelected()
    fun successfulAuth()
    fun canceledAuthScreen()
    fun authGetHelpClicked()
    fun storesRefreshClicked()
    fun storesBackClicked()
    fun storesNeedHelpClicked()
    fun selectCardMachineSearchExecuted(query: String)
    fun selectCardMachineBackClicked()
    fun activateCardMachineCannotFindMachineClicked()
    fun activateCardMachineRefreshClicked()
    fun activateCardMachineBackClicked()
    fun integratedModeItsOnClicked()
    fun integratedModeShowMeHowClicked()
    fun allSetBackClicked()
    fun paymentStarted(eposTransactionId: String)
    /**
     * gtwTransactionId, inProgressState and reason are nullable, so a status change can be
     * reported without a gateway id, a sub-state or a reason. Only the EPOS id and the main
     * payment state are required.
     */
    fun paymentStatusChanged(
        eposTransactionId: String,
        gtwTransactionId: String?,
        paymentState: PaymentStateSubscription.PaymentState,
        inProgressState: PaymentStateSubscription.InProgressState?,
        reason: PaymentStateSubscription.PaymentStateReason?,
    )
    fun paymentCancellationRequested(eposTransactionId: String)
    fun paymentCancellationRequestFailed(
        eposTransactionId: String,
        result: PaymentStateSubscription.CancellationResult,
    )
    fun paymentCancellationRequestSuccessful(eposTransactionId: String)
    fun paymentCancellationBottomSheetYesClicked(eposTransactionId: String)
    fun paymentCancellationBottomSheetNoClicked(eposTransactionId: String)
    fun refundRequested(gtwTransactionId: String)
    fun refundSuccessful(
        gtwRefundId: String,
        gtwTransactionId: String,
    )
    fun refundFailed(
        gtwTransactionId: String,
        reason: RefundResultSubscription.Result,
    )
    fun customPrintRequested(printType: PrintingStatusDispatcher.PrintType)
    /**
     * Unlike customPrintSuccessful, the receipt id is nullable here, and errorMessage may be null
     * too; failure and printType are always required.
     */
    fun customPrintFailed(
        receiptId: String?,
        failure: PrintStateDetails.PrintFailure,
        errorMessage: String?,
        printType: PrintingStatusDispatcher.PrintType,
    )
    fun customPrintSuccessful(
        receiptId: String,
        printType: PrintingStatusDispatcher.PrintType,
    )
}
