/*
 * Supplies the text for the stores feature by implementing StringsProvider, where each property
 * reads one entry from this module's generated Compose resources. Each getter is @Composable and
 * calls stringResource, so the string is resolved for the current resource environment, such as
 * the locale, only when it is read during composition. The class keeps no state and caches
 * nothing, so every read does a fresh lookup. Each property name matches its resource key exactly.
 */
package com.belrono.unifiedepossdk.poslink.internal.setup

import androidx.compose.runtime.Composable
import com.belrono.features.stores.StringsProvider
import org.jetbrains.compose.resources.stringResource
import telteza.unified_epos_sdk.poslink.generated.resources.Res
import telteza.unified_epos_sdk.poslink.generated.resources.error_screen_network_error
import telteza.unified_epos_sdk.poslink.generated.resources.error_screen_network_error_cancel
import telteza.unified_epos_sdk.poslink.generated.resources.error_screen_network_error_message
import telteza.unified_epos_sdk.poslink.generated.resources.error_screen_network_error_try_again
import telteza.unified_epos_sdk.poslink.generated.resources.help_account_match_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.help_account_match_title
import telteza.unified_epos_sdk.poslink.generated.resources.help_account_support_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.help_account_support_title
import telteza.unified_epos_sdk.poslink.generated.resources.help_account_which_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.help_account_which_title
import telteza.unified_epos_sdk.poslink.generated.resources.help_title
import telteza.unified_epos_sdk.poslink.generated.resources.need_help_title
import telteza.unified_epos_sdk.poslink.generated.resources.next_title
import telteza.unified_epos_sdk.poslink.generated.resources.stores_empty_app_bar_title
import telteza.unified_epos_sdk.poslink.generated.resources.stores_empty_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.stores_empty_title
import telteza.unified_epos_sdk.poslink.generated.resources.stores_empty_with_query_subtitle
import telteza.unified_epos_sdk.poslink.generated.resources.stores_search_title
import telteza.unified_epos_sdk.poslink.generated.resources.stores_select_title

/**
 * The constructor takes no parameters and the class has no fields, so an instance carries nothing
 * between reads and all text comes from Res.string entries.
 */
internal class StoresFeatureStringsImpl(
) : StringsProvider {
    
    override val stores_empty_app_bar_title: String
        @Composable get() = stringResource(Res.string.stores_empty_app_bar_title)
    
    override val stores_empty_subtitle: String
        @Composable get() = stringResource(Res.string.stores_empty_subtitle)
    
    override val stores_empty_title: String
        @Composable get() = stringResource(Res.string.stores_empty_title)
    
    /**
     * This key is separate from stores_empty_subtitle, so each locale can give the two empty-state
     * subtitles different wording.
     */
    override val stores_empty_with_query_subtitle: String
        @Composable get() = stringResource(Res.string.stores_empty_with_query_subtitle)
    
    override val stores_search_title: String
        @Composable get() = stringResource(Res.string.stores_search_title)
    
    override val stores_select_title: String
        @Composable get() = stringResource(Res.string.stores_select_title)
    
    /**
     * Keys without the stores_ prefix still resolve from this module's Res, not from the feature's
     * own resources.
     */
    override val need_help_title: String
        @Composable get() = stringResource(Res.string.need_help_title)
    
    override val next_title: String
        @Composable get() = stringResource(Res.string.next_title)
    
    override val help_title: String
        @Composable get() = stringResource(Res.string.help_title)
    
    /**
     * Each help title and its subtitle are looked up independently, so a missing entry affects
     * only the property that reads it.
     */
    override val help_account_match_title: String
        @Composable get() = stringResource(Res.string.help_account_match_title)
    
    override val help_account_match_subtitle: String
        @Composable get() = stringResource(Res.string.help_account_match_subtitle)
    
    override val help_account_which_title: String
        @Composable get() = stringResource(Res.string.help_account_which_title)
    
    override val help_account_which_subtitle: String
        @Composable get() = stringResource(Res.string.help_account_which_subtitle)
    
    override val help_account_support_title: String
        @Composable get() = stringResource(Res.string.help_account_support_title)
    
    override val help_account_support_subtitle: String
        @Composable get() = stringResource(Res.string.help_account_support_subtitle)
    
    /**
     * The network error texts come from the same generated Res as the store list strings, so all
     * of this provider's text shares one resource set.
     */
    override val error_screen_network_error: String
        @Composable get() = stringResource(Res.string.error_screen_network_error)
    
    override val error_screen_network_error_message: String
        @Composable get() = stringResource(Res.string.error_screen_network_error_message)
    
    override val error_screen_network_error_try_again: String
        @Composable get() = stringResource(Res.string.error_screen_network_error_try_again)
    
    /**
     * A new StringsProvider member needs a matching override here and a resource entry with the
     * same key. Without that entry, the generated Res.string accessor does not exist and this file
     * fails to compile.
     */
    override val error_screen_network_error_cancel: String
        @Composable get() = stringResource(Res.string.error_screen_network_error_cancel)
}
