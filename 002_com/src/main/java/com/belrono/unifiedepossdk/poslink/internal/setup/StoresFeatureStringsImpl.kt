/*
 * Supplies the text that the stores feature's StringsProvider contract asks for by mapping each
 * required property to an entry in this module's generated Compose Multiplatform string resources.
 * Nothing is stored: every property is a composable getter that looks its string up through
 * stringResource each time it is read. Callers must therefore read these values from inside a
 * composition. Because an instance holds no state, creating several instances behaves the same as
 * sharing one.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import androidx.compose.runtime.Composable
import com.belrono.features.stores.StringsProvider
import org.jetbrains.compose.resources.stringResource
import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.stores_empty_app_bar_title
import telteza.unified_epos_sdk.poslink.generated.resources.stores_empty_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.stores_empty_title
import telteza.unified_epos_sdk.poslink.generated.resources.stores_empty_with_query_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.stores_search_title
import telteza.unified_epos_sdk.poslink.generated.resources.stores_select_title
import telteza.unified_epos_sdk.poslink.generated.resources.need_help_title
import telteza.unified_epos_sdk.poslink.generated.resources.next_title
import telteza.unified_epos_sdk.poslink.generated.resources.help_title
import telteza.unified_epos_sdk.poslink.generated.resources.help_account_match_title
import telteza.unified_epos_sdk.poslink.generated.resources.help_account_match_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.help_account_which_title
import telteza.unified_epos_sdk.poslink.generated.resources.help_account_which_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.help_account_support_title
import telteza.unified_epos_sdk.poslink.generated.resources.help_account_support_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.error_screen_network_error
import telteza.unified_epos_sdk.poslink.generated.resources.error_screen_network_error_message
import telteza.unified_epos_sdk.poslink.generated.resources.error_screen_network_error_try_again
import telteza.unified_epos_sdk.poslink.generated.resources.error_screen_network_error_cancel

/**
 * Internal visibility keeps this mapping inside the module, so other code reaches it only through
 * the StringsProvider type it implements.
 */
internal class StoresFeatureStringsImpl : StringsProvider {

    /**
     * Each override reads the Res.string entry with the same name as the property. Adding a string
     * means adding the resource, so that the generated accessor exists, and then adding a getter
     * here. Without the resource, the Res.string reference will not compile.
     */
    override val stores_empty_app_bar_title: String
        @Composable get() = stringResource(
            Res.string.stores_empty_app_bar_title,
        )

    override val stores_empty_subtitle: String
        @Composable get() = stringResource(
            Res.string.stores_empty_subtitle,
        )

    override val stores_empty_title: String
        @Composable get() = stringResource(
            Res.string.stores_empty_title,
        )

    override val stores_empty_with_query_subtitle: String
        @Composable get() = stringResource(
            Res.string.stores_empty_with_query_subtitle,
        )

    override val stores_search_title: String
        @Composable get() = stringResource(
            Res.string.stores_search_title,
        )

    override val stores_select_title: String
        @Composable get() = stringResource(
            Res.string.stores_select_title,
        )

    /**
     * The lookup runs on every access, not once at construction. The returned text therefore
     * follows the current resource environment, such as the active locale, instead of being a
     * value fixed when the object was created.
     */
    override val need_help_title: String
        @Composable get() = stringResource(
            Res.string.need_help_title,
        )

    override val next_title: String
        @Composable get() = stringResource(
            Res.string.next_title,
        )

    override val help_title: String
        @Composable get() = stringResource(
            Res.string.help_title,
        )

    override val help_account_match_title: String
        @Composable get() = stringResource(
            Res.string.help_account_match_title,
        )

    override val help_account_match_subtitle: String
        @Composable get() = stringResource(
            Res.string.help_account_match_subtitle,
        )

    override val help_account_which_title: String
        @Composable get() = stringResource(
            Res.string.help_account_which_title,
        )

    override val help_account_which_subtitle: String
        @Composable get() = stringResource(
            Res.string.help_account_which_subtitle,
        )

    override val help_account_support_title: String
        @Composable get() = stringResource(
            Res.string.help_account_support_title,
        )

    override val help_account_support_subtitle: String
        @Composable get() = stringResource(
            Res.string.help_account_support_subtitle,
        )

    /**
     * The four network error properties are independent lookups. A screen that shows all of them
     * makes four separate stringResource calls in the same composition, and no string is derived
     * from another.
     */
    override val error_screen_network_error: String
        @Composable get() = stringResource(
            Res.string.error_screen_network_error,
        )

    override val error_screen_network_error_message: String
        @Composable get() = stringResource(
            Res.string.error_screen_network_error_message,
        )

    override val error_screen_network_error_try_again: String
        @Composable get() = stringResource(
            Res.string.error_screen_network_error_try_again,
        )

    /**
     * Like every getter here, this one passes no format arguments. If the stored resource text
     * contains placeholders, they are returned unfilled.
     */
    override val error_screen_network_error_cancel: String
        @Composable get() = stringResource(
            Res.string.error_screen_network_error_cancel,
        )
}
