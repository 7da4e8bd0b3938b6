/*
 * Shows a payment-in-progress modal and keeps it in step with payment updates and cancellation
 * attempts. onPaymentStateChanged writes each update into paymentStateFlow. One combine corrects
 * the cancellation flags when the payment finishes or is canceled. A second combine joins those
 * flags with the payment into a PaymentInProgressUiState for uiState. The collector started in
 * init opens the modal through UiController when uiState turns non-null and closes it when hideUi
 * sets it back to null. All collectors run in one main-thread scope, so the flows are written and
 * read on the main thread.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui

import androidx.compose.runtime.Composable
import com.belrono.finance.models.Currency
import com.belrono.kmp.uicontroller.UiConfiguration
import com.belrono.kmp.uicontroller.UiController
import com.belrono.unifiedepossdk.PaymentStateSubscription
import com.belrono.unifiedepossdk.PaymentStateSubscription.CancellationResult
import com.belrono.unifiedepossdk.PaymentStateSubscription.CancellationResultInfo
import com.belrono.unifiedepossdk.PaymentStateSubscription.InProgressState
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentState
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentStateDetails
import com.belrono.unifiedepossdk.PaymentStateSubscription.PaymentStateReason
import com.belrono.unifiedepossdk.poslink.internal.setup.logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import telteza.unified_epos_sdk.poslink.generated.resources.payment_reason_cancelled_by_epos_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_reason_cancelled_by_user_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_reason_communication_failed_auth_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_reason_communication_failed_network_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_reason_communication_failed_unexpectedly_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_reason_declined_online_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_reason_expired_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_reason_unknown_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_received_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_remove_card_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_sent_to_payment_app_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_successful_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_tip_selection_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_trying_to_reconnect_title
import telteza.unified_epos_sdk.poslink.generated.resources.payment_waiting_for_card_entry_title

/**
 * autoDismissOnFinalStateAfterMs is how long a final state stays visible before hideUi runs.
 * onDismiss receives the last payment state once the UI is hidden.
 */
internal class TeyaPosLinkPaymentInProgressUiInternal(
    private val autoDismissOnFinalStateAfterMs: Long,
    private val onDismiss: ((PaymentStateSubscription.PaymentStateDetails) -> Unit)?,
    private val uiController: UiController
) : PaymentStateSubscription.PaymentStateChangeListener {
    /**
     * Lazy, so the first access runs init(uiStateFlow) and starts the show/hide collector. The
     * first access comes from the combine's onEach, or from hideUi or onCancelAction reading it.
     */
    internal val uiState by lazy {
        MutableStateFlow<PaymentInProgressUiState?>(null)
            .also(::init)
    }

    /**
     * Main.immediate runs collectors without re-posting when already on the main thread.
     * SupervisorJob keeps a failing child from cancelling the others, such as the delayed hide
     * jobs.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()) }

    /**
     * Cancellation function provided by the creator of the TeyaPosLinkPaymentInProgressUiInternal instance.
     * Can be called from the UI if a "Cancel Payment" button is pressed.
     */
    internal var onCancel: (((CancellationResultInfo) -> Unit) -> Unit)? = null

    /**
     * Read when each State is built, so a value set later only reaches the UI with the next
     * emission.
     */
    internal var onCancellationBottomSheetNoClick: (() -> Unit)? = null

    /**
     * Run at most once, by hideUi, which then clears it.
     */
    internal var onUnsubscribe: (() -> Unit)? = null

    /**
     * True from the moment cancel is invoked until a result other than CancellingPayment arrives,
     * or the payment becomes final.
     */
    private val cancellationAttemptLoadingFlow = MutableStateFlow(false)

    /**
     * Error results kept here block the automatic dismiss until
     * onCloseCancellationFailedBottomSheet clears them.
     */
    private val cancellationResultFlow = MutableStateFlow<CancellationResultInfo?>(null)

    private val isCancellationBottomSheetOpenFlow = MutableStateFlow(false)

    /**
     * Null until the first onPaymentStateChanged. Both combines wait for a non-null value before
     * doing anything.
     */
    private val paymentStateFlow = MutableStateFlow<PaymentStateDetails?>(null)

    /**
     * Runs after the flow fields above are initialised. The combines read those fields, so this
     * block must stay below them.
     */
    init {
        combine(paymentStateFlow, cancellationAttemptLoadingFlow) { paymentState, cancellationLoading ->
            if (paymentState == null) return@combine

            // Race condition fix.
            // Imagine a scenario where the user pushes "Cancel Payment" right after the payment was finished.
            // The payment has already finished so we want to show the appropriate state instead of showing a cancellation popup (that isn't ever hidden as there is no state to hide/update it).
            if (cancellationLoading && paymentState.isFinal && paymentState.state != PaymentState.Canceled) {
                // Example: the user taps cancel, loading turns true, and the payment then arrives
                // as Successful. The result becomes PaymentAlreadyFinished instead of leaving a
                // spinner that no later state would clear.
                cancellationResultFlow.value = CancellationResultInfo(CancellationResult.PaymentAlreadyFinished, null)
                isCancellationBottomSheetOpenFlow.value = false
                cancellationAttemptLoadingFlow.value = false
            }

            // Hide the cancellation bottom sheet if the payment is canceled.
            // It were opened only because of a pending cancellation and was just waiting for the payment state to change.
            if (paymentState.state == PaymentState.Canceled) {
                isCancellationBottomSheetOpenFlow.value = false
                cancellationAttemptLoadingFlow.value = false
            }
        }
            .launchIn(scope)

        // Recomputed whenever any of the four flows changes, so each cancellation flag update
        // rebuilds the whole State.
        combine(
            cancellationResultFlow,
            cancellationAttemptLoadingFlow,
            isCancellationBottomSheetOpenFlow,
            paymentStateFlow
        ) { cancellationResult, cancellationAttemptLoading, isCancellationBottomSheetOpen, paymentState ->
            if (paymentState == null) return@combine null

            // The unsubscribed case closes the UI at once, without the auto-dismiss delay.
            if (paymentState.wasUnsubscribed) {
                hideUi()
                return@combine null
            }

            // A new delayed hide is launched on every emission that meets this condition. Only the
            // first one to run has an effect, because hideUi does nothing once uiState is null.
            if (paymentState.isFinal &&
                // We don't want to hide the payment state UI while any cancellation error messages/dialogs are shown.
                !(cancellationResult != null && cancellationResult.isError) &&
                // We don't want to hide the payment state UI while the cancellation confirmation bottom sheet is open.
                !isCancellationBottomSheetOpen
            ) {
                // The delay is used to allow the user to see the payment state before the payment in progress UI is dismissed
                // automatically.
                scope.launch {
                    delay(autoDismissOnFinalStateAfterMs)
                    hideUi()
                }
            }

            // Each emission carries fresh callbacks bound to this instance, so the UI always calls
            // back into the current flows.
            PaymentInProgressUiState.State(
                paymentState.amount,
                paymentState.tip,
                Currency.valueOf(paymentState.currency),
                paymentState.state,
                paymentState.inProgressState,
                paymentState.reason,
                // Canceling is only offered while the payment is New or InProgress.
                if (paymentState.state == PaymentState.New || paymentState.state == PaymentState.InProgress) ::onCancelAction else null,
                ::hideUi,
                this.onCancellationBottomSheetNoClick ?: {},
                cancellationResult,
                cancellationAttemptLoading,
                isCancellationBottomSheetOpen,
                ::onToggleCancellationBottomSheet,
                ::onCloseCancellationFailedBottomSheet,
            )
        }
            .filterNotNull()
            .onEach { uiState.value = it }
            .launchIn(scope)
    }

    /**
     * Maps states to shown/hidden and drops repeats, so showUi runs once per null-to-non-null
     * change and hideUi once per change back. The composable gets uiState.filterNotNull(), so it
     * keeps the last State while the modal closes.
     */
    private fun init(uiStateFlow: MutableStateFlow<PaymentInProgressUiState?>) {
        uiStateFlow
            .map { newState ->
                logger.i("TeyaPosLinkPaymentInProgressUi | newState = $newState")
                newState != null
            }
            .distinctUntilChanged()
            .onEach { showUi ->
                if (showUi) {
                    uiController.showUi(UiConfiguration.CenteredUiSquareModalUsingFullScreenIfNeeded) {
                        TeyaPaymentInProgressUi(uiState.filterNotNull())
                    }
                } else {
                    uiController.hideUi()
                }
            }
            .launchIn(scope)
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
             * amount includes the tip. For example, amount 1200 with tip 200 gives 1000, and a
             * null tip gives amount unchanged.
             */
            val originalAmount: Int
                get() = amount - (tip ?: 0)

            /**
             * Returns the right title to be shown for a given combination of [state], [inProgressState] and [reason].
             */
            @Composable
            fun getStateTitle(): String {
                // Priority is reason, then inProgressState, then state. A reason, when present,
                // always decides the title.
                if (reason != null) {
                    // Used as an expression, so this when must cover every reason, and a new
                    // reason needs a branch here.
                    return when (reason) {
                        PaymentStateReason.CanceledByEpos -> stringResource(Res.string.payment_reason_cancelled_by_epos_title)

                        PaymentStateReason.CanceledByUser -> stringResource(Res.string.payment_reason_cancelled_by_user_title)

                        PaymentStateReason.Expired -> stringResource(Res.string.payment_reason_expired_title)
                        PaymentStateReason.Unknown -> stringResource(Res.string.payment_reason_unknown_title)

                        PaymentStateReason.ProcessingFailedDeclinedOnline -> stringResource(Res.string.payment_reason_declined_online_title)

                        // These reasons are displayed as Unknown.
                        PaymentStateReason.ProcessingFailedDeclinedOffline,
                        PaymentStateReason.ProcessingFailedTimeout,
                        PaymentStateReason.ProcessingFailedConnectionError,
                        PaymentStateReason.ProcessingFailedCommTimeout,
                        PaymentStateReason.ProcessingFailedCardProcessingError,
                        -> stringResource(Res.string.payment_reason_unknown_title)

                        PaymentStateReason.CommunicationFailedUnexpectedly -> stringResource(Res.string.payment_reason_communication_failed_unexpectedly_title)
                        PaymentStateReason.CommunicationFailedAuthRequired -> stringResource(Res.string.payment_reason_communication_failed_auth_title)
                        // The same reason means different things by state. CommunicationFailed
                        // shows the network failure title, while any other state, such as
                        // InProgress, shows the reconnecting title.
                        PaymentStateReason.CommunicationFailedNetwork -> if (state == PaymentState.CommunicationFailed) {
                            stringResource(Res.string.payment_reason_communication_failed_network_title)
                        } else {
                            stringResource(Res.string.payment_trying_to_reconnect_title)
                        }
                    }
                }

                val inProgressTitle = when (inProgressState) {
                    // A null or Unknown step falls through to the title for the overall state.
                    null, InProgressState.Unknown -> null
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
                }

                if (inProgressTitle != null) return inProgressTitle

                return when (state) {
                    PaymentState.Pending -> stringResource(Res.string.payment_pending_title)
                    PaymentState.New -> stringResource(Res.string.payment_new_title)
                    PaymentState.InProgress -> stringResource(Res.string.payment_in_progress_title)
                    PaymentState.Cancelling -> stringResource(Res.string.payment_cancelling_title)
                    PaymentState.Canceled -> stringResource(Res.string.payment_reason_cancelled_by_epos_title)
                    PaymentState.Successful -> stringResource(Res.string.payment_successful_title)
                    PaymentState.ProcessingFailed -> stringResource(Res.string.payment_reason_unknown_title)
                    PaymentState.CommunicationFailed -> stringResource(Res.string.payment_reason_communication_failed_unexpectedly_title)
                }
            }
        }
    }

    /**
     * StateFlow drops a value equal to the current one, so repeated identical updates do not
     * re-run the combines.
     */
    override fun onPaymentStateChanged(state: PaymentStateDetails) {
        paymentStateFlow.value = state
    }

    /**
     * Opening or closing the sheet re-runs the second combine. Closing it can allow the auto
     * dismiss again when the payment is final.
     */
    private fun onToggleCancellationBottomSheet(shouldBeOpen: Boolean) {
        isCancellationBottomSheetOpenFlow.value = shouldBeOpen
    }

    /**
     * Clearing the result removes an error that was holding back the auto dismiss for a final
     * payment.
     */
    private fun onCloseCancellationFailedBottomSheet() {
        cancellationResultFlow.value = null
    }

    /**
     * Does nothing once hideUi has cleared onCancel, so a tap after the UI closes starts no
     * cancellation.
     */
    private fun onCancelAction() {
        onCancel?.let { cancel ->
            cancellationAttemptLoadingFlow.value = true

            cancel.invoke { result ->
                // The UI is already gone, so a late result must not bring it back.
                if (uiState.value == null) return@invoke
                // We expect the cancellation bottom sheet to be opened only if the result was CancellingPayment.
                val wasCancelling = result.result == CancellationResult.CancellingPayment
                // We only show the loading spinner while CancellingPayment was the result.
                cancellationAttemptLoadingFlow.value = wasCancelling
                // With CancellingPayment, the sheet stays open with a spinner until a Canceled
                // state arrives and the first combine closes it. Any other result closes the sheet
                // and is only kept in cancellationResultFlow.
                isCancellationBottomSheetOpenFlow.value = wasCancelling
                cancellationResultFlow.value = result
            }
        }
    }

    private fun hideUi() {
        // The null check makes repeated calls, from delayed jobs, the close button or
        // unsubscription, act only once per shown UI.
        uiState.value?.let {
            onUnsubscribe?.invoke()
            // Setting null makes the init collector call uiController.hideUi.
            uiState.update { null }
            // Both callbacks are cleared, so a late cancel tap or a second hide cannot invoke
            // them.
            onCancel = null
            onUnsubscribe = null
            // onDismiss gets the last payment state seen, which can be non-final when hiding comes
            // from the close button or unsubscription.
            paymentStateFlow.value?.let { onDismiss?.invoke(it) }
        }
    }
}
