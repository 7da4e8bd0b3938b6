/*
 * The texts of the store picker's screens, given by the caller (the SDK's localized strings).
 */
package com.belrono.features.stores

import androidx.compose.runtime.Composable

/**
 * The suppression keeps the snake_case property names from being flagged by the Kotlin naming
 * check.
 */
@Suppress("PropertyName")
interface StringsProvider {
    val stores_empty_app_bar_title: String @Composable get
    val stores_empty_subtitle: String @Composable get
    val stores_empty_title: String @Composable get
    val stores_empty_with_query_subtitle: String @Composable get
    val stores_search_title: String @Composable get
    val stores_select_title: String @Composable get
    val need_help_title: String @Composable get
    val next_title: String @Composable get
    val help_title: String @Composable get
    /**
     * The help_account texts come as title and subtitle pairs, three pairs in all.
     */
    val help_account_match_title: String @Composable get
    val help_account_match_subtitle: String @Composable get
    val help_account_which_title: String @Composable get
    val help_account_which_subtitle: String @Composable get
    val help_account_support_title: String @Composable get
    val help_account_support_subtitle: String @Composable get
    /**
     * The four error_screen texts form one set for the network-error screen.
     */
    val error_screen_network_error: String @Composable get
    val error_screen_network_error_message: String @Composable get
    val error_screen_network_error_try_again: String @Composable get
    val error_screen_network_error_cancel: String @Composable get
}
