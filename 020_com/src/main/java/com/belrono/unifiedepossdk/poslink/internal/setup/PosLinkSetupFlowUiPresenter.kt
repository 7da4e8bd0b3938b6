/*
 * Defines the contract for presenting the PosLink setup flow, where each screen is one UiState
 * value that carries the data to draw and the callbacks through which user actions go back to the
 * flow. The flow passes a StateFlow of these states to showUi. It then moves between screens by
 * setting a new value on that flow, and ends the presentation with hideUi.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import com.belrono.kmp.uicontroller.UiConfiguration
import kotlinx.coroutines.flow.StateFlow

/**
 * An interface for showing a UI for the PosLink setup flow.
 */
internal interface PosLinkSetupFlowUiPresenter {
    /**
     * Being sealed lets a when expression over UiState be exhaustive, so adding a new screen state
     * makes every such when fail to compile until it handles the new case.
     */
    sealed interface UiState {
        /**
         * Carries no data or callbacks, so a single data object is enough and the UI offers no
         * action while it is shown.
         */
        data object Loading : UiState

        /**
         * Pairing code state.
         *
         * @property hyphenatedCode The pairing code with added hyphens.
         * @property formattedCountDown A formatted countdown.
         * @property onCancel Callback to cancel the flow.
         */
        data class PairingCode(
            val hyphenatedCode: String,
            val formattedCountDown: String,
            val onCancel: () -> Unit,
        ) : UiState

        /**
         * Success state of the pairing.
         *
         * @property storeName The name of the paired store.
         * @property onDone Invoked when the user is done.
         */
        data class PairingSuccess(
            val storeName: String,
            val onDone: () -> Unit,
        ) : UiState

        /**
         * Error state of the pairing.
         *
         * @property reason The reason of the error.
         * @property onRetry Invoked when the user decided to retry the pairing.
         * @property onCancel Invoked when the user decided to cancel the flow.
         */
        data class PairingError(
            val reason: Reason,
            val onRetry: () -> Unit,
            val onCancel: () -> Unit,
        ) : UiState {

            /**
             * The UI can only tell a network failure apart from everything else; any other cause
             * must be mapped to Other.
             */
            enum class Reason { Network, Other }
        }

        /**
         * Intro landing page of the setup flow.
         *
         * @property onStart Invoked when the user starts the setup.
         * @property onCancel The setup flow was cancelled by the user.
         * @property onSignUp Invoked when the user wants to sign up.
         */
        data class LandingPage(
            val onStart: () -> Unit,
            val onCancel: () -> Unit,
            val onSignUp: () -> Unit,
        ) : UiState

        /**
         * The state of the terminals list which the user can select one from.
         *
         * @property searchInputFieldText The currently entered text in the input field for searching the terminal list.
         * @property onQueryChanged Invoked everytime the user types something into the input field for searching the terminal list.
         * @property terminals The list of terminals which the user might select one from.
         * @property selectedTerminalId The ID of the selected terminal in terms of [terminals].
         * @property onTerminalSelected Invoked when the user selects a terminal.
         * @property onSubmit Invoked when submitting the selection.
         * @property onBack Invoked when tapping the back button in the header.
         * @property onRefresh Invoked when refreshing the terminals list.
         * @property onNeedHelp Invoked when tapping on the help button.
         * @property emptyQuery Whether the content of [searchInputFieldText] is empty or not.
         * @property terminalsEmpty Whether the [terminals] list is empty or not.
         * @property terminalsEmptyInitially Whether the [terminals] list is empty and there is no entered text in the search input field.
         */
        data class TerminalsList(
            val searchInputFieldText: String,
            val onQueryChanged: (String) -> Unit,
            val terminals: List<Terminal>,
            val selectedTerminalId: String?,
            val onTerminalSelected: (String) -> Unit,
            val onSubmit: () -> Unit,
            val onBack: () -> Unit,
            val onRefresh: () -> Unit,
            val onNeedHelp: () -> Unit,
        ) : UiState {

            /**
             * The id is the value meant to match selectedTerminalId and to be passed to
             * onTerminalSelected. Nothing here checks that selectedTerminalId is present in
             * terminals, and it may be null.
             */
            data class Terminal(
                val name: String,
                val serialNumber: String,
                val id: String,
            )

            /**
             * These flags live in the class body, so they are computed once at construction and
             * are left out of equals, hashCode, copy and toString. Because they derive only from
             * constructor values, equality stays consistent, and copy recomputes them.
             */
            val emptyQuery = searchInputFieldText.isEmpty()
            val terminalsEmpty = terminals.isEmpty()
            /**
             * For example, empty text with an empty list gives true for all three flags. Text "ab"
             * with an empty list gives emptyQuery false, terminalsEmpty true and this flag false.
             * That separates having no terminals at all from a search that matched nothing.
             */
            val terminalsEmptyInitially = terminals.isEmpty() && searchInputFieldText.isEmpty()
        }

        /**
         * The state to be shown when the card machine was not found.
         *
         * @property helpCenterUrl The URL of the help center.
         * @property onBack Invoked when going back.
         */
        data class CardMachineNotFoundHelp(
            val helpCenterUrl: String,
            val onBack: () -> Unit,
        ) : UiState

        /**
         * The success state of the setup flow.
         *
         * @property onItsTurnedOn Invoked when pressing on the "It's turned on" button.
         * @property onShowMeHow Invoked when pressing on the "Show me how" button.
         * @property onBack Invoked when pressing on the "Back" button or back button in the header.
         * @property onClose Invoked when pressing on the "Close" button.
         */
        data class ActivationSuccess(
            val onItsTurnedOn: () -> Unit,
            val onShowMeHow: () -> Unit,
            val onBack: () -> Unit,
            val onClose: () -> Unit,
        ) : UiState

        data class QrCodeExpired(
            val onRetry: () -> Unit,
            val onCancel: () -> Unit,
        ) : UiState

        data class NetworkError(
            val onRetry: () -> Unit,
            val onCancel: () -> Unit,
        ) : UiState

        /**
         * Unlike the other error states, this one offers a way back to login instead of a retry.
         */
        data class AdminPermissionError(
            val onBackToLogin: () -> Unit,
            val onCancel: () -> Unit,
        ) : UiState
    }

    /**
     * StateFlow always holds a current value, so the UI can draw at once. It is conflated, so fast
     * updates may skip states, and each state must be complete on its own. Lambdas compare by
     * reference, so a state rebuilt with new callback instances counts as a new value and is
     * emitted again.
     */
    fun showUi(state: StateFlow<UiState>, uiConfiguration: UiConfiguration)

    /**
     * Takes no state, so it ends whatever presentation showUi started.
     */
    fun hideUi()
}
