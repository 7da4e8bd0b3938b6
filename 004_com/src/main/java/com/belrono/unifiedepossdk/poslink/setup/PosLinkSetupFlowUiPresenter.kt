package com.belrono.unifiedepossdk.poslink.setup

import com.belrono.unifiedepossdk.poslink.annotation.CoreTestingApi
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface for the PosLinkSetupFlowUi presenter.
 *
 * The presenter is responsible for showing the UI presentation of the setup flow.
 */
@CoreTestingApi
public interface PosLinkSetupFlowUiPresenter {
    /**
     * Shows the UI presentation of the setup flow.
     *
     * @param state The flow of UI states to be displayed.
     */
    public fun showUi(state: StateFlow<UiState>)

    /**
     * Hides the UI presentation of the setup flow.
     */
    public fun hideUi()

    /**
     * Represents the possible UI states of the setup flow.
     */
    public sealed interface UiState {
        /**
         * Represents the loading state of the UI.
         */
        public data object Loading : UiState

        /**
         * Represents the landing page state of the UI.
         *
         * @param onStart The callback to be invoked when the user clicks the start button.
         * @param onCancel The callback to be invoked when the user clicks the cancel button.
         * @param onSignUp The callback to be invoked when the user clicks the sign up link.
         */

        public data class LandingPage(
            val onStart: () -> Unit,
            val onCancel: () -> Unit,
            val onSignUp: () -> Unit,
        ) : UiState

        /**
         * Represents the terminals list state of the UI.
         *
         * @param searchInputFieldText Produced by terminal search field.
         * @param onQueryChanged The callback to be invoked when the user changes the query.
         * @param terminals The list of terminals to be displayed.
         * @param selectedTerminalId The id of the selected terminal, else null.
         * @param onTerminalSelected The callback to be invoked when the user selects a terminal.
         * @param onSubmit The callback to be invoked when the user submits the selected terminal.
         * @param onBack The callback to be invoked when the user clicks the back button.
         * @param onRefresh The callback to be invoked when the user clicks the refresh button.
         * @param onNeedHelp The callback to be invoked when the user clicks the need help link.
         */
        public data class TerminalsList(
            val searchInputFieldText: String,
            val onQueryChanged: (String) -> Unit,
            val terminals: List<Terminal>,
            val selectedTerminalId: String?,
            val onTerminalSelected: (terminalId: String) -> Unit,
            val onSubmit: () -> Unit,
            val onBack: () -> Unit,
            val onRefresh: () -> Unit,
            val onNeedHelp: () -> Unit,
        ) : UiState {

            /**
             * Represents a terminal in the list.
             *
             * @param name The name of the terminal.
             * @param serialNumber The serial number of the terminal.
             * @param id The id of the terminal.
             */
            public data class Terminal(
                val name: String,
                val serialNumber: String,
                val id: String,
            )

            /**
             * Represents the emptiness of the terminals list initially, i.e. when the query is empty and
             * there are no terminals.
             */
            public val terminalsEmptyInitially: Boolean = terminals.isEmpty() && searchInputFieldText.isEmpty()

            /**
             * Represents the emptiness of the terminals list.
             */
            public val terminalsEmpty: Boolean = terminals.isEmpty()

            /**
             * Represents the emptiness of the query.
             */
            public val emptyQuery: Boolean = searchInputFieldText.isEmpty()
        }

        /**
         * Represents the card machine not found help state of the UI.
         *
         * @param helpCenterUrl The url of the help center.
         * @param onBack The callback to be invoked when the user clicks the back button.
         */
        public data class CardMachineNotFoundHelp(
            val helpCenterUrl: String,
            val onBack: () -> Unit,
        ) : UiState

        /**
         * Represents the activation success state of the UI.
         * @param onItsTurnedOn The callback to be invoked when the user clicks the its turned on button.
         * @param onShowMeHow The callback to be invoked when the user clicks the show me how button.
         * @param onBack The callback to be invoked when the user clicks the back button.
         * @param onClose The callback to be invoked when the user clicks the close button.
         */
        public data class ActivationSuccess(
            val onItsTurnedOn: () -> Unit,
            val onShowMeHow: () -> Unit,
            val onBack: () -> Unit,
            val onClose: () -> Unit,
        ) : UiState

        /**
         * Represents the QR code expired state of the UI.
         * @param onRetry The callback to be invoked when the user clicks the retry button.
         * @param onCancel The callback to be invoked when the user clicks the cancel button.
         */
        public data class QrCodeExpired(
            val onRetry: () -> Unit,
            val onCancel: () -> Unit,
        ) : UiState

        /**
         * Represents the network error state of the UI.
         * @param onRetry The callback to be invoked when the user clicks the retry button.
         * @param onCancel The callback to be invoked when the user clicks the cancel button.
         */
        public data class NetworkError(
            val onRetry: () -> Unit,
            val onCancel: () -> Unit,
        ) : UiState

        /**
         * Represents the admin permission error state of the UI.
         * @param onBackToLogin The callback to be invoked when the user clicks the back to login button.
         * @param onCancel The callback to be invoked when the user clicks the cancel button.
         */
        public data class AdminPermissionError(
            val onBackToLogin: () -> Unit,
            val onCancel: () -> Unit,
        ) : UiState
    }
}
