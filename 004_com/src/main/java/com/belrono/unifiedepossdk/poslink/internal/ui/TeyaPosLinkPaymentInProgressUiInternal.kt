/*
 * Shows a modal payment-progress UI and suspends the caller until that UI is dismissed, then
 * returns the last payment state received. present opens the UI, stores its coroutine scope and
 * the cancel callback, starts the state machine and copies each incoming state into
 * paymentStateFlow. The state machine has two combined flows. The first keeps the cancellation
 * flags in line with incoming payment states. The second builds the screen state and schedules
 * auto-dismiss once a state is final. UI callbacks write into the shared MutableStateFlows, and
 * dismiss completes the deferred that present awaits. present must run before any callback,
 * because scope and cancelPayment are lateinit.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.runtime.Composable
import com.belrono.finance.models.Currency
import com.belrono.kmp.uicontroller.UiConfiguration
import com.belrono.kmp.uicontroller.UiController
import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.unifiedepossdk.CancellationResult
import com.belrono.unifiedepossdk.CancellationResultInfo
import com.belrono.unifiedepossdk.InProgressState
import com.belrono.unifiedepossdk.PaymentState
import com.belrono.unifiedepossdk.PaymentStateDetails
import com.belrono.unifiedepossdk.PaymentStateReason
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalytics
import com.belrono.unifiedepossdk.poslink.internal.analytics.PosLinkSDKAnalyticsImpl
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import kotlin.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import telteza.unified_epos_sdk.poslink.generated.resources.*
import telteza.unified_epos_sdk.poslink.generated.resources.Res

/**
 * Every result other than CancellingPayment counts as an error, so a cancellation still in
 * progress does not. Callers test `?.isError() != true`, so a null result also counts as no error.
 */
internal fun CancellationResultInfo.isError() = result != CancellationResult.CancellingPayment

/**
 * autoDismissOnFinalStateAfter is how long a final state stays on screen before the UI closes
 * itself. eposTransactionId is attached to each analytics event.
 */
internal class TeyaPosLinkPaymentInProgressUiInternal(
    private val autoDismissOnFinalStateAfter: Duration,
    private val uiController: UiController,
    analytics: Analytics?,
    private val eposTransactionId: String,
) {

    /**
     * Holds null until the first screen state is built and is reset to null once present ends. The
     * UI reads it through filterNotNull, so it never sees null.
     */
    val uiState: MutableStateFlow<PaymentInProgressUiState?> = MutableStateFlow(null)
    /**
     * Null when no Analytics was given; every event call goes through `?.`, so no events are sent
     * in that case.
     */
    private val sdkAnalytics: PosLinkSDKAnalytics? = analytics?.let(::PosLinkSDKAnalyticsImpl)

    /**
     * True while a cancel request is waiting for its outcome.
     */
    private val cancellationAttemptLoadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Last cancellation outcome shown to the user. It is null before any attempt and again after
     * the failed-cancellation sheet is closed.
     */
    private val cancellationResultFlow: MutableStateFlow<CancellationResultInfo?> = MutableStateFlow(null)
    private val isCancellationBottomSheetOpenFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Latest state from the `states` flow. It stays null until the first emission, and both
     * combines skip work while it is null.
     */
    internal val paymentStateFlow: MutableStateFlow<PaymentStateDetails?> = MutableStateFlow(null)
    /**
     * Only the first complete call takes effect; later dismiss calls return false and change
     * nothing.
     */
    private val dismissed: CompletableDeferred<PaymentStateDetails> = CompletableDeferred()
    /**
     * Assigned in present; touching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var scope: CoroutineScope
    private lateinit var cancelPayment: suspend () -> CancellationResultInfo


    suspend fun present(
        states: Flow<PaymentStateDetails>,
        cancel: suspend () -> CancellationResultInfo,
    ): PaymentStateDetails =
        coroutineScope {
            // The state machine and the cancel handler launch into this scope, so all of their
            // coroutines end with it.
            scope = this
            cancelPayment = cancel

            uiController.showUi(UiConfiguration.CenteredUiSquareModalUsingFullScreenIfNeeded) {
                TeyaPaymentInProgressUi(uiState.filterNotNull())
            }

            try {
                launchStateMachine()

                // Collector entrance
                launch {
                    states.collect { newState ->
                        logger.i("TeyaPosLinkPaymentInProgressUi | newState = $newState")
                        paymentStateFlow.value = newState
                    }
                }

                // Suspends until dismiss completes the deferred, either by auto-dismiss or by the
                // user closing the UI.
                val finalState = dismissed.await()

                // coroutineScope only returns after all its children finish. The states collector,
                // both combines, pending auto-dismiss delays and any running cancel request would
                // keep it open, so they are cancelled here.
                this.coroutineContext.cancelChildren()

                finalState
            } finally {
                // Runs on a normal return, on cancellation and on exceptions, so the UI is hidden
                // and the screen state cleared in each case.
                uiController.hideUi()
                uiState.value = null
            }
        }


    private fun launchStateMachine() {
        // Slot with state which may be canceled
        combine(
            paymentStateFlow,
            cancellationAttemptLoadingFlow
        ) { paymentState, cancellationAttemptLoading ->
            if (paymentState == null) return@combine

            // When we're waiting for the cancellation result and receive some new state - it indicates that payment flow was
            // already finished and we need to show corresponding bottom sheet
            if (cancellationAttemptLoading && paymentState.isFinal() && paymentState.state != PaymentState.Canceled) {
                // Example: a cancel is loading when a Successful state arrives. The result becomes
                // PaymentAlreadyFinished, the sheet closes and loading turns false. Setting
                // loading to false re-runs this combine, but the condition is then false, so it
                // does not loop.
                cancellationResultFlow.value = CancellationResultInfo(CancellationResult.PaymentAlreadyFinished, null)
                isCancellationBottomSheetOpenFlow.value = false
                cancellationAttemptLoadingFlow.value = false
            }

            // A Canceled state closes the sheet and stops loading whether or not this UI sent the
            // cancel.
            if (paymentState.state == PaymentState.Canceled) {
                isCancellationBottomSheetOpenFlow.value = false
                cancellationAttemptLoadingFlow.value = false
            }
        }.launchIn(scope)

        // Slot with state which may be dismissed
        combine(
            cancellationResultFlow,
            cancellationAttemptLoadingFlow,
            isCancellationBottomSheetOpenFlow,
            paymentStateFlow
        ) { cancellationResult, cancellationAttemptLoading, isCancellationBottomSheetOpen, paymentState ->
            if (paymentState == null) return@combine null

            // Auto-dismiss only when the state is final, no cancellation error is shown and the
            // sheet is closed. Example: Successful arrives after a PaymentAlreadyFinished result,
            // so isError is true and nothing is scheduled. Once
            // onCloseCancellationFailedBottomSheet sets the result to null, this re-runs and
            // schedules dismiss. Each matching emission launches another delay, but the deferred
            // accepts only the first dismiss.
            if (paymentState.isFinal() &&
                cancellationResult?.isError() != true &&
                !isCancellationBottomSheetOpen
            ) {
                scope.launch {
                    delay(autoDismissOnFinalStateAfter)
                    dismiss()
                }
            }

            PaymentInProgressUiState.State(
                amount = paymentState.amount,
                tip = paymentState.tip,
                currency = Currency.valueOf(paymentState.currency),
                state = paymentState.state,
                inProgressState = paymentState.inProgressState,
                reason = paymentState.reason,
                onCancel = this::onCancelAction.takeIf {
                    // Cancel is offered only for New or InProgress; for any other state onCancel
                    // is null.
                    paymentState.state == PaymentState.New || paymentState.state == PaymentState.InProgress
                },
                onCloseUi = this::dismiss,
                onCancellationBottomSheetNoClick = { sdkAnalytics?.paymentCancellationBottomSheetNoClicked(eposTransactionId) },
                cancellationResult = cancellationResult,
                cancellationLoading = cancellationAttemptLoading,
                isCancellationBottomSheetOpen = isCancellationBottomSheetOpen,
                onToggleCancellationBottomSheet = this::onToggleCancellationBottomSheet,
                onCloseCancellationFailedBottomSheet = this::onCloseCancellationFailedBottomSheet,
            )
        }
            .filterNotNull()
            .onEach { uiState.value = it }
            .launchIn(scope)
    }

    internal fun onToggleCancellationBottomSheet(isOpen: Boolean) {
        isCancellationBottomSheetOpenFlow.value = isOpen
    }

    /**
     * Clearing the result removes the error, which lets the second combine schedule auto-dismiss
     * if the payment is already final.
     */
    internal fun onCloseCancellationFailedBottomSheet() {
        cancellationResultFlow.value = null
    }


    internal fun onCancelAction() {
        // Loading is set before the request starts, so a final state that arrives mid-request is
        // caught by the first combine as PaymentAlreadyFinished.
        cancellationAttemptLoadingFlow.value = true
        sdkAnalytics?.paymentCancellationBottomSheetYesClicked(eposTransactionId)
        scope.launch {
            val cancellationResult = cancelPayment()
            // CancellingPayment means the request was accepted but not yet done. Loading and the
            // sheet stay on until a Canceled state turns them off. Any other result ends loading
            // and closes the sheet, and being an error it also holds back auto-dismiss.
            val cancellationAttemptLoading = cancellationResult.result == CancellationResult.CancellingPayment
            cancellationAttemptLoadingFlow.value = cancellationAttemptLoading
            isCancellationBottomSheetOpenFlow.value = cancellationAttemptLoading

            cancellationResultFlow.value = cancellationResult
        }
    }

    internal fun dismiss() {
        // Does nothing until a payment state has arrived; after that it completes present with the
        // current state.
        paymentStateFlow.value?.let { dismissed.complete(it) }
    }

    sealed interface PaymentInProgressUiState {
        object Loading : PaymentInProgressUiState

        data class State(
            val amount: Int,
            val tip: Int?,
            val currency: Currency,
            val state: PaymentState,
            val inProgressState: InProgressState?,
            val reason: PaymentStateReason?,
            val onCancel: (() -> Unit)?,
            val onCloseUi: (() -> Unit)?,
            val onCancellationBottomSheetNoClick: () -> Unit,
            val cancellationResult: CancellationResultInfo?,
            val cancellationLoading: Boolean,
            val isCancellationBottomSheetOpen: Boolean,
            val onToggleCancellationBottomSheet: (Boolean) -> Unit,
            val onCloseCancellationFailedBottomSheet: () -> Unit,
        ) : PaymentInProgressUiState {
            /**
             * amount includes the tip. Example: amount 1200 with tip 200 gives 1000; a null tip
             * gives amount unchanged.
             */
            val originalAmount: Int
                get() = amount - (tip ?: 0)

            @Composable
            fun getStateTitle(): String {
                // A non-null reason always decides the title. Only without a reason does the
                // in-progress step, and then the payment state, pick it.
                return when {
                    reason != null -> {
                        when (reason) {
                            PaymentStateReason.CanceledByEpos -> stringResource(Res.string.payment_reason_cancelled_by_epos_title)
                            PaymentStateReason.CanceledByUser -> stringResource(Res.string.payment_reason_cancelled_by_user_title)
                            PaymentStateReason.Expired -> stringResource(Res.string.payment_reason_expired_title)
                            PaymentStateReason.TerminalUnreachable -> stringResource(Res.string.payment_reason_terminal_unreachable_title)
                            PaymentStateReason.NotificationExpired -> stringResource(Res.string.payment_reason_notification_expired_title)
                            PaymentStateReason.SupersededByNewTransaction -> stringResource(Res.string.payment_reason_superseded_by_new_transaction_title)
                            PaymentStateReason.FeatureNotActivatedUnreferencedRefunds -> stringResource(Res.string.payment_reason_feature_not_activated_unreferenced_refunds_title)
                            PaymentStateReason.TransactionAlreadyInProgress -> stringResource(Res.string.payment_reason_transaction_already_in_progress_title)
                            PaymentStateReason.UnsupportedCurrency -> stringResource(Res.string.payment_reason_unsupported_currency_title, currency.name)
                            PaymentStateReason.Unknown -> stringResource(Res.string.payment_reason_unknown_title)

                            // These five processing-failure reasons share the unknown-reason
                            // title.
                            PaymentStateReason.ProcessingFailedDeclinedOffline,
                            PaymentStateReason.ProcessingFailedTimeout,
                            PaymentStateReason.ProcessingFailedConnectionError,
                            PaymentStateReason.ProcessingFailedCommTimeout,
                            PaymentStateReason.ProcessingFailedCardProcessingError -> stringResource(Res.string.payment_reason_unknown_title)

                            PaymentStateReason.ProcessingFailedDeclinedOnline -> stringResource(Res.string.payment_reason_declined_online_title)

                            PaymentStateReason.CommunicationFailedUnexpectedly -> stringResource(Res.string.payment_reason_communication_failed_unexpectedly_title)
                            PaymentStateReason.CommunicationFailedAuthRequired -> stringResource(Res.string.payment_reason_communication_failed_auth_title)
                            // A network failure shows its final title only in the
                            // CommunicationFailed state; in any other state it shows the
                            // reconnecting title.
                            PaymentStateReason.CommunicationFailedNetwork -> when (state) {
                                PaymentState.CommunicationFailed -> stringResource(Res.string.payment_reason_communication_failed_network_title)
                                else -> stringResource(Res.string.payment_trying_to_reconnect_title)
                            }
                        }
                    }

                    else -> {
                        val titleForInProgress = when (inProgressState) {
                            InProgressState.SentToPaymentApp -> stringResource(Res.string.payment_sent_to_payment_app_title)
                            InProgressState.Received -> stringResource(Res.string.payment_received_title)
                            InProgressState.WaitingForCardEntry -> stringResource(Res.string.payment_waiting_for_card_entry_title)
                            InProgressState.TipSelection -> stringResource(Res.string.payment_tip_selection_title)
                            InProgressState.CardPresented -> stringResource(Res.string.payment_card_presented_title)
                            InProgressState.PinEntry -> stringResource(Res.string.payment_pin_entry_title)
                            InProgressState.InsertCard -> stringResource(Res.string.payment_insert_card_title)
                            InProgressState.DccSelection -> stringResource(Res.string.payment_dcc_selection_title)
                            InProgressState.RemoveCard -> stringResource(Res.string.payment_remove_card_title)
                            InProgressState.AppSelection -> stringResource(Res.string.payment_app_selection_title)
                            InProgressState.MotoFormShown -> stringResource(Res.string.payment_moto_form_shown_title)
                            // Unknown and null give no title, which sends the choice to the
                            // payment-state fallback below.
                            InProgressState.Unknown, null -> null
                        }

                        // Without an in-progress title, fall back to the payment state
                        titleForInProgress ?: when (state) {
                            PaymentState.Pending -> stringResource(Res.string.payment_pending_title)
                            PaymentState.New -> stringResource(Res.string.payment_new_title)
                            PaymentState.InProgress -> stringResource(Res.string.payment_in_progress_title)
                            PaymentState.Cancelling -> stringResource(Res.string.payment_cancelling_title)
                            // Canceled with no reason reuses the cancelled-by-epos title.
                            PaymentState.Canceled -> stringResource(Res.string.payment_reason_cancelled_by_epos_title)
                            PaymentState.Successful -> stringResource(Res.string.payment_successful_title)
                            // ProcessingFailed with no reason uses the unknown-reason title.
                            PaymentState.ProcessingFailed -> stringResource(Res.string.payment_reason_unknown_title)
                            PaymentState.CommunicationFailed -> stringResource(Res.string.payment_reason_communication_failed_unexpectedly_title)
                        }
                    }
                }
            }
        }
    }
}
