@file:JvmName("String0_commonMainKt")

package telteza.teya_auth.ui_compose_impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource

/**
 * Extension properties cannot have a backing field, so this getter keeps no state of its own. It
 * returns whatever the delegate's value is at each read. Every accessor in this file follows the
 * same shape: it is named after its resource key and reads the delegate with that name plus the
 * _delegate suffix.
 */
public val Res.string.error_screen_network_error_message: StringResource
  get() = error_screen_network_error_message_delegate.value

/**
 * The accessor name, the delegate name and the registered key must all stay in step. Changing only
 * one of them makes it point at a name that no longer matches this resource.
 */
public val Res.string.error_screen_network_error_try_again: StringResource
  get() = error_screen_network_error_try_again_delegate.value

public val Res.string.help_title: StringResource
  get() = help_title_delegate.value

public val Res.string.terminal_activation_help_account_match_description: StringResource
  get() = terminal_activation_help_account_match_description_delegate.value

public val Res.string.terminal_activation_help_account_match_title: StringResource
  get() = terminal_activation_help_account_match_title_delegate.value

public val Res.string.terminal_activation_help_account_unknown_description: StringResource
  get() = terminal_activation_help_account_unknown_description_delegate.value

public val Res.string.terminal_activation_help_account_unknown_title: StringResource
  get() = terminal_activation_help_account_unknown_title_delegate.value

public val Res.string.terminal_activation_help_contact_description: StringResource
  get() = terminal_activation_help_contact_description_delegate.value

public val Res.string.terminal_activation_help_contact_title: StringResource
  get() = terminal_activation_help_contact_title_delegate.value

public val Res.string.terminal_activation_how_to_scan_other_option: StringResource
  get() = terminal_activation_how_to_scan_other_option_delegate.value

public val Res.string.terminal_activation_how_to_scan_title: StringResource
  get() = terminal_activation_how_to_scan_title_delegate.value

public val Res.string.terminal_activation_remote_login_info_cta_label: StringResource
  get() = terminal_activation_remote_login_info_cta_label_delegate.value

public val Res.string.terminal_activation_remote_login_info_description: StringResource
  get() = terminal_activation_remote_login_info_description_delegate.value

public val Res.string.terminal_activation_remote_login_info_title: StringResource
  get() = terminal_activation_remote_login_info_title_delegate.value

public val Res.string.terminal_activation_verification_go_to_link: StringResource
  get() = terminal_activation_verification_go_to_link_delegate.value

public val Res.string.terminal_activation_verification_help_check_spam_folders: StringResource
  get() = terminal_activation_verification_help_check_spam_folders_delegate.value

public val Res.string.terminal_activation_verification_help_message: StringResource
  get() = terminal_activation_verification_help_message_delegate.value

public val Res.string.terminal_activation_verification_help_need_more_help_qst: StringResource
  get() = terminal_activation_verification_help_need_more_help_qst_delegate.value

public val Res.string.terminal_activation_verification_help_on_your_inbox: StringResource
  get() = terminal_activation_verification_help_on_your_inbox_delegate.value

public val Res.string.terminal_activation_verification_help_scan_this_qr_code: StringResource
  get() = terminal_activation_verification_help_scan_this_qr_code_delegate.value

public val Res.string.terminal_activation_verification_help_tip_search: StringResource
  get() = terminal_activation_verification_help_tip_search_delegate.value

public val Res.string.terminal_activation_verification_help_tip_search_content: StringResource
  get() = terminal_activation_verification_help_tip_search_content_delegate.value

public val Res.string.terminal_activation_verification_method_other: StringResource
  get() = terminal_activation_verification_method_other_delegate.value

public val Res.string.terminal_activation_verification_method_qr_code: StringResource
  get() = terminal_activation_verification_method_qr_code_delegate.value

public val Res.string.terminal_activation_verification_step1_ask_account_owner_to_access: StringResource
  get() = terminal_activation_verification_step1_ask_account_owner_to_access_delegate.value

public val Res.string.terminal_activation_verification_step1_ask_to_insert_code: StringResource
  get() = terminal_activation_verification_step1_ask_to_insert_code_delegate.value

public val Res.string.terminal_activation_verification_step1_how_to_scan: StringResource
  get() = terminal_activation_verification_step1_how_to_scan_delegate.value

public val Res.string.terminal_activation_verification_step1_insert_code: StringResource
  get() = terminal_activation_verification_step1_insert_code_delegate.value

public val Res.string.terminal_activation_verification_step1_new_code_in: StringResource
  get() = terminal_activation_verification_step1_new_code_in_delegate.value

public val Res.string.terminal_activation_verification_step1_open_verification_page_title: StringResource
  get() = terminal_activation_verification_step1_open_verification_page_title_delegate.value

public val Res.string.terminal_activation_verification_step1_scan_qrcode: StringResource
  get() = terminal_activation_verification_step1_scan_qrcode_delegate.value

public val Res.string.terminal_activation_verification_step1_scan_qrcode_title: StringResource
  get() = terminal_activation_verification_step1_scan_qrcode_title_delegate.value

public val Res.string.terminal_activation_verification_step1_show_me_how: StringResource
  get() = terminal_activation_verification_step1_show_me_how_delegate.value

public val Res.string.terminal_activation_verification_step1_verification_code_label: StringResource
  get() = terminal_activation_verification_step1_verification_code_label_delegate.value

public val Res.string.terminal_activation_verification_title: StringResource
  get() = terminal_activation_verification_title_delegate.value

public val Res.string.terminal_onboarding_initial_instructions: StringResource
  get() = terminal_onboarding_initial_instructions_delegate.value

public val Res.string.terminal_onboarding_initial_primary_cta: StringResource
  get() = terminal_onboarding_initial_primary_cta_delegate.value

public val Res.string.terminal_onboarding_qr_code_instructions: StringResource
  get() = terminal_onboarding_qr_code_instructions_delegate.value

public val Res.string.terminal_onboarding_qr_code_primary_cta: StringResource
  get() = terminal_onboarding_qr_code_primary_cta_delegate.value

public val Res.string.terminal_onboarding_qr_code_secondary_cta: StringResource
  get() = terminal_onboarding_qr_code_secondary_cta_delegate.value

public val Res.string.terminal_onboarding_website_verify_instructions: StringResource
  get() = terminal_onboarding_website_verify_instructions_delegate.value

public val Res.string.terminal_onboarding_website_verify_primary_cta: StringResource
  get() = terminal_onboarding_website_verify_primary_cta_delegate.value

public val Res.string.terminal_onboarding_website_verify_secondary_cta: StringResource
  get() = terminal_onboarding_website_verify_secondary_cta_delegate.value

// Registers every string resource of this file under its resource key.
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Each key is the exact text of the property name it maps to, so a lookup by name returns the
  // same StringResource the accessor gives. MutableMap.put replaces any value already stored under
  // the same key, so if the map is shared with other collectors, whichever writes a key last wins.
  // Within this function every key is distinct, so no entry here overwrites another.
  map.put("button_got_it", Res.string.button_got_it)
  map.put("button_see_other_option", Res.string.button_see_other_option)
  map.put("button_start_scanning", Res.string.button_start_scanning)
  map.put("error_screen_network_error", Res.string.error_screen_network_error)
  map.put("error_screen_network_error_cancel", Res.string.error_screen_network_error_cancel)
  // Reading Res.string.x here evaluates that property. For the accessors in this file, one call
  // therefore reads every delegate's value in turn, not just when a screen first asks for the
  // string.
  map.put("error_screen_network_error_message", Res.string.error_screen_network_error_message)
  // The key is written out as its own string, apart from the property it points at. Renaming a
  // resource means changing both the key and the property together. Otherwise a lookup by the old
  // key finds nothing, or the new name is reachable only through the accessor.
  map.put("error_screen_network_error_try_again",
      Res.string.error_screen_network_error_try_again)
  map.put("help_title", Res.string.help_title)
  map.put("terminal_activation_help_account_match_description",
      Res.string.terminal_activation_help_account_match_description)
  map.put("terminal_activation_help_account_match_title",
      Res.string.terminal_activation_help_account_match_title)
  map.put("terminal_activation_help_account_unknown_description",
      Res.string.terminal_activation_help_account_unknown_description)
  map.put("terminal_activation_help_account_unknown_title",
      Res.string.terminal_activation_help_account_unknown_title)
  map.put("terminal_activation_help_contact_description",
      Res.string.terminal_activation_help_contact_description)
  map.put("terminal_activation_help_contact_title",
      Res.string.terminal_activation_help_contact_title)
  map.put("terminal_activation_how_to_scan_other_option",
      Res.string.terminal_activation_how_to_scan_other_option)
  map.put("terminal_activation_how_to_scan_title",
      Res.string.terminal_activation_how_to_scan_title)
  map.put("terminal_activation_remote_login_info_cta_label",
      Res.string.terminal_activation_remote_login_info_cta_label)
  map.put("terminal_activation_remote_login_info_description",
      Res.string.terminal_activation_remote_login_info_description)
  map.put("terminal_activation_remote_login_info_title",
      Res.string.terminal_activation_remote_login_info_title)
  map.put("terminal_activation_verification_go_to_link",
      Res.string.terminal_activation_verification_go_to_link)
  map.put("terminal_activation_verification_help_check_spam_folders",
      Res.string.terminal_activation_verification_help_check_spam_folders)
  map.put("terminal_activation_verification_help_message",
      Res.string.terminal_activation_verification_help_message)
  map.put("terminal_activation_verification_help_need_more_help_qst",
      Res.string.terminal_activation_verification_help_need_more_help_qst)
  map.put("terminal_activation_verification_help_on_your_inbox",
      Res.string.terminal_activation_verification_help_on_your_inbox)
  map.put("terminal_activation_verification_help_scan_this_qr_code",
      Res.string.terminal_activation_verification_help_scan_this_qr_code)
  map.put("terminal_activation_verification_help_tip_search",
      Res.string.terminal_activation_verification_help_tip_search)
  map.put("terminal_activation_verification_help_tip_search_content",
      Res.string.terminal_activation_verification_help_tip_search_content)
  map.put("terminal_activation_verification_method_other",
      Res.string.terminal_activation_verification_method_other)
  map.put("terminal_activation_verification_method_qr_code",
      Res.string.terminal_activation_verification_method_qr_code)
  map.put("terminal_activation_verification_step1_ask_account_owner_to_access",
      Res.string.terminal_activation_verification_step1_ask_account_owner_to_access)
  map.put("terminal_activation_verification_step1_ask_to_insert_code",
      Res.string.terminal_activation_verification_step1_ask_to_insert_code)
  map.put("terminal_activation_verification_step1_how_to_scan",
      Res.string.terminal_activation_verification_step1_how_to_scan)
  map.put("terminal_activation_verification_step1_insert_code",
      Res.string.terminal_activation_verification_step1_insert_code)
  map.put("terminal_activation_verification_step1_new_code_in",
      Res.string.terminal_activation_verification_step1_new_code_in)
  map.put("terminal_activation_verification_step1_open_verification_page_title",
      Res.string.terminal_activation_verification_step1_open_verification_page_title)
  map.put("terminal_activation_verification_step1_scan_qrcode",
      Res.string.terminal_activation_verification_step1_scan_qrcode)
  map.put("terminal_activation_verification_step1_scan_qrcode_title",
      Res.string.terminal_activation_verification_step1_scan_qrcode_title)
  map.put("terminal_activation_verification_step1_show_me_how",
      Res.string.terminal_activation_verification_step1_show_me_how)
  map.put("terminal_activation_verification_step1_verification_code_label",
      Res.string.terminal_activation_verification_step1_verification_code_label)
  map.put("terminal_activation_verification_title",
      Res.string.terminal_activation_verification_title)
  // Entries are listed in key order only so they are easy to scan. Lookup by key does not depend
  // on the order in which the pairs were put.
  map.put("terminal_onboarding_initial_instructions",
      Res.string.terminal_onboarding_initial_instructions)
  map.put("terminal_onboarding_initial_primary_cta",
      Res.string.terminal_onboarding_initial_primary_cta)
  map.put("terminal_onboarding_qr_code_instructions",
      Res.string.terminal_onboarding_qr_code_instructions)
  map.put("terminal_onboarding_qr_code_primary_cta",
      Res.string.terminal_onboarding_qr_code_primary_cta)
  map.put("terminal_onboarding_qr_code_secondary_cta",
      Res.string.terminal_onboarding_qr_code_secondary_cta)
  map.put("terminal_onboarding_website_verify_instructions",
      Res.string.terminal_onboarding_website_verify_instructions)
  map.put("terminal_onboarding_website_verify_primary_cta",
      Res.string.terminal_onboarding_website_verify_primary_cta)
  map.put("terminal_onboarding_website_verify_secondary_cta",
      Res.string.terminal_onboarding_website_verify_secondary_cta)
}
