package telteza.unified_epos_sdk.poslink.generated.resources

import org.jetbrains.compose.resources.StringResource

/*
 * Extension properties on Res.string that return string resources, each read from a lazily
 * created delegate declared alongside the other generated resources.
 */

public val Res.string.activation_finish_subtitle: StringResource
  get() = activation_finish_subtitle_delegate.value

/**
 * Each getter has no backing field, so every read goes through its delegate's value. The lazy
 * creation noted above means a resource object is only built the first time its property is read.
 */
public val Res.string.activation_finish_title: StringResource
  get() = activation_finish_title_delegate.value

/**
 * The type is StringResource, which is a handle rather than text. The localized string still has
 * to be resolved through the Compose resources API, such as stringResource() in composition or
 * getString() elsewhere.
 */
public val Res.string.activation_integrated_mode_dialog_subtitle: StringResource
  get() = activation_integrated_mode_dialog_subtitle_delegate.value

/**
 * Every property name is its delegate's name without the trailing "_delegate". Renaming one side
 * alone leaves the getter pointing at a name that no longer matches.
 */
public val Res.string.activation_integrated_mode_dialog_title: StringResource
  get() = activation_integrated_mode_dialog_title_delegate.value

public val Res.string.activation_integrated_mode_negative_title: StringResource
  get() = activation_integrated_mode_negative_title_delegate.value

public val Res.string.activation_integrated_mode_positive_title: StringResource
  get() = activation_integrated_mode_positive_title_delegate.value

public val Res.string.activation_is_integrated_mode_on_subtitle: StringResource
  get() = activation_is_integrated_mode_on_subtitle_delegate.value

public val Res.string.activation_is_integrated_mode_on_title: StringResource
  get() = activation_is_integrated_mode_on_title_delegate.value

public val Res.string.auth_verification_code_expired_subtitle: StringResource
  get() = auth_verification_code_expired_subtitle_delegate.value

public val Res.string.auth_verification_code_expired_title: StringResource
  get() = auth_verification_code_expired_title_delegate.value

public val Res.string.auth_verification_title: StringResource
  get() = auth_verification_title_delegate.value

/**
 * The properties are kept in alphabetical order by name, not grouped by screen. A new entry
 * belongs at its sorted position even when related keys sit further away.
 */
public val Res.string.back_title: StringResource
  get() = back_title_delegate.value

public val Res.string.cancel_title: StringResource
  get() = cancel_title_delegate.value

public val Res.string.close_title: StringResource
  get() = close_title_delegate.value

/**
 * This key and the three that follow share the error_screen_network_error prefix. Only this one
 * has no suffix, so code that expects a matching _title entry will not find one.
 */
public val Res.string.error_screen_network_error: StringResource
  get() = error_screen_network_error_delegate.value

public val Res.string.error_screen_network_error_cancel: StringResource
  get() = error_screen_network_error_cancel_delegate.value

public val Res.string.error_screen_network_error_message: StringResource
  get() = error_screen_network_error_message_delegate.value

public val Res.string.error_screen_network_error_try_again: StringResource
  get() = error_screen_network_error_try_again_delegate.value

public val Res.string.error_screen_permission_required_back_to_login: StringResource
  get() = error_screen_permission_required_back_to_login_delegate.value

public val Res.string.error_screen_permission_required_heading: StringResource
  get() = error_screen_permission_required_heading_delegate.value

public val Res.string.error_screen_permission_required_message: StringResource
  get() = error_screen_permission_required_message_delegate.value

public val Res.string.error_screen_permission_required_title: StringResource
  get() = error_screen_permission_required_title_delegate.value

public val Res.string.help_account_match_subtitle: StringResource
  get() = help_account_match_subtitle_delegate.value

public val Res.string.help_account_match_title: StringResource
  get() = help_account_match_title_delegate.value

public val Res.string.help_account_support_subtitle: StringResource
  get() = help_account_support_subtitle_delegate.value

public val Res.string.help_account_support_title: StringResource
  get() = help_account_support_title_delegate.value

public val Res.string.help_account_which_subtitle: StringResource
  get() = help_account_which_subtitle_delegate.value

public val Res.string.help_account_which_title: StringResource
  get() = help_account_which_title_delegate.value

public val Res.string.help_title: StringResource
  get() = help_title_delegate.value

public val Res.string.landing_screen_get_teya_title: StringResource
  get() = landing_screen_get_teya_title_delegate.value

public val Res.string.landing_screen_login_title: StringResource
  get() = landing_screen_login_title_delegate.value

public val Res.string.landing_screen_sign_up_subtitle: StringResource
  get() = landing_screen_sign_up_subtitle_delegate.value

public val Res.string.landing_screen_sign_up_title: StringResource
  get() = landing_screen_sign_up_title_delegate.value

public val Res.string.landing_screen_subtitle: StringResource
  get() = landing_screen_subtitle_delegate.value

public val Res.string.landing_screen_title: StringResource
  get() = landing_screen_title_delegate.value

public val Res.string.need_help_title: StringResource
  get() = need_help_title_delegate.value

public val Res.string.next_title: StringResource
  get() = next_title_delegate.value

public val Res.string.no_title: StringResource
  get() = no_title_delegate.value

public val Res.string.original_amount_title: StringResource
  get() = original_amount_title_delegate.value

public val Res.string.payment_app_selection_title: StringResource
  get() = payment_app_selection_title_delegate.value

/**
 * Two subtitles here, network and unexpected, sit beside a single
 * payment_cancellation_attempt_failed_title. A new subtitle variant needs only its own property
 * and delegate pair, not another title.
 */
public val Res.string.payment_cancellation_attempt_failed_network_subtitle: StringResource
  get() = payment_cancellation_attempt_failed_network_subtitle_delegate.value

public val Res.string.payment_cancellation_attempt_failed_title: StringResource
  get() = payment_cancellation_attempt_failed_title_delegate.value

public val Res.string.payment_cancellation_attempt_failed_unexpected_subtitle: StringResource
  get() = payment_cancellation_attempt_failed_unexpected_subtitle_delegate.value

public val Res.string.payment_cancellation_failed_subtitle: StringResource
  get() = payment_cancellation_failed_subtitle_delegate.value

public val Res.string.payment_cancellation_failed_title: StringResource
  get() = payment_cancellation_failed_title_delegate.value

public val Res.string.payment_cancellation_in_progress_title: StringResource
  get() = payment_cancellation_in_progress_title_delegate.value

public val Res.string.payment_cancellation_success_subtitle: StringResource
  get() = payment_cancellation_success_subtitle_delegate.value

public val Res.string.payment_cancellation_success_title: StringResource
  get() = payment_cancellation_success_title_delegate.value

public val Res.string.payment_cancelling_title: StringResource
  get() = payment_cancelling_title_delegate.value

public val Res.string.payment_card_presented_title: StringResource
  get() = payment_card_presented_title_delegate.value

public val Res.string.payment_confirm_cancel_subtitle: StringResource
  get() = payment_confirm_cancel_subtitle_delegate.value

public val Res.string.payment_confirm_cancel_title: StringResource
  get() = payment_confirm_cancel_title_delegate.value

public val Res.string.payment_dcc_selection_title: StringResource
  get() = payment_dcc_selection_title_delegate.value

public val Res.string.payment_in_progress_title: StringResource
  get() = payment_in_progress_title_delegate.value

public val Res.string.payment_insert_card_title: StringResource
  get() = payment_insert_card_title_delegate.value

public val Res.string.payment_moto_form_shown_title: StringResource
  get() = payment_moto_form_shown_title_delegate.value

public val Res.string.payment_new_title: StringResource
  get() = payment_new_title_delegate.value

public val Res.string.payment_pending_title: StringResource
  get() = payment_pending_title_delegate.value

public val Res.string.payment_pin_entry_title: StringResource
  get() = payment_pin_entry_title_delegate.value

/**
 * Every payment_reason_ entry ends in _title and none has a matching _subtitle property. Each of
 * these reasons therefore maps to a single string resource.
 */
public val Res.string.payment_reason_cancelled_by_epos_title: StringResource
  get() = payment_reason_cancelled_by_epos_title_delegate.value

public val Res.string.payment_reason_cancelled_by_user_title: StringResource
  get() = payment_reason_cancelled_by_user_title_delegate.value

public val Res.string.payment_reason_communication_failed_auth_title: StringResource
  get() = payment_reason_communication_failed_auth_title_delegate.value

public val Res.string.payment_reason_communication_failed_network_title: StringResource
  get() = payment_reason_communication_failed_network_title_delegate.value

public val Res.string.payment_reason_communication_failed_unexpectedly_title: StringResource
  get() = payment_reason_communication_failed_unexpectedly_title_delegate.value

public val Res.string.payment_reason_declined_online_title: StringResource
  get() = payment_reason_declined_online_title_delegate.value

public val Res.string.payment_reason_expired_title: StringResource
  get() = payment_reason_expired_title_delegate.value

public val Res.string.payment_reason_feature_not_activated_unreferenced_refunds_title: StringResource
  get() = payment_reason_feature_not_activated_unreferenced_refunds_title_delegate.value

public val Res.string.payment_reason_notification_expired_title: StringResource
  get() = payment_reason_notification_expired_title_delegate.value

public val Res.string.payment_reason_superseded_by_new_transaction_title: StringResource
  get() = payment_reason_superseded_by_new_transaction_title_delegate.value
