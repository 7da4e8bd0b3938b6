/*
 * Declares this package's drawable resources as lazy extension properties on Res.drawable. Each
 * builds a DrawableResource that maps an id of the form drawable:<name> to one or more files under
 * the MD prefix. Most entries are XML files with one unqualified item. The three image_ WebP
 * resources with density folders list one file per density from HDPI to XXXHDPI, plus an
 * unqualified copy. _collectCommonMainDrawable0Resources reads every property and stores the
 * result under its bare name, so calling it builds all of them.
 */
package telteza.unified_epos_sdk.poslink.generated.resources

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Shared path prefix for every ResourceItem in this file. For example, "${MD}drawable/ic_info.xml"
 * expands to
 * composeResources/telteza.unified_epos_sdk.poslink.generated.resources/drawable/ic_info.xml.
 * Changing it moves the paths of all 22 resources at once.
 */
@OptIn(InternalResourceApi::class)
private const val MD: String = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/"

@delegate:ResourceContentHash(hash = -1938400236)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.epos_screen_initial_overlay: DrawableResource by lazy {
  // Runs once, on first access through lazy, and later reads return that same instance. The id is
  // the drawable: prefix followed by the resource name, and the one item with an empty qualifier
  // set offers this single XML file for every configuration.
  DrawableResource(
    id = "drawable:epos_screen_initial_overlay",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/epos_screen_initial_overlay.xml",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = -1554282330)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.epos_screen_on_overlay: DrawableResource by lazy {
  // Same shape as the overlay above, with only the id, file name and hash changed. A new XML
  // drawable follows this block and also needs a matching put in the collect function below.
  DrawableResource(
    id = "drawable:epos_screen_on_overlay",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/epos_screen_on_overlay.xml",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = -1099938929)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_chat_bubble: DrawableResource by lazy {
  // Every ResourceItem in this file passes the same two positional -1 arguments after the path, so
  // items differ only in qualifiers and path.
  DrawableResource(
    id = "drawable:ic_chat_bubble",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/ic_chat_bubble.xml",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = 2087550501)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_device_verification_preview: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_device_verification_preview",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/ic_device_verification_preview.xml",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = -110538476)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_info: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_info",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/ic_info.xml",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = -139630891)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_no_wifi: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_no_wifi",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/ic_no_wifi.xml",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = -1466357248)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_payment_error: DrawableResource by lazy {
  // The id text after drawable: and the map key used for this resource in
  // _collectCommonMainDrawable0Resources are the same name. Renaming one without the other leaves
  // the key and the id out of step.
  DrawableResource(
    id = "drawable:ic_payment_error",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/ic_payment_error.xml",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = 962025016)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_payment_success: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_payment_success",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/ic_payment_success.xml",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = -630836125)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_poslink_cloud: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_poslink_cloud",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/ic_poslink_cloud.xml",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = 1723926588)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_question: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_question",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/ic_question.xml",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = -828055085)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_refresh: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_refresh",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/ic_refresh.xml",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = -1065603537)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_search: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_search",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/ic_search.xml",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = 603190920)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_store_square: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_store_square",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/ic_store_square.xml",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = -412194347)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_teya_logo: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_teya_logo",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/ic_teya_logo.xml",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = -1815953363)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_teya_logo_payment: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_teya_logo_payment",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/ic_teya_logo_payment.xml",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = -1481390399)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_teya_logo_with_circles: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_teya_logo_with_circles",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/ic_teya_logo_with_circles.xml",
        -1,
        -1,
      )
    ),
  )
}

/**
 * Unlike the XML entries, this is a WebP bitmap listed in five density folders plus an unqualified
 * copy, all under one id.
 */
@delegate:ResourceContentHash(hash = -193174347)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.image_epos: DrawableResource by lazy {
  // The set holds six items: one per DensityQualifier from HDPI to XXXHDPI, and a last item with
  // no qualifiers that the resource library can fall back to when no density item matches. An
  // xhdpi screen, for example, matches drawable-xhdpi/image_epos.webp.
  DrawableResource(
    id = "drawable:image_epos",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(DensityQualifier.HDPI),
        path = "${MD}drawable-hdpi/image_epos.webp",
        -1,
        -1,
      ),
      ResourceItem(
        qualifiers = setOf(DensityQualifier.MDPI),
        path = "${MD}drawable-mdpi/image_epos.webp",
        -1,
        -1,
      ),
      ResourceItem(
        qualifiers = setOf(DensityQualifier.XHDPI),
        path = "${MD}drawable-xhdpi/image_epos.webp",
        -1,
        -1,
      ),
      ResourceItem(
        qualifiers = setOf(DensityQualifier.XXHDPI),
        path = "${MD}drawable-xxhdpi/image_epos.webp",
        -1,
        -1,
      ),
      ResourceItem(
        qualifiers = setOf(DensityQualifier.XXXHDPI),
        path = "${MD}drawable-xxxhdpi/image_epos.webp",
        -1,
        -1,
      ),
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/image_epos.webp",
        -1,
        -1,
      )
    ),
  )
}

/**
 * image_epos_finish has a single unqualified file, used at every density.
 */
@OptIn(InternalResourceApi::class)
internal val Res.drawable.image_epos_finish: DrawableResource by lazy {
  // This delegate has no ResourceContentHash annotation, unlike the other accessors here. The
  // DrawableResource itself is built the same way.
  DrawableResource(
    id = "drawable:image_epos_finish",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/image_epos_finish.webp",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = 806714546)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.image_terminals: DrawableResource by lazy {
  // Same six-item layout as image_epos. Each folder name, such as drawable-hdpi or drawable-mdpi,
  // matches the qualifier on its item, so the folder and the qualifier have to be changed
  // together.
  DrawableResource(
    id = "drawable:image_terminals",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(DensityQualifier.HDPI),
        path = "${MD}drawable-hdpi/image_terminals.webp",
        -1,
        -1,
      ),
      ResourceItem(
        qualifiers = setOf(DensityQualifier.MDPI),
        path = "${MD}drawable-mdpi/image_terminals.webp",
        -1,
        -1,
      ),
      ResourceItem(
        qualifiers = setOf(DensityQualifier.XHDPI),
        path = "${MD}drawable-xhdpi/image_terminals.webp",
        -1,
        -1,
      ),
      ResourceItem(
        qualifiers = setOf(DensityQualifier.XXHDPI),
        path = "${MD}drawable-xxhdpi/image_terminals.webp",
        -1,
        -1,
      ),
      ResourceItem(
        qualifiers = setOf(DensityQualifier.XXXHDPI),
        path = "${MD}drawable-xxxhdpi/image_terminals.webp",
        -1,
        -1,
      ),
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/image_terminals.webp",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = 1074395052)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.image_terminals_preview: DrawableResource by lazy {
  // Has its own id and its own six files, separate from image_terminals. Changing one set of
  // density files leaves the other as it was.
  DrawableResource(
    id = "drawable:image_terminals_preview",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(DensityQualifier.HDPI),
        path = "${MD}drawable-hdpi/image_terminals_preview.webp",
        -1,
        -1,
      ),
      ResourceItem(
        qualifiers = setOf(DensityQualifier.MDPI),
        path = "${MD}drawable-mdpi/image_terminals_preview.webp",
        -1,
        -1,
      ),
      ResourceItem(
        qualifiers = setOf(DensityQualifier.XHDPI),
        path = "${MD}drawable-xhdpi/image_terminals_preview.webp",
        -1,
        -1,
      ),
      ResourceItem(
        qualifiers = setOf(DensityQualifier.XXHDPI),
        path = "${MD}drawable-xxhdpi/image_terminals_preview.webp",
        -1,
        -1,
      ),
      ResourceItem(
        qualifiers = setOf(DensityQualifier.XXXHDPI),
        path = "${MD}drawable-xxxhdpi/image_terminals_preview.webp",
        -1,
        -1,
      ),
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/image_terminals_preview.webp",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = 646102657)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.integrated_mode_off: DrawableResource by lazy {
  // This entry and integrated_mode_on are separate XML drawables, each with a single unqualified
  // item.
  DrawableResource(
    id = "drawable:integrated_mode_off",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/integrated_mode_off.xml",
        -1,
        -1,
      )
    ),
  )
}

@delegate:ResourceContentHash(hash = -1561617170)
@OptIn(InternalResourceApi::class)
internal val Res.drawable.integrated_mode_on: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:integrated_mode_on",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(),
        path = "${MD}drawable/integrated_mode_on.xml",
        -1,
        -1,
      )
    ),
  )
}

/**
 * Adds every drawable declared above to the caller's map in place, keyed by the name without the
 * drawable: prefix, and returns nothing. Because put overwrites, an existing entry with the same
 * key is replaced. Callers must opt in to InternalResourceApi to call it.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Each Res.drawable read here runs that property's lazy initializer if it has not yet run. After
  // one call, all 22 DrawableResource objects exist, and later calls put the same instances again.
  map.put("epos_screen_initial_overlay", Res.drawable.epos_screen_initial_overlay)
  map.put("epos_screen_on_overlay", Res.drawable.epos_screen_on_overlay)
  map.put("ic_chat_bubble", Res.drawable.ic_chat_bubble)
  map.put("ic_device_verification_preview", Res.drawable.ic_device_verification_preview)
  map.put("ic_info", Res.drawable.ic_info)
  map.put("ic_no_wifi", Res.drawable.ic_no_wifi)
  map.put("ic_payment_error", Res.drawable.ic_payment_error)
  map.put("ic_payment_success", Res.drawable.ic_payment_success)
  map.put("ic_poslink_cloud", Res.drawable.ic_poslink_cloud)
  map.put("ic_question", Res.drawable.ic_question)
  map.put("ic_refresh", Res.drawable.ic_refresh)
  map.put("ic_search", Res.drawable.ic_search)
  map.put("ic_store_square", Res.drawable.ic_store_square)
  map.put("ic_teya_logo", Res.drawable.ic_teya_logo)
  map.put("ic_teya_logo_payment", Res.drawable.ic_teya_logo_payment)
  map.put("ic_teya_logo_with_circles", Res.drawable.ic_teya_logo_with_circles)
  // One key covers all six density files of image_epos, because the map stores the whole
  // DrawableResource rather than single paths.
  map.put("image_epos", Res.drawable.image_epos)
  map.put("image_epos_finish", Res.drawable.image_epos_finish)
  map.put("image_terminals", Res.drawable.image_terminals)
  map.put("image_terminals_preview", Res.drawable.image_terminals_preview)
  map.put("integrated_mode_off", Res.drawable.integrated_mode_off)
  // Last of the 22 entries, one per property above. A new accessor cannot be reached through this
  // map until a put for it is added here.
  map.put("integrated_mode_on", Res.drawable.integrated_mode_on)
}
