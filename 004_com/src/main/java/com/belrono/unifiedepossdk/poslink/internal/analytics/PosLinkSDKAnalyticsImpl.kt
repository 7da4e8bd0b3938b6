/*
 * Maps each SDK UI event to a fixed telemetry event name and forwards it to the wrapped Analytics.
 * Three events also attach one string property: either the search query or the EPOS transaction
 * id. PosLinkCompositionRoot builds one instance from the core's telemetry analytics and hands
 * that same instance to both the setup flow and the terminal linking flows.
 */
package com.belrono.unifiedepossdk.poslink.internal.analytics

import com.belrono.telemetry.analytics.api.Analytics

/** Implementation of [PosLinkSDKAnalytics] that forwards events to the telemetry [Analytics]. */
internal class PosLinkSDKAnalyticsImpl(private val analytics: Analytics) : PosLinkSDKAnalytics {

    /**
     * Called with the event name only, relying on the default property block that the Analytics
     * interface declares for logEvent.
     */
    override fun signUpButtonClicked() {
        analytics.logEvent("sign_up_button_clicked")
    }

    override fun loginCloseButtonClicked() {
        analytics.logEvent("login_close_button_clicked")
    }

    override fun loginButtonClicked() {
        analytics.logEvent("login_button_clicked")
    }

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

    /**
     * The query is attached as search_query exactly as received, with no check for empty or blank
     * text, so every call logs one event.
     */
    override fun selectCardMachineSearchExecuted(query: String) {
        analytics.logEvent("select_card_machine_search_executed") {
            property("search_query", query)
        }
    }

    override fun selectCardMachineBackClicked() {
        analytics.logEvent("select_card_machine_back_clicked")
    }

    /**
     * The event name is worded differently from the method name, so search telemetry by this
     * string rather than by the method name.
     */
    override fun activateCardMachineCannotFindMachineClicked() {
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

    /**
     * The Yes and No variants use the same epos_transaction_id key, so both answers for one
     * transaction can be matched on it.
     */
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
}
