/*
 * Holds one lazily created StringResource per UI text key: its same-named init function produces
 * it the first time the property is read, and the result is cached afterwards.
 */
package telteza.unified_epos_sdk.core.generated.resources

import org.jetbrains.compose.resources.StringResource

/**
 * Touching any one property initializes the object but not the other lazies. Each lazy uses
 * Kotlin's default synchronized mode, so concurrent first reads still run an init function only
 * once.
 */
internal object CommonMainString0 {
  /**
   * A lazy does not cache a failure: if an init function throws, the next read calls it again.
   */
  val back_title: StringResource by lazy { init_back_title() }

  val close_title: StringResource by lazy { init_close_title() }

  /**
   * No property here depends on another, so they can be read in any order and each read triggers
   * only its own init function.
   */
  val landing_screen_card_activation_subtitle: StringResource by lazy {
      init_landing_screen_card_activation_subtitle() }

  val landing_screen_card_activation_title: StringResource by lazy {
      init_landing_screen_card_activation_title() }

  val landing_screen_connect_epos_subtitle: StringResource by lazy {
      init_landing_screen_connect_epos_subtitle() }

  val landing_screen_connect_epos_title: StringResource by lazy { init_landing_screen_connect_epos_title()
      }

  val landing_screen_its_activated_title: StringResource by lazy { init_landing_screen_its_activated_title()
      }

  val landing_screen_start_auth: StringResource by lazy { init_landing_screen_start_auth() }

  val landing_screen_step_counter_title: StringResource by lazy {
      init_landing_screen_step_counter_title() }

  val landing_screen_title: StringResource by lazy { init_landing_screen_title() }

  val need_help_title: StringResource by lazy { init_need_help_title() }

  val next_title: StringResource by lazy { init_next_title() }

  val refresh_list_title: StringResource by lazy { init_refresh_list_title() }

  val stores_empty_app_bar_title: StringResource by lazy { init_stores_empty_app_bar_title() }

  val stores_empty_subtitle: StringResource by lazy { init_stores_empty_subtitle() }

  val stores_empty_title: StringResource by lazy { init_stores_empty_title() }

  val stores_search_title: StringResource by lazy { init_stores_search_title() }

  val stores_select_title: StringResource by lazy { init_stores_select_title() }

  val terminals_app_bar_title: StringResource by lazy { init_terminals_app_bar_title() }

  val terminals_empty_subtitle: StringResource by lazy { init_terminals_empty_subtitle() }

  val terminals_empty_title: StringResource by lazy { init_terminals_empty_title() }

  val terminals_question_subtitle: StringResource by lazy { init_terminals_question_subtitle() }

  val terminals_question_title: StringResource by lazy { init_terminals_question_title() }

  val terminals_search_title: StringResource by lazy { init_terminals_search_title() }

  val try_again_title: StringResource by lazy { init_try_again_title() }
}
