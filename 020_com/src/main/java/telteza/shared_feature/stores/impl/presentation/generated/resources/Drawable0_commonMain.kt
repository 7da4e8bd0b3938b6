/*
 * Declares lazy DrawableResource accessors on Res.drawable for the store picker screens. Each
 * accessor points at one XML file under MD. The opt-in is needed because ResourceItem is an
 * internal resource API.
 */
@file:OptIn(InternalResourceApi::class)

package telteza.shared_feature.stores.impl.presentation.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/** Drawables of the store picker screens. */
private const val MD: String = "composeResources/telteza.shared_feature.stores.impl.presentation.generated.resources/"

/**
 * by lazy builds the resource on first access and then reuses it. The one item has empty
 * qualifiers, so every locale and density gets the same file. Its offset and size are -1, -1,
 * whereas the string records in this code base give an offset and length into a .cvr file.
 */
internal val Res.drawable.ic_chat_bubble: DrawableResource by lazy {
  DrawableResource("drawable:ic_chat_bubble", setOf(ResourceItem(setOf(), "${MD}drawable/ic_chat_bubble.xml", -1, -1)))
}

internal val Res.drawable.ic_network_error: DrawableResource by lazy {
  DrawableResource("drawable:ic_network_error", setOf(ResourceItem(setOf(), "${MD}drawable/ic_network_error.xml", -1, -1)))
}

internal val Res.drawable.ic_no_wifi: DrawableResource by lazy {
  DrawableResource("drawable:ic_no_wifi", setOf(ResourceItem(setOf(), "${MD}drawable/ic_no_wifi.xml", -1, -1)))
}

internal val Res.drawable.ic_refresh: DrawableResource by lazy {
  DrawableResource("drawable:ic_refresh", setOf(ResourceItem(setOf(), "${MD}drawable/ic_refresh.xml", -1, -1)))
}

internal val Res.drawable.ic_search: DrawableResource by lazy {
  DrawableResource("drawable:ic_search", setOf(ResourceItem(setOf(), "${MD}drawable/ic_search.xml", -1, -1)))
}

internal val Res.drawable.ic_store_square: DrawableResource by lazy {
  DrawableResource("drawable:ic_store_square", setOf(ResourceItem(setOf(), "${MD}drawable/ic_store_square.xml", -1, -1)))
}

/**
 * Follows the same single-item pattern as the icons above.
 */
internal val Res.drawable.stores_empty_illustration: DrawableResource by lazy {
  DrawableResource("drawable:stores_empty_illustration", setOf(ResourceItem(setOf(), "${MD}drawable/stores_empty_illustration.xml", -1, -1)))
}
