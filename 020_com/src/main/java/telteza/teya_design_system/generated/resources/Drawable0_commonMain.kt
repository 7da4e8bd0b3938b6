/*
 * Lazy DrawableResource accessors for the design system, resolved under MD. The opt-in covers
 * ResourceItem.
 */
@file:OptIn(InternalResourceApi::class)

package telteza.teya_design_system.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/** Drawables of the design system. */
private const val MD: String = "composeResources/telteza.teya_design_system.generated.resources/"

/**
 * One unqualified item, built on first use and then reused.
 */
internal val Res.drawable.ic_black_loading_icon: DrawableResource by lazy {
  DrawableResource("drawable:ic_black_loading_icon", setOf(ResourceItem(setOf(), "${MD}drawable/ic_black_loading_icon.xml", -1, -1)))
}
