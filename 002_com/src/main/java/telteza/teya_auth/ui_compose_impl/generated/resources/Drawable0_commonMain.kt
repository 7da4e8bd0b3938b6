/*
 * Declares thirteen drawable resources as lazily built extension properties on Res.drawable, each
 * pointing to one XML file under this module's composeResources drawable folder via the shared MD
 * prefix. The collector function at the end puts every one of them into a caller-supplied map
 * keyed by bare resource name, which also forces each lazy value to be created. The file-level
 * opt-in is needed because the DrawableResource and ResourceItem constructors and the hash
 * annotation belong to the internal resource API.
 */
@file:OptIn(InternalResourceApi::class)

package telteza.teya_auth.ui_compose_impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Path prefix shared by every ResourceItem below. It is the same literal that Res.readBytes and
 * Res.getUri prepend, so ic_chat here resolves to
 * composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/drawable/ic_chat.xml, the
 * same file those functions reach with drawable/ic_chat.xml.
 */
private const val MD: String = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/"

/**
 * by lazy builds the DrawableResource once on first read and returns that same instance
 * afterwards. The default lazy mode is synchronized, so concurrent first reads still create only
 * one object.
 */
@ResourceContentHash(1869091202)
internal val Res.drawable.ic_activation_browser: DrawableResource by lazy {
      // The id joins the type and the name as drawable:ic_activation_browser. The single
      // ResourceItem has an empty qualifier set, so one XML file serves every configuration. The
      // other twelve properties follow this exact shape.
      DrawableResource(
  "drawable:ic_activation_browser",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_activation_browser.xml", -1, -1),
    )
)
}

@ResourceContentHash(-1242468579)
internal val Res.drawable.ic_activation_browser_dev: DrawableResource by lazy {
      DrawableResource(
  "drawable:ic_activation_browser_dev",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_activation_browser_dev.xml", -1, -1),
    )
)
}

@ResourceContentHash(2032521679)
internal val Res.drawable.ic_barcode_scan_url: DrawableResource by lazy {
      DrawableResource(
  "drawable:ic_barcode_scan_url",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_barcode_scan_url.xml", -1, -1),
    )
)
}

@ResourceContentHash(1059872067)
internal val Res.drawable.ic_chat: DrawableResource by lazy {
      DrawableResource(
  "drawable:ic_chat",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_chat.xml", -1, -1),
    )
)
}

@ResourceContentHash(1592015597)
internal val Res.drawable.ic_check_square_transparent: DrawableResource by lazy {
      DrawableResource(
  "drawable:ic_check_square_transparent",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_check_square_transparent.xml", -1, -1),
    )
)
}

@ResourceContentHash(-1190820249)
internal val Res.drawable.ic_close: DrawableResource by lazy {
      DrawableResource(
  "drawable:ic_close",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_close.xml", -1, -1),
    )
)
}

@ResourceContentHash(303900545)
internal val Res.drawable.ic_help: DrawableResource by lazy {
      DrawableResource(
  "drawable:ic_help",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_help.xml", -1, -1),
    )
)
}

@ResourceContentHash(-82776807)
internal val Res.drawable.ic_mobile_scan: DrawableResource by lazy {
      DrawableResource(
  "drawable:ic_mobile_scan",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_mobile_scan.xml", -1, -1),
    )
)
}

@ResourceContentHash(-139630891)
internal val Res.drawable.ic_no_wifi: DrawableResource by lazy {
      DrawableResource(
  "drawable:ic_no_wifi",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_no_wifi.xml", -1, -1),
    )
)
}

@ResourceContentHash(-1584167466)
internal val Res.drawable.ic_pax_terminal_cover: DrawableResource by lazy {
      DrawableResource(
  "drawable:ic_pax_terminal_cover",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_pax_terminal_cover.xml", -1, -1),
    )
)
}

@ResourceContentHash(-1093050257)
internal val Res.drawable.img_app_download: DrawableResource by lazy {
      DrawableResource(
  "drawable:img_app_download",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/img_app_download.xml", -1, -1),
    )
)
}

@ResourceContentHash(-687077858)
internal val Res.drawable.img_machine_selection: DrawableResource by lazy {
      DrawableResource(
  "drawable:img_machine_selection",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/img_machine_selection.xml", -1, -1),
    )
)
}

@ResourceContentHash(2073446489)
internal val Res.drawable.img_phone_scan: DrawableResource by lazy {
      DrawableResource(
  "drawable:img_phone_scan",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/img_phone_scan.xml", -1, -1),
    )
)
}

/**
 * Fills the given map with all thirteen drawables, keyed by name without the drawable: prefix.
 * Reading each property here runs its lazy initializer. put overwrites an existing key, so a name
 * already in the map is replaced rather than rejected.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("ic_activation_browser", Res.drawable.ic_activation_browser)
  map.put("ic_activation_browser_dev", Res.drawable.ic_activation_browser_dev)
  map.put("ic_barcode_scan_url", Res.drawable.ic_barcode_scan_url)
  map.put("ic_chat", Res.drawable.ic_chat)
  map.put("ic_check_square_transparent", Res.drawable.ic_check_square_transparent)
  map.put("ic_close", Res.drawable.ic_close)
  map.put("ic_help", Res.drawable.ic_help)
  map.put("ic_mobile_scan", Res.drawable.ic_mobile_scan)
  map.put("ic_no_wifi", Res.drawable.ic_no_wifi)
  map.put("ic_pax_terminal_cover", Res.drawable.ic_pax_terminal_cover)
  map.put("img_app_download", Res.drawable.img_app_download)
  map.put("img_machine_selection", Res.drawable.img_machine_selection)
  // A new drawable is reachable by name through this map only if it has both a property above and
  // a put line here.
  map.put("img_phone_scan", Res.drawable.img_phone_scan)
}
