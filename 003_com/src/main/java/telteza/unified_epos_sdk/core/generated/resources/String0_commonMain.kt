/*
 * Declares the common string resources, each one in three parts: an extension property on
 * Res.string, an init_ function that builds its StringResource, and an entry that
 * _collectCommonMainString0Resources puts into a map supplied by the caller. The getters read from
 * CommonMainString0 rather than calling init_ themselves, so callers see whatever instance that
 * object holds. Every resource points into the same strings.commonMain.cvr file with a byte offset
 * and size, and in key order each offset is the previous offset plus size plus one. Adding or
 * renaming a string means changing the getter, the init_ function and the map entry together, with
 * matching key text.
 */
@file:OptIn(InternalResourceApi::class)

package telteza.unified_epos_sdk.core.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Only adds entries and never clears the map; put replaces any value already under the same key,
 * so calling it twice, or after another source filled the same key, leaves this file's resource in
 * place. Each key string must equal the key field of the resource it maps to, or a lookup by name
 * returns a resource with a different key.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Twenty-five entries follow, one per getter below; a resource left out here stays reachable
  // through its getter but not by name through the map.
  map.put("back_title", CommonMainString0.back_title)
  map.put("close_title", CommonMainString0.close_title)
  map.put("landing_screen_card_activation_subtitle", CommonMainString0.landing_screen_card_activation_subtitle)
  map.put("landing_screen_card_activation_title", CommonMainString0.landing_screen_card_activation_title)
  map.put("landing_screen_connect_epos_subtitle", CommonMainString0.landing_screen_connect_epos_subtitle)
  map.put("landing_screen_connect_epos_title", CommonMainString0.landing_screen_connect_epos_title)
  map.put("landing_screen_its_activated_title", CommonMainString0.landing_screen_its_activated_title)
  map.put("landing_screen_start_auth", CommonMainString0.landing_screen_start_auth)
  map.put("landing_screen_step_counter_title", CommonMainString0.landing_screen_step_counter_title)
  map.put("landing_screen_title", CommonMainString0.landing_screen_title)
  map.put("need_help_title", CommonMainString0.need_help_title)
  map.put("next_title", CommonMainString0.next_title)
  map.put("refresh_list_title", CommonMainString0.refresh_list_title)
  map.put("stores_empty_app_bar_title", CommonMainString0.stores_empty_app_bar_title)
  map.put("stores_empty_subtitle", CommonMainString0.stores_empty_subtitle)
  map.put("stores_empty_title", CommonMainString0.stores_empty_title)
  map.put("stores_search_title", CommonMainString0.stores_search_title)
  map.put("stores_select_title", CommonMainString0.stores_select_title)
  map.put("terminals_app_bar_title", CommonMainString0.terminals_app_bar_title)
  map.put("terminals_empty_subtitle", CommonMainString0.terminals_empty_subtitle)
  map.put("terminals_empty_title", CommonMainString0.terminals_empty_title)
  map.put("terminals_question_subtitle", CommonMainString0.terminals_question_subtitle)
  map.put("terminals_question_title", CommonMainString0.terminals_question_title)
  map.put("terminals_search_title", CommonMainString0.terminals_search_title)
  map.put("try_again_title", CommonMainString0.try_again_title)
}

/**
 * The Res.string receiver only scopes the name and holds no state; each read returns what
 * CommonMainString0.back_title holds.
 */
internal val Res.string.back_title: StringResource
  get() = CommonMainString0.back_title

/**
 * The id is "string:" followed by the key. The single item covers 26 bytes starting at offset 10
 * of the shared file, that is bytes 10 through 35.
 */
internal fun init_back_title(): StringResource = StringResource(
  id = "string:back_title",
  key = "back_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 10, 26),
  ),
)

internal val Res.string.close_title: StringResource
  get() = CommonMainString0.close_title

/**
 * Starts at 37, which is back_title's 10 + 26 = 36 plus one, and spans 27 bytes through 63; the
 * next item therefore starts at 64 + 1 = 65.
 */
internal fun init_close_title(): StringResource = StringResource(
  id = "string:close_title",
  key = "close_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 37, 27),
  ),
)

internal val Res.string.landing_screen_card_activation_subtitle: StringResource
  get() = CommonMainString0.landing_screen_card_activation_subtitle

/**
 * At 155 bytes this is the largest span in the file, running from 65 through 219. A larger size
 * would reach offset 221 and overlap the next resource's bytes.
 */
internal fun init_landing_screen_card_activation_subtitle(): StringResource = StringResource(
  id = "string:landing_screen_card_activation_subtitle",
  key = "landing_screen_card_activation_subtitle",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 65, 155),
  ),
)

internal val Res.string.landing_screen_card_activation_title: StringResource
  get() = CommonMainString0.landing_screen_card_activation_title

/**
 * Each items set here holds exactly one ResourceItem with an empty qualifier set, so there is no
 * locale or other variant to choose between and the same bytes serve every environment.
 */
internal fun init_landing_screen_card_activation_title(): StringResource = StringResource(
  id = "string:landing_screen_card_activation_title",
  key = "landing_screen_card_activation_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 221, 96),
  ),
)

internal val Res.string.landing_screen_connect_epos_subtitle: StringResource
  get() = CommonMainString0.landing_screen_connect_epos_subtitle

/**
 * The body is laid out over two lines, but the resource is built the same way as the others,
 * covering bytes 318 through 425 (318 + 108 - 1).
 */
internal fun init_landing_screen_connect_epos_subtitle(): StringResource =
    StringResource(
  id = "string:landing_screen_connect_epos_subtitle",
  key = "landing_screen_connect_epos_subtitle",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 318, 108),
  ),
)

internal val Res.string.landing_screen_connect_epos_title: StringResource
  get() = CommonMainString0.landing_screen_connect_epos_title

/**
 * 318 + 108 = 426, plus one gives this offset of 427. Moving one item's offset without shifting
 * the following ones would break that chain.
 */
internal fun init_landing_screen_connect_epos_title(): StringResource = StringResource(
  id = "string:landing_screen_connect_epos_title",
  key = "landing_screen_connect_epos_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 427, 77),
  ),
)

internal val Res.string.landing_screen_its_activated_title: StringResource
  get() = CommonMainString0.landing_screen_its_activated_title

/**
 * Covers 505 through 574; the getter above and the map entry for this key both resolve to
 * CommonMainString0's instance, not to a fresh call of this function.
 */
internal fun init_landing_screen_its_activated_title(): StringResource = StringResource(
  id = "string:landing_screen_its_activated_title",
  key = "landing_screen_its_activated_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 505, 70),
  ),
)

internal val Res.string.landing_screen_start_auth: StringResource
  get() = CommonMainString0.landing_screen_start_auth

/**
 * 505 + 70 = 575, plus one gives 576. The 69 bytes end at 644.
 */
internal fun init_landing_screen_start_auth(): StringResource = StringResource(
  id = "string:landing_screen_start_auth",
  key = "landing_screen_start_auth",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 576, 69),
  ),
)

internal val Res.string.landing_screen_step_counter_title: StringResource
  get() = CommonMainString0.landing_screen_step_counter_title

/**
 * Covers 646 through 694; 646 + 49 + 1 = 696 is where landing_screen_title begins.
 */
internal fun init_landing_screen_step_counter_title(): StringResource = StringResource(
  id = "string:landing_screen_step_counter_title",
  key = "landing_screen_step_counter_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 646, 49),
  ),
)

internal val Res.string.landing_screen_title: StringResource
  get() = CommonMainString0.landing_screen_title

/**
 * Spans 108 bytes from 696, ending at 803, so need_help_title begins at 805.
 */
internal fun init_landing_screen_title(): StringResource = StringResource(
  id = "string:landing_screen_title",
  key = "landing_screen_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 696, 108),
  ),
)

internal val Res.string.need_help_title: StringResource
  get() = CommonMainString0.need_help_title

/**
 * 39 bytes from 805, ending at 843; the id and key must keep the same suffix as the map entry for
 * need_help_title.
 */
internal fun init_need_help_title(): StringResource = StringResource(
  id = "string:need_help_title",
  key = "need_help_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 805, 39),
  ),
)

internal val Res.string.next_title: StringResource
  get() = CommonMainString0.next_title

/**
 * Covers 845 through 870; 845 + 26 + 1 = 872 for refresh_list_title.
 */
internal fun init_next_title(): StringResource = StringResource(
  id = "string:next_title",
  key = "next_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 845, 26),
  ),
)

internal val Res.string.refresh_list_title: StringResource
  get() = CommonMainString0.refresh_list_title

/**
 * 872 + 42 = 914, so the next item starts at 915.
 */
internal fun init_refresh_list_title(): StringResource = StringResource(
  id = "string:refresh_list_title",
  key = "refresh_list_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 872, 42),
  ),
)

internal val Res.string.stores_empty_app_bar_title: StringResource
  get() = CommonMainString0.stores_empty_app_bar_title

/**
 * Covers 915 through 972; its key also appears as the map key stores_empty_app_bar_title, and the
 * two must stay identical.
 */
internal fun init_stores_empty_app_bar_title(): StringResource = StringResource(
  id = "string:stores_empty_app_bar_title",
  key = "stores_empty_app_bar_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 915, 58),
  ),
)

internal val Res.string.stores_empty_subtitle: StringResource
  get() = CommonMainString0.stores_empty_subtitle

/**
 * 109 bytes from 974, ending at 1082. Offsets grow past 1000 here with no change to the step rule.
 */
internal fun init_stores_empty_subtitle(): StringResource = StringResource(
  id = "string:stores_empty_subtitle",
  key = "stores_empty_subtitle",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 974, 109),
  ),
)

internal val Res.string.stores_empty_title: StringResource
  get() = CommonMainString0.stores_empty_title

/**
 * 1084 + 46 + 1 = 1131, where stores_search_title begins.
 */
internal fun init_stores_empty_title(): StringResource = StringResource(
  id = "string:stores_empty_title",
  key = "stores_empty_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 1084, 46),
  ),
)

internal val Res.string.stores_search_title: StringResource
  get() = CommonMainString0.stores_search_title

/**
 * Covers 1131 through 1181; 1131 + 51 + 1 = 1183 for stores_select_title.
 */
internal fun init_stores_search_title(): StringResource = StringResource(
  id = "string:stores_search_title",
  key = "stores_search_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 1131, 51),
  ),
)

internal val Res.string.stores_select_title: StringResource
  get() = CommonMainString0.stores_select_title

/**
 * 43 bytes from 1183, ending at 1225.
 */
internal fun init_stores_select_title(): StringResource = StringResource(
  id = "string:stores_select_title",
  key = "stores_select_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 1183, 43),
  ),
)

internal val Res.string.terminals_app_bar_title: StringResource
  get() = CommonMainString0.terminals_app_bar_title

/**
 * 1183 + 43 + 1 = 1227; this item spans 59 bytes through 1285.
 */
internal fun init_terminals_app_bar_title(): StringResource = StringResource(
  id = "string:terminals_app_bar_title",
  key = "terminals_app_bar_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 1227, 59),
  ),
)

internal val Res.string.terminals_empty_subtitle: StringResource
  get() = CommonMainString0.terminals_empty_subtitle

/**
 * 104 bytes from 1287, ending at 1390, so terminals_empty_title begins at 1392.
 */
internal fun init_terminals_empty_subtitle(): StringResource = StringResource(
  id = "string:terminals_empty_subtitle",
  key = "terminals_empty_subtitle",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 1287, 104),
  ),
)

internal val Res.string.terminals_empty_title: StringResource
  get() = CommonMainString0.terminals_empty_title

/**
 * Covers 1392 through 1460.
 */
internal fun init_terminals_empty_title(): StringResource = StringResource(
  id = "string:terminals_empty_title",
  key = "terminals_empty_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 1392, 69),
  ),
)

internal val Res.string.terminals_question_subtitle: StringResource
  get() = CommonMainString0.terminals_question_subtitle

/**
 * The second-largest span, 127 bytes from 1462 through 1588; 1462 + 127 + 1 = 1590 for the next
 * item.
 */
internal fun init_terminals_question_subtitle(): StringResource = StringResource(
  id = "string:terminals_question_subtitle",
  key = "terminals_question_subtitle",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 1462, 127),
  ),
)

internal val Res.string.terminals_question_title: StringResource
  get() = CommonMainString0.terminals_question_title

/**
 * Covers 1590 through 1657.
 */
internal fun init_terminals_question_title(): StringResource = StringResource(
  id = "string:terminals_question_title",
  key = "terminals_question_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 1590, 68),
  ),
)

internal val Res.string.terminals_search_title: StringResource
  get() = CommonMainString0.terminals_search_title

/**
 * 1659 + 74 = 1733, so the last item starts at 1734.
 */
internal fun init_terminals_search_title(): StringResource = StringResource(
  id = "string:terminals_search_title",
  key = "terminals_search_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 1659, 74),
  ),
)

/**
 * The last of the twenty-five getters, matching the final map entry above.
 */
internal val Res.string.try_again_title: StringResource
  get() = CommonMainString0.try_again_title

/**
 * Covers 1734 through 1768, the highest bytes any resource here reads. A new string added after it
 * would start at 1734 + 35 + 1 = 1770 under the same rule.
 */
internal fun init_try_again_title(): StringResource = StringResource(
  id = "string:try_again_title",
  key = "try_again_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.core.generated.resources/values/strings.commonMain.cvr", 1734, 35),
  ),
)
