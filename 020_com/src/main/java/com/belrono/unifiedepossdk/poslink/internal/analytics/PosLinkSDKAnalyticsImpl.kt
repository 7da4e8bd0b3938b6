/*
 * Maps each PosLinkSDKAnalytics call onto one logEvent call on the injected Analytics, with a
 * fixed snake_case event name. Where the call has arguments, it also sets properties inside the
 * builder block. Plain clicks log the name alone. Pairing and setup outcomes are first reduced to
 * short labels by private when-expressions over the outcome and failure types. Because those whens
 * are expressions they must be exhaustive, so a new variant will not compile until it gets a label
 * here. The only state is the Analytics instance.
 */
package com.belrono.unifiedepossdk.poslink.internal.analytics

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.fold
import com.belrono.telemetry.analytics.api.Analytics
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingFailure
import com.belrono.unifiedepossdk.poslink.models.pairing.PairingOutcome
import com.belrono.unifiedepossdk.poslink.models.pairing.StartPairingFailure
import com.belrono.unifiedepossdk.poslink.setup.PosLinkSetupFailure
import kotlin.time.Duration

internal class PosLinkSDKAnalyticsImpl(
    private val analytics: Analytics,
) : PosLinkSDKAnalytics {
    override fun signUpButtonClicked() {
        analytics.logEvent("sign_up_button_clicked")
    }

    override fun loginCloseButtonClicked() {
        analytics.logEvent("login_close_button_clicked")
    }

    override fun loginButtonClicked() {
        analytics.logEvent("login_button_clicked")
    }

    /**
     * Tab selections are logged under *_tab_clicked event names rather than *_selected.
     */
    override fun onQrCodeTabSelected() {
        analytics.logEvent("auth_qr_code_tab_clicked")
    }

    override fun onRemoteLoginTabSelected() {
        analytics.logEvent("auth_remote_login_tab_clicked")
    }

    override fun successfulAuth() {
        analytics.logEvent("successful_auth")
    }

    override fun canceledAuthScreen() {
        analytics.logEvent("canceled_auth_screen")
    }

    override fun authGetHelpClicked() {
        analytics.logEvent("auth_get_help_clicked")
    }

    override fun storesRefreshClicked() {
        analytics.logEvent("stores_refresh_clicked")
    }

    override fun storesBackClicked() {
        analytics.logEvent("stores_back_clicked")
    }

    override fun storesNeedHelpClicked() {
        analytics.logEvent("stores_need_help_clicked")
    }

    override fun selectCardMachineSearchExecuted(query: String) {
        analytics.logEvent("select_card_machine_search_executed") {
            property("search_query", query)
        }
    }

    override fun selectCardMachineBackClicked() {
        analytics.logEvent("select_card_machine_back_clicked")
    }

    override fun activateCardMachineCannotFindMachineClicked() {
        // This event name says cannot_find_card_machine, unlike the method name, so any query for
        // it must use this full string.
        analytics.logEvent("activate_card_machine_cannot_find_card_machine_clicked")
    }

    override fun activateCardMachineRefreshClicked() {
        analytics.logEvent("activate_card_machine_refresh_clicked")
    }

    override fun activateCardMachineBackClicked() {
        analytics.logEvent("activate_card_machine_back_clicked")
    }

    override fun integratedModeItsOnClicked() {
        analytics.logEvent("integrated_mode_its_on_clicked")
    }

    override fun integratedModeShowMeHowClicked() {
        analytics.logEvent("integrated_mode_show_me_how_clicked")
    }

    override fun allSetBackClicked() {
        analytics.logEvent("all_set_back_clicked")
    }

    override fun paymentCancellationBottomSheetYesClicked(eposTransactionId: String) {
        analytics.logEvent("payment_cancellation_bottom_sheet_yes_clicked") {
            property("epos_transaction_id", eposTransactionId)
        }
    }

    override fun paymentCancellationBottomSheetNoClicked(eposTransactionId: String) {
        analytics.logEvent("payment_cancellation_bottom_sheet_no_clicked") {
            property("epos_transaction_id", eposTransactionId)
        }
    }

    override fun pairingCodeShown(regenerated: Boolean) {
        analytics.logEvent("pairing_code_shown") {
            // Logged as a boolean property, false for a code shown for the first time.
            property("regenerated", regenerated)
        }
    }

    override fun pairingCancelClicked() {
        analytics.logEvent("pairing_cancel_clicked")
    }

    override fun pairingResult(
        outcome: PairingOutcome,
        timeToResult: Duration,
    ) {
        logPairingResult(outcome.name(), timeToResult)
    }

    override fun pairingStartFailed(
        failure: StartPairingFailure,
        timeToResult: Duration,
    ) {
        // Start failures share the pairing_result event with real outcomes, so a network_error or
        // server_error label alone does not show which path produced it.
        logPairingResult(failure.name(), timeToResult)
    }

    private fun logPairingResult(
        outcome: String,
        timeToResult: Duration,
    ) {
        analytics.logEvent("pairing_result") {
            property("outcome", outcome)
            // inWholeMilliseconds truncates, so a duration of 1.9999 seconds is sent as 1999.
            property("time_to_result_ms", timeToResult.inWholeMilliseconds)
        }
    }

    override fun pairingSuccessDoneClicked() {
        analytics.logEvent("pairing_success_done_clicked")
    }

    override fun pairingErrorRetryClicked() {
        analytics.logEvent("pairing_error_retry_clicked")
    }

    override fun pairingErrorCancelClicked() {
        analytics.logEvent("pairing_error_cancel_clicked")
    }

    override fun setupStarted(
        authMode: SetupAuthMode,
        isAlreadySetUp: Boolean,
    ) {
        analytics.logEvent("setup_started") {
            // Uses the enum's analyticsName, not its Kotlin name, so DeviceCode is logged as
            // device_code.
            property("auth_mode", authMode.analyticsName)
            property("already_set_up", isAlreadySetUp)
        }
    }

    override fun setupFinished(
        authMode: SetupAuthMode,
        isAlreadySetUp: Boolean,
        result: Result<Unit, PosLinkSetupFailure>,
    ) {
        // Carries the same auth_mode and already_set_up properties as setup_started, plus an
        // outcome label.
        analytics.logEvent("setup_finished") {
            property("auth_mode", authMode.analyticsName)
            property("already_set_up", isAlreadySetUp)
            property("outcome", result.outcomeName())
        }
    }

    /**
     * fold runs the first lambda for Ok and the second for Err, so Ok(Unit) gives "success" and
     * Err(UserCanceled) gives "user_canceled".
     */
    private fun Result<Unit, PosLinkSetupFailure>.outcomeName(): String =
        fold(
            { "success" },
            { failure ->
                when (failure) {
                    is PosLinkSetupFailure.NetworkError -> "network_error"
                    is PosLinkSetupFailure.ServerError -> "server_error"
                    is PosLinkSetupFailure.UserAuthRequiredError -> "user_auth_required"
                    // UserCanceled is a single instance matched by equality, while the other
                    // failures are matched by type with is.
                    PosLinkSetupFailure.UserCanceled -> "user_canceled"
                }
            },
        )

    private fun PairingOutcome.name(): String =
        when (this) {
            is PairingOutcome.Paired -> "paired"
            PairingOutcome.Expired -> "expired"
            // Labelled server_cancelled; the user's own cancel is a separate
            // pairing_cancel_clicked event.
            PairingOutcome.Cancelled -> "server_cancelled"
            is PairingOutcome.Failed ->
                when (failure) {
                    // A Failed outcome is labelled by its inner failure, not as "failed", so for
                    // example Failed(NetworkError) logs network_error.
                    PairingFailure.NetworkError -> "network_error"
                    PairingFailure.CredentialsAlreadyDelivered -> "credentials_already_delivered"
                    is PairingFailure.ServerError -> "server_error"
                }
        }

    private fun StartPairingFailure.name(): String =
        when (this) {
            // Each start failure has its own label; ServerError is matched by type, and only the
            // label reaches the event, not anything the failure holds.
            StartPairingFailure.NetworkError -> "network_error"
            StartPairingFailure.InvalidPartnerCredentials -> "invalid_partner_credentials"
            StartPairingFailure.NotPairingCredentials -> "not_pairing_credentials"
            StartPairingFailure.AlreadyLinkedBySignIn -> "already_linked_by_sign_in"
            StartPairingFailure.AlreadyPaired -> "already_paired"
            is StartPairingFailure.ServerError -> "server_error"
        }
}
