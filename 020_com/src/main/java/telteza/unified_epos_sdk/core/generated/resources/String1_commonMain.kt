@file:OptIn(InternalResourceApi::class)

package telteza.unified_epos_sdk.core.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/*
 * An accessor the stores list calls that the generated set (003 String0_commonMain.kt) lacks. Its
 * record follows the last one of the strings file (written by 020_com/tools/gen_compose_resources.py).
 */
private const val MD = "composeResources/telteza.unified_epos_sdk.core.generated.resources/"

internal val Res.string.stores_search_placeholder: StringResource by lazy {
    StringResource("string:stores_search_placeholder", "stores_search_placeholder", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1770, 69),
    ))
}
