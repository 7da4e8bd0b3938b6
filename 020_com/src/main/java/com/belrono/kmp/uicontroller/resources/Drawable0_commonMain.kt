/*
 * Declares the SDK window icon as a drawable resource that is built on first use; the file-wide
 * opt-in allows the internal resource constructors it calls.
 */
@file:OptIn(InternalResourceApi::class)

package com.belrono.kmp.uicontroller.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/** Window icon of the SDK windows. */
private const val MD: String = "composeResources/com.belrono.kmp.uicontroller.resources/"

internal val Res.drawable.ic_teya_launcher: DrawableResource by lazy {
  // The empty qualifier set lets this one PNG serve every locale, theme and density.
  DrawableResource("drawable:ic_teya_launcher", setOf(ResourceItem(setOf(), "${MD}drawable/ic_teya_launcher.png", -1, -1)))
}
