/*
 * Gives the store picker fixed English texts so the picker tests can find nodes and assert screens
 * by exact string match. Each getter is marked @Composable to match the member it overrides, yet
 * only returns a constant.
 */
package com.belrono.features.stores

import androidx.compose.runtime.Composable

/** The store picker's texts as plain English, standing in for the SDK's localized strings. */
object TestStrings : StringsProvider {
    /**
     * The empty screen shows this app-bar title together with the empty title and subtitle below
     * it; the picker test waits for one and checks the others, so editing any of them means
     * editing the test's expected strings too.
     */
    override val stores_empty_app_bar_title: String @Composable get() = "No stores"
    override val stores_empty_subtitle: String @Composable get() = "This account has no stores yet"
    override val stores_empty_title: String @Composable get() = "No stores found"
    override val stores_empty_with_query_subtitle: String @Composable get() = "No store matches the search"
    override val stores_search_title: String @Composable get() = "Search"
    /**
     * The picker test waits for this exact title to know that the store list window is up.
     */
    override val stores_select_title: String @Composable get() = "Select a store"
    override val need_help_title: String @Composable get() = "Need help?"
    override val next_title: String @Composable get() = "Next"
    override val help_title: String @Composable get() = "Help"
    override val help_account_match_title: String @Composable get() = "Same account?"
    override val help_account_match_subtitle: String @Composable get() = "Log in with the account that owns the stores."
    override val help_account_which_title: String @Composable get() = "Which account?"
    override val help_account_which_subtitle: String @Composable get() = "Ask the account owner."
    override val help_account_support_title: String @Composable get() = "Support"
    override val help_account_support_subtitle: String @Composable get() = "Scan the code to reach the help centre."
    /**
     * These four texts make up the network-error screen; the test waits for the title and then
     * clicks Try again and Cancel by these exact strings.
     */
    override val error_screen_network_error: String @Composable get() = "No connection"
    override val error_screen_network_error_message: String @Composable get() = "The store list could not be loaded."
    override val error_screen_network_error_try_again: String @Composable get() = "Try again"
    override val error_screen_network_error_cancel: String @Composable get() = "Cancel"
}
