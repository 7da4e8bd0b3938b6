package telteza.unified_epos_sdk.poslink.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource

/**
 * Each property is a top-level extension on Res.string backed by a lazy delegate. The init call
 * runs on the first read only, and every later read returns the same StringResource instance.
 * Kotlin's default lazy mode is synchronized, so concurrent first reads from several threads still
 * run the initializer once. If the initializer throws, nothing is cached and the next read tries
 * it again.
 */
public val Res.string.payment_reason_terminal_unreachable_title: StringResource by lazy {
  init_payment_reason_terminal_unreachable_title()
}

public val Res.string.payment_reason_transaction_already_in_progress_title: StringResource by lazy {
  init_payment_reason_transaction_already_in_progress_title()
}

public val Res.string.payment_reason_unknown_title: StringResource by lazy {
  init_payment_reason_unknown_title()
}

public val Res.string.payment_reason_unsupported_currency_title: StringResource by lazy {
  init_payment_reason_unsupported_currency_title()
}

/**
 * Declaration order here has no effect on behaviour, because no initializer runs until its
 * property is first read, whether directly or through the map below.
 */
public val Res.string.payment_received_title: StringResource by lazy {
  init_payment_received_title()
}

public val Res.string.payment_remove_card_title: StringResource by lazy {
  init_payment_remove_card_title()
}

public val Res.string.payment_sent_to_payment_app_title: StringResource by lazy {
  init_payment_sent_to_payment_app_title()
}

public val Res.string.payment_successful_title: StringResource by lazy {
  init_payment_successful_title()
}

public val Res.string.payment_tip_selection_title: StringResource by lazy {
  init_payment_tip_selection_title()
}

public val Res.string.payment_trying_to_reconnect_title: StringResource by lazy {
  init_payment_trying_to_reconnect_title()
}

public val Res.string.payment_waiting_for_card_entry_title: StringResource by lazy {
  init_payment_waiting_for_card_entry_title()
}

public val Res.string.refresh_list_title: StringResource by lazy {
  init_refresh_list_title()
}

public val Res.string.start_again_title: StringResource by lazy {
  init_start_again_title()
}

public val Res.string.stores_empty_app_bar_title: StringResource by lazy {
  init_stores_empty_app_bar_title()
}

public val Res.string.stores_empty_subtitle: StringResource by lazy {
  init_stores_empty_subtitle()
}

public val Res.string.stores_empty_title: StringResource by lazy {
  init_stores_empty_title()
}

public val Res.string.stores_empty_with_query_subtitle: StringResource by lazy {
  init_stores_empty_with_query_subtitle()
}

public val Res.string.stores_search_title: StringResource by lazy {
  init_stores_search_title()
}

public val Res.string.stores_select_title: StringResource by lazy {
  init_stores_select_title()
}

public val Res.string.terminals_app_bar_title: StringResource by lazy {
  init_terminals_app_bar_title()
}

public val Res.string.terminals_empty_button_title: StringResource by lazy {
  init_terminals_empty_button_title()
}

public val Res.string.terminals_empty_help_machine_available_subtitle: StringResource by lazy {
  init_terminals_empty_help_machine_available_subtitle()
}

public val Res.string.terminals_empty_help_machine_available_title: StringResource by lazy {
  init_terminals_empty_help_machine_available_title()
}

public val Res.string.terminals_empty_help_search_subtitle: StringResource by lazy {
  init_terminals_empty_help_search_subtitle()
}

public val Res.string.terminals_empty_help_search_title: StringResource by lazy {
  init_terminals_empty_help_search_title()
}

public val Res.string.terminals_empty_help_title: StringResource by lazy {
  init_terminals_empty_help_title()
}

public val Res.string.terminals_empty_subtitle: StringResource by lazy {
  init_terminals_empty_subtitle()
}

public val Res.string.terminals_empty_title: StringResource by lazy {
  init_terminals_empty_title()
}

public val Res.string.terminals_empty_with_query_subtitle: StringResource by lazy {
  init_terminals_empty_with_query_subtitle()
}

public val Res.string.terminals_empty_with_query_title: StringResource by lazy {
  init_terminals_empty_with_query_title()
}

/**
 * A property declared in this file but left out of the map below can still be read directly. It is
 * absent from any lookup that goes through the collected map, so each new property needs a
 * matching put with its name as the key.
 */
public val Res.string.terminals_question_subtitle: StringResource by lazy {
  init_terminals_question_subtitle()
}

// Registers every string resource of this set in the given map under its resource key.
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Each put argument reads a lazy property, which forces its initializer. One call to this
  // function therefore initializes every resource in the set at once instead of waiting for first
  // use. A second call puts the same cached instances again. Put replaces any value already stored
  // under that key, so an earlier entry with the same name is overwritten, not kept.
  map.put("activation_finish_subtitle", Res.string.activation_finish_subtitle)
  map.put("activation_finish_title", Res.string.activation_finish_title)
  // The key literal is written separately from the property name. If the two drift apart, the
  // resource is still registered, but under the wrong name, and a lookup by the property's real
  // name misses. Keys must also stay unique within the set, because a repeated key keeps only the
  // later put.
  map.put("activation_integrated_mode_dialog_subtitle",
      Res.string.activation_integrated_mode_dialog_subtitle)
  map.put("activation_integrated_mode_dialog_title",
      Res.string.activation_integrated_mode_dialog_title)
  map.put("activation_integrated_mode_negative_title",
      Res.string.activation_integrated_mode_negative_title)
  map.put("activation_integrated_mode_positive_title",
      Res.string.activation_integrated_mode_positive_title)
  map.put("activation_is_integrated_mode_on_subtitle",
      Res.string.activation_is_integrated_mode_on_subtitle)
  map.put("activation_is_integrated_mode_on_title",
      Res.string.activation_is_integrated_mode_on_title)
  map.put("auth_verification_code_expired_subtitle",
      Res.string.auth_verification_code_expired_subtitle)
  map.put("auth_verification_code_expired_title", Res.string.auth_verification_code_expired_title)
  map.put("auth_verification_title", Res.string.auth_verification_title)
  map.put("back_title", Res.string.back_title)
  map.put("cancel_title", Res.string.cancel_title)
  map.put("close_title", Res.string.close_title)
  map.put("error_screen_network_error", Res.string.error_screen_network_error)
  map.put("error_screen_network_error_cancel", Res.string.error_screen_network_error_cancel)
  map.put("error_screen_network_error_message", Res.string.error_screen_network_error_message)
  map.put("error_screen_network_error_try_again", Res.string.error_screen_network_error_try_again)
  map.put("error_screen_permission_required_back_to_login",
      Res.string.error_screen_permission_required_back_to_login)
  map.put("error_screen_permission_required_heading",
      Res.string.error_screen_permission_required_heading)
  map.put("error_screen_permission_required_message",
      Res.string.error_screen_permission_required_message)
  map.put("error_screen_permission_required_title",
      Res.string.error_screen_permission_required_title)
  map.put("help_account_match_subtitle", Res.string.help_account_match_subtitle)
  map.put("help_account_match_title", Res.string.help_account_match_title)
  map.put("help_account_support_subtitle", Res.string.help_account_support_subtitle)
  map.put("help_account_support_title", Res.string.help_account_support_title)
  map.put("help_account_which_subtitle", Res.string.help_account_which_subtitle)
  map.put("help_account_which_title", Res.string.help_account_which_title)
  map.put("help_title", Res.string.help_title)
  map.put("landing_screen_get_teya_title", Res.string.landing_screen_get_teya_title)
  map.put("landing_screen_login_title", Res.string.landing_screen_login_title)
  map.put("landing_screen_sign_up_subtitle", Res.string.landing_screen_sign_up_subtitle)
  map.put("landing_screen_sign_up_title", Res.string.landing_screen_sign_up_title)
  map.put("landing_screen_subtitle", Res.string.landing_screen_subtitle)
  map.put("landing_screen_title", Res.string.landing_screen_title)
  map.put("need_help_title", Res.string.need_help_title)
  map.put("next_title", Res.string.next_title)
  map.put("no_title", Res.string.no_title)
  map.put("original_amount_title", Res.string.original_amount_title)
  map.put("payment_app_selection_title", Res.string.payment_app_selection_title)
  map.put("payment_cancellation_attempt_failed_network_subtitle",
      Res.string.payment_cancellation_attempt_failed_network_subtitle)
  map.put("payment_cancellation_attempt_failed_title",
      Res.string.payment_cancellation_attempt_failed_title)
  map.put("payment_cancellation_attempt_failed_unexpected_subtitle",
      Res.string.payment_cancellation_attempt_failed_unexpected_subtitle)
  map.put("payment_cancellation_failed_subtitle", Res.string.payment_cancellation_failed_subtitle)
  map.put("payment_cancellation_failed_title", Res.string.payment_cancellation_failed_title)
  map.put("payment_cancellation_in_progress_title",
      Res.string.payment_cancellation_in_progress_title)
  map.put("payment_cancellation_success_subtitle",
      Res.string.payment_cancellation_success_subtitle)
  map.put("payment_cancellation_success_title", Res.string.payment_cancellation_success_title)
  map.put("payment_cancelling_title", Res.string.payment_cancelling_title)
  map.put("payment_card_presented_title", Res.string.payment_card_presented_title)
  map.put("payment_confirm_cancel_subtitle", Res.string.payment_confirm_cancel_subtitle)
  map.put("payment_confirm_cancel_title", Res.string.payment_confirm_cancel_title)
  map.put("payment_dcc_selection_title", Res.string.payment_dcc_selection_title)
  map.put("payment_in_progress_title", Res.string.payment_in_progress_title)
  map.put("payment_insert_card_title", Res.string.payment_insert_card_title)
  map.put("payment_moto_form_shown_title", Res.string.payment_moto_form_shown_title)
  map.put("payment_new_title", Res.string.payment_new_title)
  map.put("payment_pending_title", Res.string.payment_pending_title)
  map.put("payment_pin_entry_title", Res.string.payment_pin_entry_title)
  map.put("payment_reason_cancelled_by_epos_title",
      Res.string.payment_reason_cancelled_by_epos_title)
  map.put("payment_reason_cancelled_by_user_title",
      Res.string.payment_reason_cancelled_by_user_title)
  map.put("payment_reason_communication_failed_auth_title",
      Res.string.payment_reason_communication_failed_auth_title)
  map.put("payment_reason_communication_failed_network_title",
      Res.string.payment_reason_communication_failed_network_title)
  map.put("payment_reason_communication_failed_unexpectedly_title",
      Res.string.payment_reason_communication_failed_unexpectedly_title)
  map.put("payment_reason_declined_online_title", Res.string.payment_reason_declined_online_title)
  map.put("payment_reason_expired_title", Res.string.payment_reason_expired_title)
  map.put("payment_reason_feature_not_activated_unreferenced_refunds_title",
      Res.string.payment_reason_feature_not_activated_unreferenced_refunds_title)
  map.put("payment_reason_notification_expired_title",
      Res.string.payment_reason_notification_expired_title)
  map.put("payment_reason_superseded_by_new_transaction_title",
      Res.string.payment_reason_superseded_by_new_transaction_title)
  // The calls run in alphabetical key order. The map's own iteration order depends on the
  // MutableMap passed in, so this call order shows up only in an insertion-ordered map such as
  // LinkedHashMap. For a hash-based map it changes nothing.
  map.put("payment_reason_terminal_unreachable_title",
      Res.string.payment_reason_terminal_unreachable_title)
  map.put("payment_reason_transaction_already_in_progress_title",
      Res.string.payment_reason_transaction_already_in_progress_title)
  map.put("payment_reason_unknown_title", Res.string.payment_reason_unknown_title)
  // A line wrap like this one does not change the key. The literal must still match the property
  // name exactly, including every underscore.
  map.put("payment_reason_unsupported_currency_title",
      Res.string.payment_reason_unsupported_currency_title)
  map.put("payment_received_title", Res.string.payment_received_title)
  map.put("payment_remove_card_title", Res.string.payment_remove_card_title)
  map.put("payment_sent_to_payment_app_title", Res.string.payment_sent_to_payment_app_title)
  map.put("payment_successful_title", Res.string.payment_successful_title)
  map.put("payment_tip_selection_title", Res.string.payment_tip_selection_title)
  map.put("payment_trying_to_reconnect_title", Res.string.payment_trying_to_reconnect_title)
  map.put("payment_waiting_for_card_entry_title", Res.string.payment_waiting_for_card_entry_title)
  map.put("refresh_list_title", Res.string.refresh_list_title)
  map.put("start_again_title", Res.string.start_again_title)
  map.put("stores_empty_app_bar_title", Res.string.stores_empty_app_bar_title)
  map.put("stores_empty_subtitle", Res.string.stores_empty_subtitle)
  map.put("stores_empty_title", Res.string.stores_empty_title)
  map.put("stores_empty_with_query_subtitle", Res.string.stores_empty_with_query_subtitle)
  map.put("stores_search_title", Res.string.stores_search_title)
  map.put("stores_select_title", Res.string.stores_select_title)
  map.put("terminals_app_bar_title", Res.string.terminals_app_bar_title)
  map.put("terminals_empty_button_title", Res.string.terminals_empty_button_title)
  map.put("terminals_empty_help_machine_available_subtitle",
      Res.string.terminals_empty_help_machine_available_subtitle)
  map.put("terminals_empty_help_machine_available_title",
      Res.string.terminals_empty_help_machine_available_title)
  map.put("terminals_empty_help_search_subtitle", Res.string.terminals_empty_help_search_subtitle)
  map.put("terminals_empty_help_search_title", Res.string.terminals_empty_help_search_title)
  map.put("terminals_empty_help_title", Res.string.terminals_empty_help_title)
  map.put("terminals_empty_subtitle", Res.string.terminals_empty_subtitle)
  map.put("terminals_empty_title", Res.string.terminals_empty_title)
  map.put("terminals_empty_with_query_subtitle", Res.string.terminals_empty_with_query_subtitle)
  map.put("terminals_empty_with_query_title", Res.string.terminals_empty_with_query_title)
  map.put("terminals_question_subtitle", Res.string.terminals_question_subtitle)
}
