/*
 * Drives a modal payment-progress screen from payment updates pushed into onPaymentStateChanged.
 * Each update lands in a state flow, and two combined pipelines then act on it. One pipeline
 * settles a pending cancellation once the payment ends. The other merges the payment, the
 * cancellation result, the loading flag and the sheet flag into the UI state published through
 * uiState. A non-null uiState shows the modal through the UiController, and null hides it. hideUi
 * runs the unsubscribe callback, clears the host callbacks and hands the last payment state to
 * onDismiss.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.runtime.Composable
import com.belrono.coroutinesx.CoroutineDispatchers
import com.belrono.finance.models.Currency
import com.belrono.kmp.uicontroller.UiConfiguration
import com.belrono.kmp.uicontroller.UiController
import com.belrono.unifiedepossdk.PaymentStateSubscription.CancellationResult
import com.belrono.unifiedepossdk.PaymentStateSubscription.CancellationResultInfo
import com.belrono.unifiedepossdk.PaymentStateSubscription.InProgressState
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentState
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentStateChangeListener
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentStateDetails
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentStateReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.payment_app_selection_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_cancelling_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_card_presented_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_dcc_selection_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_in_progress_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_insert_card_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_new_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_pending_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_pin_entry_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_received_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_reason_cancelled_by_epos_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_reason_cancelled_by_user_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_reason_communication_failed_auth_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_reason_communication_failed_network_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_reason_communication_failed_unexpectedly_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_reason_declined_online_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_reason_expired_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_reason_unknown_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_remove_card_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_sent_to_payment_app_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_successful_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_tip_selection_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_trying_to_reconnect_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_waiting_for_card_entry_title

/**
 * Holds the screen state for one payment session. autoDismissOnFinalStateAfterMs is how long a
 * final state stays visible before the UI closes itself. The host sets onCancel, onUnsubscribe and
 * onCancellationBottomSheetNoClick after construction.
 */
internal class TeyaPosLinkPaymentInProgressUiInternal(
    private val autoDismissOnFinalStateAfterMs: Long,
    private val onDismiss: ((PaymentStateDetails) -> Unit)?,
    private val uiController: UiController,
    private val dispatchers: CoroutineDispatchers,
) : PaymentStateChangeListener {
    /**
     * A null value means the modal is hidden. The flow is created on first access, and that access
     * also starts the show/hide collector in init(). Nothing is shown before the first non-null
     * state is published.
     */
    internal val uiState: MutableStateFlow<PaymentInProgressUiState?> by lazy {
        MutableStateFlow<PaymentInProgressUiState?>(null).also {
            init(it)
        }
    }

    /**
     * SupervisorJob keeps one failing collector or timer from cancelling the other jobs in the
     * scope. mainImmediate runs the UI work on the main dispatcher.
     */
    private val scope by lazy { CoroutineScope(dispatchers.mainImmediate + SupervisorJob()) }
    /**
     * The host's cancel routine receives a callback and reports CancellationResultInfo through it.
     * onCancelAction handles each reported result.
     */
    internal var onCancel: ((((CancellationResultInfo) -> Unit)) -> Unit)? = null
    internal var onCancellationBottomSheetNoClick: (() -> Unit)? = null
    internal var onUnsubscribe: (() -> Unit)? = null

    /**
     * True from the tap on cancel until a result other than CancellingPayment arrives, or until
     * the payment ends.
     */
    private val cancellationAttemptLoadingFlow = MutableStateFlow(false)
    /**
     * Holds the last cancellation outcome. An error kept here blocks auto-dismiss until
     * onCloseCancellationFailedBottomSheet clears it.
     */
    private val cancellationResultFlow = MutableStateFlow<CancellationResultInfo?>(null)
    private val isCancellationBottomSheetOpenFlow = MutableStateFlow(false)
    private val paymentStateFlow = MutableStateFlow<PaymentStateDetails?>(null)

    init {
        // Settles the cancellation flags against the payment state. It returns nothing, so it only
        // writes back into the other flows.
        combine(paymentStateFlow, cancellationAttemptLoadingFlow) { payment, isCancelLoading ->
            payment ?: return@combine

            // A cancel was requested but the payment finished some other way first. For example,
            // with loading true and a Successful payment, the user is told the payment already
            // finished. Clearing loading re-runs this combine with false, and that second pass
            // changes nothing.
            if (isCancelLoading && payment.isFinal() && payment.state != PaymentState.Canceled) {
                cancellationResultFlow.value = CancellationResultInfo(
                    CancellationResult.PaymentAlreadyFinished,
                    null
                )
                isCancellationBottomSheetOpenFlow.value = false
                cancellationAttemptLoadingFlow.value = false
            }

            // Once the payment is Canceled, the sheet and the spinner are no longer needed,
            // whoever cancelled it.
            if (payment.state == PaymentState.Canceled) {
                isCancellationBottomSheetOpenFlow.value = false
                cancellationAttemptLoadingFlow.value = false
            }
        }.launchIn(scope)

        // Builds the published UI state. It runs again whenever any of the four flows changes.
        combine(
            cancellationResultFlow,
            cancellationAttemptLoadingFlow,
            isCancellationBottomSheetOpenFlow,
            paymentStateFlow
        ) { cancelResult, isCancelLoading, isBottomSheetOpen, payment ->
            payment ?: return@combine null

            // hideUi has already set uiState to null. Returning null here lets filterNotNull drop
            // the emission, so the UI is not shown again.
            if (payment.wasUnsubscribed) {
                hideUi()
                return@combine null
            }

            // Final payments close the UI automatically unless a cancellation error or the bottom sheet is shown
            if (payment.isFinal() && (cancelResult?.isError() != true) && !isBottomSheetOpen) {
                // Each qualifying emission starts its own timer, for example again after the sheet
                // is closed. Only the first timer to fire has any effect, because hideUi returns
                // early once uiState is null.
                scope.launch {
                    delay(autoDismissOnFinalStateAfterMs)
                    hideUi()
                }
            }
            // The cancel button, onCancel, is offered only while the payment is New or InProgress.
            PaymentInProgressUiState.State(
                amount = payment.amount,
                tip = payment.tip,
                currency = Currency.valueOf(payment.currency),
                state = payment.state,
                inProgressState = payment.inProgressState,
                onCancel = when (payment.state) {
                    PaymentState.New, PaymentState.InProgress -> ::onCancelAction
                    else -> null
                },
                onCloseUi = ::hideUi,
                reason = payment.reason,
                onCancellationBottomSheetNoClick = onCancellationBottomSheetNoClick ?: {},
                cancellationLoading = isCancelLoading,
                cancellationResult = cancelResult,
                isCancellationBottomSheetOpen = isBottomSheetOpen,
                onToggleCancellationBottomSheet = ::onToggleCancellationBottomSheet,
                onCloseCancellationFailedBottomSheet = ::onCloseCancellationFailedBottomSheet,
            )
        }.filterNotNull().onEach {
            // This is the first touch of uiState, which creates the flow and starts the visibility
            // collector before the value is set.
            uiState.value = it
        }.launchIn(scope)
    }

    // Shows the UI while a state is present and hides it once the state is cleared
    private fun init(uiState: MutableStateFlow<PaymentInProgressUiState?>) {
        // Visibility is reduced to a Boolean and deduplicated. showUi therefore runs once per
        // hide-to-show change, and later state updates reach the composable through the flow
        // instead.
        uiState
            .map { it != null }
            .distinctUntilChanged()
            .onEach { shouldShowUi ->
                if (shouldShowUi) {
                    // The composable gets the non-null stream, so it never renders a null state
                    // while the modal closes.
                    uiController.showUi(UiConfiguration.CenteredUiSquareModalUsingFullScreenIfNeeded) {
                        TeyaPaymentInProgressUi(uiState.filterNotNull())
                    }
                } else {
                    uiController.hideUi()
                }
            }.launchIn(scope)
    }

    /**
     * Closing the sheet by toggle lets a final payment auto-dismiss again on the next emission.
     */
    private fun onToggleCancellationBottomSheet(isOpen: Boolean) {
        isCancellationBottomSheetOpenFlow.value = isOpen
    }

    /**
     * Dropping an error result removes the block on auto-dismiss, and then a final payment starts
     * its close timer.
     */
    private fun onCloseCancellationFailedBottomSheet() {
        cancellationResultFlow.value = null
    }

    /**
     * This does nothing once hideUi has cleared onCancel. The spinner is turned on before the host
     * is asked to cancel.
     */
    private fun onCancelAction() {
        onCancel?.let { cancel ->
            cancellationAttemptLoadingFlow.value = true

            cancel cancelResult@{
                // The UI is already gone, so a late result must not bring it back.
                if (uiState.value == null) return@cancelResult
                // CancellingPayment means the request is still running, so the spinner and sheet
                // stay up. Any other result stops loading and closes the sheet but is still
                // stored, so an error result keeps the UI open.
                val isCancelling = it.result == CancellationResult.CancellingPayment

                cancellationAttemptLoadingFlow.value = isCancelling
                isCancellationBottomSheetOpenFlow.value = isCancelling
                cancellationResultFlow.value = it
            }
        }
    }

    /**
     * Only the latest state is kept. A StateFlow keeps just its newest value and skips a value
     * equal to the current one.
     */
    override fun onPaymentStateChanged(state: PaymentStateDetails) {
        paymentStateFlow.value = state
    }

    /**
     * The early return lets the timer, the close button and an unsubscribe all call this method.
     * Only the first call runs the teardown and onDismiss.
     */
    private fun hideUi() {
        if (uiState.value == null) return

        // The host unsubscribes before the state is cleared. Any callbacks it triggers still see
        // the UI as open.
        onUnsubscribe?.invoke()
        uiState.update { null }
        onCancel = null
        onUnsubscribe = null

        // onDismiss gets the last payment state received. It is skipped if no state ever arrived.
        paymentStateFlow.value?.let { onDismiss?.invoke(it) }
    }

    internal sealed interface PaymentInProgressUiState {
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
             * The title comes from the first of these that is set: the reason, then
             * inProgressState, then the payment state.
             */
            @Composable
            fun getStateTitle(): String {
                return when {
                    reason != null -> {
                        when (reason) {
                            PaymentStateReason.CanceledByEpos -> stringResource(Res.string.payment_reason_cancelled_by_epos_title)
                            PaymentStateReason.CanceledByUser -> stringResource(Res.string.payment_reason_cancelled_by_user_title)
                            PaymentStateReason.Expired -> stringResource(Res.string.payment_reason_expired_title)
                            PaymentStateReason.Unknown -> stringResource(Res.string.payment_reason_unknown_title)
                            PaymentStateReason.ProcessingFailedDeclinedOnline -> stringResource(Res.string.payment_reason_declined_online_title)
                            // These processing failures have no title of their own, so they share
                            // the unknown-reason title.
                            PaymentStateReason.ProcessingFailedDeclinedOffline,
                            PaymentStateReason.ProcessingFailedTimeout,
                            PaymentStateReason.ProcessingFailedConnectionError,
                            PaymentStateReason.ProcessingFailedCommTimeout,
                            PaymentStateReason.ProcessingFailedCardProcessingError -> stringResource(Res.string.payment_reason_unknown_title)
                            PaymentStateReason.CommunicationFailedUnexpectedly -> stringResource(Res.string.payment_reason_communication_failed_unexpectedly_title)
                            PaymentStateReason.CommunicationFailedAuthRequired -> stringResource(Res.string.payment_reason_communication_failed_auth_title)
                            // A network reason means the attempt failed only when the payment
                            // state is CommunicationFailed. In any other state the connection is
                            // still being retried.
                            PaymentStateReason.CommunicationFailedNetwork -> {
                                if (state == PaymentState.CommunicationFailed) {
                                    stringResource(Res.string.payment_reason_communication_failed_network_title)
                                } else {
                                    stringResource(Res.string.payment_trying_to_reconnect_title)
                                }
                            }
                        }
                    }

                    else -> when (inProgressState) {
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
                        // With no detailed step known, the title falls back to the overall payment
                        // state.
                        InProgressState.Unknown, null -> {
                            when (state) {
                                PaymentState.Pending -> stringResource(Res.string.payment_pending_title)
                                PaymentState.New -> stringResource(Res.string.payment_new_title)
                                PaymentState.InProgress -> stringResource(Res.string.payment_in_progress_title)
                                PaymentState.Cancelling -> stringResource(Res.string.payment_cancelling_title)
                                // Canceled with no reason uses the cancelled-by-EPOS title.
                                PaymentState.Canceled -> stringResource(Res.string.payment_reason_cancelled_by_epos_title)
                                PaymentState.Successful -> stringResource(Res.string.payment_successful_title)
                                PaymentState.ProcessingFailed -> stringResource(Res.string.payment_reason_unknown_title)
                                PaymentState.CommunicationFailed -> stringResource(Res.string.payment_reason_communication_failed_unexpectedly_title)
                            }
                        }
                    }
                }
            }

            /**
             * amount includes the tip, so the tip is subtracted to get the base amount. For
             * example, amount 1200 and tip 200 give 1000. A null tip leaves the amount unchanged.
             */
            val originalAmount get() = amount - (tip ?: 0)
        }
    }
}
