/*
 * Lazy FontResource accessors for the design system's Figtree fonts. The opt-in covers the
 * internal ResourceItem API.
 */
@file:OptIn(InternalResourceApi::class)

package telteza.teya_design_system.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/** Fonts of the design system; one file each, for every locale and density. */
private const val MD: String = "composeResources/telteza.teya_design_system.generated.resources/"

/**
 * Empty qualifiers mean a single .ttf file serves every locale and density.
 */
internal val Res.font.figtree_regular: FontResource by lazy {
  FontResource("font:figtree_regular", setOf(ResourceItem(setOf(), "${MD}font/figtree_regular.ttf", -1, -1)))
}

/**
 * The semi-bold weight is a separate file and a separate resource from the regular one.
 */
internal val Res.font.figtree_semi_bold: FontResource by lazy {
  FontResource("font:figtree_semi_bold", setOf(ResourceItem(setOf(), "${MD}font/figtree_semi_bold.ttf", -1, -1)))
}
