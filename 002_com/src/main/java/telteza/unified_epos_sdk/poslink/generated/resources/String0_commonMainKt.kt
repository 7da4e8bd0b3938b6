/*
 * Declares localized text entries as extension properties on Res.string. Each one is backed by a
 * lazily built StringResource whose id is "string:" plus its key, and whose items pair a language
 * qualifier with a byte range (offset, size) inside one compiled strings file per language. A
 * caller reads a property; the lazy block runs once and caches the StringResource. The resource
 * library then uses the item whose qualifier matches the current language, falling back to the
 * item with the empty qualifier set. The file-level opt-in lets all code below use declarations
 * marked InternalResourceApi. _collectCommonMainString0Resources reads each property into a
 * caller-supplied map keyed by resource key, which forces the lazy builds of the properties
 * declared here.
 */
@file:OptIn(InternalResourceApi::class)
package telteza.unified_epos_sdk.poslink.generated.resources

import kotlin.collections.setOf
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

@delegate:ResourceContentHash(hash = 471983606)
internal val Res.string.close_title: StringResource by lazy {
      // Built on the first read and cached by lazy. Its default mode is synchronized, so two
      // threads reading at the same moment still share one instance. There are eleven items: ten
      // language-qualified ones plus the unqualified default. Each pair of numbers is a byte range
      // inside its own file. The cs item covers 1190 up to 1190+31 = 1221, and the next cs entry,
      // error_screen_network_error_cancel, starts at 1222, one byte later.
      StringResource(
  	  id = "string:close_title", 
  	  key = "close_title", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1190, 31), ResourceItem(setOf(LanguageQualifier("de")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1258, 35), ResourceItem(setOf(LanguageQualifier("es")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1146, 27), ResourceItem(setOf(LanguageQualifier("hr")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1214, 31), ResourceItem(setOf(LanguageQualifier("hu")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1222, 31), ResourceItem(setOf(LanguageQualifier("is")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1090, 27), ResourceItem(setOf(LanguageQualifier("it")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1170, 27), ResourceItem(setOf(LanguageQualifier("pt")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1158, 27), ResourceItem(setOf(LanguageQualifier("sk")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1198, 31), ResourceItem(setOf(LanguageQualifier("vi")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 1262, 27), ResourceItem(setOf(),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1082, 27)
    )
)
}

/**
 * Same pattern as close_title; only the id, key, hash and ranges change. Nothing derives one
 * spelling of the name from another. Renaming this entry means changing the property name, the id
 * string, the key argument and the literal map key in the collecting function at the end of the
 * file together.
 */
@delegate:ResourceContentHash(hash = -2143507108)
internal val Res.string.error_screen_network_error: StringResource by lazy {
      // In every file this entry comes after the try_again entry, not before it. In the default
      // file, try_again spans 1311 to 1311+56 = 1367, and this entry starts at 1368. Offsets only
      // mean something inside their own file: 1368 is also the start of the is item, which points
      // into a different file.
      StringResource(
  	  id = "string:error_screen_network_error", 
  	  key = "error_screen_network_error", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1500, 50), ResourceItem(setOf(LanguageQualifier("de")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1592, 54), ResourceItem(setOf(LanguageQualifier("es")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1484, 50), ResourceItem(setOf(LanguageQualifier("hr")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1524, 58), ResourceItem(setOf(LanguageQualifier("hu")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1504, 66), ResourceItem(setOf(LanguageQualifier("is")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1368, 46), ResourceItem(setOf(LanguageQualifier("it")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1468, 54), ResourceItem(setOf(LanguageQualifier("pt")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1464, 50), ResourceItem(setOf(LanguageQualifier("sk")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1492, 50), ResourceItem(setOf(LanguageQualifier("vi")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 1584, 50), ResourceItem(setOf(),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1368, 54)
    )
)
}

/**
 * This entry is the first one after close_title in every listed file, so its offsets equal
 * close_title's offset plus size plus one. In de, for example, 1258+35+1 = 1294, and in vi
 * 1262+27+1 = 1290.
 */
@delegate:ResourceContentHash(hash = -407981462)
internal val Res.string.error_screen_network_error_cancel: StringResource by lazy {
      // Sizes range from 49 (vi and default) to 57 (is). The library reads exactly the bytes these
      // ranges name. Offset and size must therefore change together with the strings files.
      // Editing a file without updating these numbers leaves the ranges pointing at the wrong
      // bytes.
      StringResource(
  	  id = "string:error_screen_network_error_cancel", 
  	  key = "error_screen_network_error_cancel", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1222, 53), ResourceItem(setOf(LanguageQualifier("de")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1294, 53), ResourceItem(setOf(LanguageQualifier("es")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1174, 53), ResourceItem(setOf(LanguageQualifier("hr")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1246, 53), ResourceItem(setOf(LanguageQualifier("hu")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1254, 53), ResourceItem(setOf(LanguageQualifier("is")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1118, 57), ResourceItem(setOf(LanguageQualifier("it")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1198, 53), ResourceItem(setOf(LanguageQualifier("pt")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1186, 53), ResourceItem(setOf(LanguageQualifier("sk")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1230, 53), ResourceItem(setOf(LanguageQualifier("vi")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 1290, 49), ResourceItem(setOf(),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1110, 49)
    )
)
}

/**
 * This is the largest of the network-error entries. Its items run from 130 to 182 bytes depending
 * on the file, while error_screen_network_error runs from 46 to 66. Any width works, because each
 * item is read on its own by its range.
 */
@delegate:ResourceContentHash(hash = -1331298962)
internal val Res.string.error_screen_network_error_message: StringResource by lazy {
      // Worked range for the default item: bytes 1160 through 1160+150-1 = 1309. The next default
      // entry, try_again, starts at 1311. That leaves the one-byte gap that separates every pair
      // of neighbouring entries in these files.
      StringResource(
  	  id = "string:error_screen_network_error_message", 
  	  key = "error_screen_network_error_message", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1276, 158), ResourceItem(setOf(LanguageQualifier("de")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1348, 174), ResourceItem(setOf(LanguageQualifier("es")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1228, 182), ResourceItem(setOf(LanguageQualifier("hr")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1300, 154), ResourceItem(setOf(LanguageQualifier("hu")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1308, 130), ResourceItem(setOf(LanguageQualifier("is")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1176, 130), ResourceItem(setOf(LanguageQualifier("it")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1252, 158), ResourceItem(setOf(LanguageQualifier("pt")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1240, 154), ResourceItem(setOf(LanguageQualifier("sk")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1284, 138), ResourceItem(setOf(LanguageQualifier("vi")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 1340, 182), ResourceItem(setOf(),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1160, 150)
    )
)
}

/**
 * The de offsets show the spacing rule. The de network message ends at 1348+174 = 1522, and this
 * entry's de item starts at 1523. In the default file the message ends at 1310, and this entry
 * begins at 1311.
 */
@delegate:ResourceContentHash(hash = 270573566)
internal val Res.string.error_screen_network_error_try_again: StringResource by lazy {
      // Each language code appears in exactly one item of this set, as in every resource in the
      // file. Keep it that way when adding a locale, so there is a single candidate per language.
      // The default stays the one item with an empty qualifier set.
      StringResource(
  	  id = "string:error_screen_network_error_try_again", 
  	  key = "error_screen_network_error_try_again", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1435, 64), ResourceItem(setOf(LanguageQualifier("de")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1523, 68), ResourceItem(setOf(LanguageQualifier("es")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1411, 72), ResourceItem(setOf(LanguageQualifier("hr")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1455, 68), ResourceItem(setOf(LanguageQualifier("hu")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1439, 64), ResourceItem(setOf(LanguageQualifier("is")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1307, 60), ResourceItem(setOf(LanguageQualifier("it")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1411, 56), ResourceItem(setOf(LanguageQualifier("pt")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1395, 68), ResourceItem(setOf(LanguageQualifier("sk")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1423, 68), ResourceItem(setOf(LanguageQualifier("vi")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 1523, 60), ResourceItem(setOf(),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1311, 56)
    )
)
}

/**
 * This entry follows error_screen_network_error in every file. In cs that gives 1500+50+1 = 1551,
 * and in hu 1504+66+1 = 1571.
 */
@delegate:ResourceContentHash(hash = 1943749744)
internal val Res.string.error_screen_permission_required_back_to_login: StringResource by lazy {
      // Unlike the three entries after it, this one has all eleven items, so each of the ten
      // listed languages gets its own text. The default range here is 1423 to 1496; the heading
      // then begins at 1498.
      StringResource(
  	  id = "string:error_screen_permission_required_back_to_login", 
  	  key = "error_screen_permission_required_back_to_login", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1551, 86), ResourceItem(setOf(LanguageQualifier("de")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1647, 86), ResourceItem(setOf(LanguageQualifier("es")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1535, 90), ResourceItem(setOf(LanguageQualifier("hr")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1583, 78), ResourceItem(setOf(LanguageQualifier("hu")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1571, 90), ResourceItem(setOf(LanguageQualifier("is")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1415, 86), ResourceItem(setOf(LanguageQualifier("it")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1523, 74), ResourceItem(setOf(LanguageQualifier("pt")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1515, 94), ResourceItem(setOf(LanguageQualifier("sk")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1543, 86), ResourceItem(setOf(LanguageQualifier("vi")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 1635, 94), ResourceItem(setOf(),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1423, 74)
    )
)
}

/**
 * The heading and the message below list only the default item, so their hash travels with a
 * one-item resource.
 */
@delegate:ResourceContentHash(hash = 1356103475)
internal val Res.string.error_screen_permission_required_heading: StringResource by lazy {
      // With a single unqualified item there is no language to match. The library serves the
      // default file's bytes 1498 to 1589 (size 92) for every locale, including the ten languages
      // that have their own items in the entries above.
      StringResource(
  	  id = "string:error_screen_permission_required_heading", 
  	  key = "error_screen_permission_required_heading", 
    items = setOf(ResourceItem(setOf(),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1498, 92)
    )
)
}

/**
 * Another default-only entry. It sits directly after the heading in the default file: 1498+92+1 =
 * 1591.
 */
@delegate:ResourceContentHash(hash = -207795898)
internal val Res.string.error_screen_permission_required_message: StringResource by lazy {
      // At 172 bytes this is the largest item in the default file's error block. Adding a
      // translation means adding a ResourceItem with its LanguageQualifier and that language
      // file's range. Until then every locale receives this default text.
      StringResource(
  	  id = "string:error_screen_permission_required_message", 
  	  key = "error_screen_permission_required_message", 
    items = setOf(ResourceItem(setOf(),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1591, 172)
    )
)
}

/**
 * This hash belongs to an entry that has translations for only some of the languages used
 * elsewhere in the file.
 */
@delegate:ResourceContentHash(hash = 227825087)
internal val Res.string.error_screen_permission_required_title: StringResource by lazy {
      // Five items: cs, is, pt, sk and the default. A device set to de, es, hr, hu, it or vi finds
      // no matching qualifier and falls back to the default item at 1764. Each translated range
      // follows back_to_login in its own file: cs 1551+86+1 = 1638, pt 1515+94+1 = 1610, sk
      // 1543+86+1 = 1630.
      StringResource(
  	  id = "string:error_screen_permission_required_title", 
  	  key = "error_screen_permission_required_title", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1638, 78), ResourceItem(setOf(LanguageQualifier("is")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1502, 66), ResourceItem(setOf(LanguageQualifier("pt")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1610, 82), ResourceItem(setOf(LanguageQualifier("sk")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1630, 78), ResourceItem(setOf(),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1764, 74)
    )
)
}

// Lazily built string resource descriptors for the landing screen and the need-help title,
// each listing its localized resource items.

@ResourceContentHash(2077474678)
public val Res.string.landing_screen_get_teya_title: StringResource by lazy {
      // This property is public, and its hash annotation above has no use-site target, so Kotlin
      // chooses the target from the annotation's declared targets. The entries above use the
      // delegate field instead. The default item is written as emptySet(), which is the same empty
      // qualifier set as setOf() elsewhere. The cs range runs 2423 to 2475, and the login entry's
      // cs item begins at 2477.
      StringResource(
    id = "string:landing_screen_get_teya_title", 
    key = "landing_screen_get_teya_title",
    items = setOf(

ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 2423, 53), 

ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 2412, 53), 

ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 2288, 57), 

ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 2312, 61), 

ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 2500, 57), 

ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 2275, 65), 

ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 2336, 53), 

ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 2327, 53), 

ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 2407, 57), 

ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 2560, 53), 

ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2441, 49)
    )
)
}

/**
 * This property uses the same public, no-target form as the rest of the landing block. It follows
 * the get-Teya entry in every file: is 2275+65+1 = 2341.
 */
@ResourceContentHash(-72175567)
public val Res.string.landing_screen_login_title: StringResource by lazy {
      // Sizes vary per language, from 42 in it and the default up to 54 in cs, es, hu, pt, sk and
      // vi. The gap rule still holds: in the default file, 2441+49+1 = 2491 is this entry's start.
      StringResource(
    id = "string:landing_screen_login_title", 
    key = "landing_screen_login_title",
    items = setOf(

ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 2477, 54), 

ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 2466, 46), 

ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 2346, 54), 

ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 2374, 46), 

ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 2558, 54), 

ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 2341, 50), 

ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 2390, 42), 

ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 2381, 54), 

ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 2465, 54), 

ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 2614, 54), 

ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2491, 42)
    )
)
}

/**
 * This entry follows landing_screen_login_title in every file. In hu, 2558+54+1 = 2613; in the
 * default file, 2491+42+1 = 2534.
 */
@ResourceContentHash(1050479400)
public val Res.string.landing_screen_sign_up_subtitle: StringResource by lazy {
      // The is item is the widest at 87 bytes and de the narrowest at 51. Lengths do not need to
      // be similar across languages, because each file is read independently through its own
      // range.
      StringResource(
    id = "string:landing_screen_sign_up_subtitle", 
    key = "landing_screen_sign_up_subtitle",
    items = setOf(

ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 2532, 63), 

ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 2513, 51), 

ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 2401, 59), 

ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 2421, 59), 

ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 2613, 55), 

ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 2392, 87), 

ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 2433, 59), 

ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 2436, 59), 

ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 2520, 63), 

ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 2669, 79), 

ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2534, 63)
    )
)
}

/**
 * This entry comes next after the sign-up subtitle. In de, 2513+51+1 = 2565; in vi, 2669+79+1 =
 * 2749.
 */
@ResourceContentHash(756976631)
public val Res.string.landing_screen_sign_up_title: StringResource by lazy {
      // Range check for one language: the is item runs 2480 to 2480+88-1 = 2567, and
      // landing_screen_subtitle's is item starts at 2569.
      StringResource(
    id = "string:landing_screen_sign_up_title", 
    key = "landing_screen_sign_up_title",
    items = setOf(

ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 2596, 60), 

ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 2565, 72), 

ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 2461, 64), 

ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 2481, 68), 

ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 2669, 68), 

ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 2480, 88), 

ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 2493, 60), 

ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 2496, 60), 

ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 2584, 60), 

ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 2749, 56), 

ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2598, 60)
    )
)
}

/**
 * This is the largest entry of the landing block. vi reaches 175 bytes and de and hr 167, against
 * 115 for the default item.
 */
@ResourceContentHash(-182635866)
public val Res.string.landing_screen_subtitle: StringResource by lazy {
      // The default item starts at 2598+60+1 = 2659 and spans 115 bytes to 2773, so the title
      // entry begins at 2775. Changing the length of one translation shifts every later offset in
      // that language's file. Every later range for that language here must then be updated with
      // it.
      StringResource(
    id = "string:landing_screen_subtitle", 
    key = "landing_screen_subtitle",
    items = setOf(

ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 2657, 151), 

ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 2638, 167), 

ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 2526, 135), 

ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 2550, 167), 

ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 2738, 159), 

ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 2569, 143), 

ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 2554, 139), 

ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 2557, 131), 

ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 2645, 151), 

ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 2806, 175), 

ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2659, 115)
    )
)
}

/**
 * In each file the title entry follows the subtitle: cs 2657+151+1 = 2809, default 2659+115+1 =
 * 2775.
 */
@ResourceContentHash(-2073871697)
public val Res.string.landing_screen_title: StringResource by lazy {
      // hu and vi have the longest ranges here, 84 and 92 bytes; the default item is 60. vi runs
      // 2982 to 3073, and need_help_title's vi item starts at 3075.
      StringResource(
    id = "string:landing_screen_title", 
    key = "landing_screen_title",
    items = setOf(

ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 2809, 68), 

ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 2806, 68), 

ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 2662, 64), 

ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 2718, 68), 

ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 2898, 84), 

ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 2713, 76), 

ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 2694, 68), 

ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 2689, 64), 

ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 2797, 68), 

ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 2982, 92), 

ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2775, 60)
    )
)
}

/**
 * This is the last entry of the landing block. In vi it starts at 2982+92+1 = 3075, and in hu at
 * 2898+84+1 = 2983.
 */
@ResourceContentHash(-791030401)
public val Res.string.need_help_title: StringResource by lazy {
      // The default item ends at 2836+39-1 = 2874. Like the others, this block builds a new
      // StringResource only on the first read. Later reads return the instance that lazy has
      // cached.
      StringResource(
    id = "string:need_help_title", 
    key = "need_help_title",
    items = setOf(

ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 2878, 47), 

ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 2875, 47), 

ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 2727, 43), 

ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 2787, 43), 

ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 2983, 63), 

ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 2790, 47), 

ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 2763, 51), 

ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 2754, 47), 

ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 2866, 47), 

ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 3075, 55), 

ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2836, 39)
    )
)
}

// Lazily built string resource descriptors, each listing its per-language resource items.

  @delegate:ResourceContentHash(hash = -1784214249)
  internal val Res.string.payment_cancelling_title: StringResource by lazy {
      // These properties are internal again and use the @delegate: target. In the default file
      // this block starts at 3912, and each entry follows the previous one with one byte between:
      // 3912+72+1 = 3985 for payment_card_presented_title. The trailing comma after the last item
      // is accepted by Kotlin and adds nothing.
      StringResource(
  		    id = "string:payment_cancelling_title",
  		    key = "payment_cancelling_title",
  		    items = setOf(
      ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 4014, 80),
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 4123, 88),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 3891, 68),
      ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 3895, 72),
      ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 4223, 72),
      ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 3902, 76),
      ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 3963, 80),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 3886, 68),
      ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 3998, 76),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 4359, 80),
      ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 3912, 72),
    )
  	)
  }

  /**
   * In cs this entry starts at 4014+80+1 = 4095, right after payment_cancelling_title; in de at
   * 4123+88+1 = 4212.
   */
  @delegate:ResourceContentHash(hash = 1149881779)
  internal val Res.string.payment_card_presented_title: StringResource by lazy {
      // Sizes span from 64 bytes (hr) to 84 (sk). The items keep the same language order as every
      // other entry: cs through vi, then the default. The language is matched by each item's
      // qualifier, not by its position in the set.
      StringResource(
  		    id = "string:payment_card_presented_title",
  		    key = "payment_card_presented_title",
  		    items = setOf(
      ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 4095, 72),
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 4212, 80),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 3960, 72),
      ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 3968, 64),
      ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 4296, 76),
      ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 3979, 68),
      ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 4044, 80),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 3955, 76),
      ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 4075, 84),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 4440, 76),
      ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 3985, 72),
    )
  	)
  }

  /**
   * es and hr both start at 4033. These are two separate files, so the ranges are unrelated. The
   * equal numbers do not mean the two items share any bytes.
   */
  @delegate:ResourceContentHash(hash = 154268014)
  internal val Res.string.payment_confirm_cancel_subtitle: StringResource by lazy {
      // This is the longest entry of the payment block: hu 183 and vi 171 bytes. The hu range is
      // 4373 to 4555, and the confirm title's hu item starts at 4557.
      StringResource(
  		    id = "string:payment_confirm_cancel_subtitle",
  		    key = "payment_confirm_cancel_subtitle",
  		    items = setOf(
      ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 4168, 143),
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 4293, 167),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 4033, 131),
      ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 4033, 123),
      ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 4373, 183),
      ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 4048, 143),
      ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 4125, 135),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 4032, 131),
      ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 4160, 139),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 4517, 171),
      ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4058, 127),
    )
  	)
  }

  /**
   * This entry follows the confirmation subtitle in every file. In sk, 4160+139+1 = 4300; in the
   * default file, 4058+127+1 = 4186.
   */
  @delegate:ResourceContentHash(hash = -328654717)
  internal val Res.string.payment_confirm_cancel_title: StringResource by lazy {
      // cs and sk are 76 bytes here, de and vi 112. The default range is 4186 to 4281, and
      // payment_dcc_selection_title begins at 4283.
      StringResource(
  		    id = "string:payment_confirm_cancel_title",
  		    key = "payment_confirm_cancel_title",
  		    items = setOf(
      ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 4312, 76),
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 4461, 112),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 4165, 100),
      ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 4157, 100),
      ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 4557, 92),
      ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 4192, 108),
      ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 4261, 96),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 4164, 104),
      ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 4300, 76),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 4689, 112),
      ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4186, 96),
    )
  	)
  }

  /**
   * This entry follows the confirm-cancel title. In vi, 4689+112+1 = 4802; in es, 4165+100+1 =
   * 4266.
   */
  @delegate:ResourceContentHash(hash = 2120947493)
  internal val Res.string.payment_dcc_selection_title: StringResource by lazy {
      // Sizes run from 63 (hr) to 91 (is and vi). The default range 4283 to 4357 is followed by
      // payment_in_progress_title at 4359.
      StringResource(
  		    id = "string:payment_dcc_selection_title",
  		    key = "payment_dcc_selection_title",
  		    items = setOf(
      ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 4389, 87),
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 4574, 67),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 4266, 83),
      ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 4258, 63),
      ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 4650, 67),
      ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 4301, 91),
      ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 4358, 83),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 4269, 75),
      ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 4377, 79),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 4802, 91),
      ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4283, 75),
    )
  	)
  }

  /**
   * In cs this entry starts at 4389+87+1 = 4477, and in hu at 4650+67+1 = 4718.
   */
  @delegate:ResourceContentHash(hash = -805055538)
  internal val Res.string.payment_in_progress_title: StringResource by lazy {
      // The hr item runs 4322 to 4398, and the insert-card entry's hr item follows at 4400. vi is
      // the widest item here at 113 bytes.
      StringResource(
  		    id = "string:payment_in_progress_title",
  		    key = "payment_in_progress_title",
  		    items = setOf(
      ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 4477, 101),
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 4642, 93),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 4350, 85),
      ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 4322, 77),
      ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 4718, 97),
      ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 4393, 77),
      ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 4442, 97),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 4345, 97),
      ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 4457, 101),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 4894, 113),
      ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4359, 93),
    )
  	)
  }

  /**
   * This is the last entry of the payment block. In it, 4442+97+1 = 4540; in the default file,
   * 4359+93+1 = 4453.
   */
  @delegate:ResourceContentHash(hash = 1264495827)
  internal val Res.string.payment_insert_card_title: StringResource by lazy {
      // The vi item is the smallest (65 bytes) and it the largest (89). The default range ends at
      // 4453+69-1 = 4521.
      StringResource(
  		    id = "string:payment_insert_card_title",
  		    key = "payment_insert_card_title",
  		    items = setOf(
      ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 4579, 73),
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 4736, 77),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 4436, 85),
      ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 4400, 69),
      ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 4816, 85),
      ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 4471, 81),
      ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 4540, 89),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 4443, 81),
      ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 4559, 73),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 5008, 65),
      ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4453, 69),
    )
  	)
  }

/**
 * The lazy block of this public property only reads refresh_list_title_delegate.value, so two Lazy
 * objects are involved. The private one builds the StringResource, and this one caches the
 * reference it gets back. The private delegate is declared further down. This still works because
 * the block runs on the first read, after the file's top-level properties have been set up.
 */
@delegate:ResourceContentHash(hash = -105572609)
public val Res.string.refresh_list_title: StringResource by lazy { refresh_list_title_delegate.value }

/**
 * Same two-step form for start_again_title. Both lazies are synchronized by default, so the
 * StringResource is built once even if the first reads of this property come from different
 * threads.
 */
@delegate:ResourceContentHash(hash = 368330803)
public val Res.string.start_again_title: StringResource by lazy { start_again_title_delegate.value }

/**
 * Reads stores_empty_app_bar_title_delegate. The hash annotation sits on this outer delegate
 * field, not on the private Lazy that holds the items.
 */
@delegate:ResourceContentHash(hash = 207587909)
public val Res.string.stores_empty_app_bar_title: StringResource by lazy { stores_empty_app_bar_title_delegate.value }

/**
 * Wraps stores_empty_subtitle_delegate. The outer and inner lazies return the same instance. The
 * link between them is only the name of the private val, so renaming that val means editing this
 * block too.
 */
@delegate:ResourceContentHash(hash = -1767154546)
public val Res.string.stores_empty_subtitle: StringResource by lazy { stores_empty_subtitle_delegate.value }

/**
 * Wraps stores_empty_title_delegate, whose default item is 46 bytes at offset 6997.
 */
@delegate:ResourceContentHash(hash = 1476533678)
public val Res.string.stores_empty_title: StringResource by lazy { stores_empty_title_delegate.value }

/**
 * Wraps stores_empty_with_query_subtitle_delegate. The outer lazy adds no logic beyond caching the
 * reference the inner one returns.
 */
@delegate:ResourceContentHash(hash = -1720110131)
public val Res.string.stores_empty_with_query_subtitle: StringResource by lazy { stores_empty_with_query_subtitle_delegate.value }

/**
 * Wraps stores_search_title_delegate, the last of the seven two-step properties.
 * stores_select_title, after the private delegates, builds its StringResource directly in its own
 * lazy block.
 */
@delegate:ResourceContentHash(hash = 1654769857)
public val Res.string.stores_search_title: StringResource by lazy { stores_search_title_delegate.value }

/**
 * This val is private to the file, so only refresh_list_title above reads it. It uses positional
 * arguments and an array where other entries use named arguments and an inline setOf. The result
 * has the same shape: id "string:refresh_list_title", the key, and eleven items.
 */
private val refresh_list_title_delegate: Lazy<StringResource> = lazy {
    // The L suffixes spell the Long type of ResourceItem's offset and size. The unsuffixed
    // literals in earlier entries become the same Long values, because Kotlin types integer
    // literals from the expected parameter type. Default range: 6743 to 6784, and
    // start_again_title begins at 6786.
    val items = arrayOf(
        ResourceItem(setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            6365L, 46L),
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            6642L, 54L),
        ResourceItem(setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            6250L, 50L),
        ResourceItem(setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            6106L, 46L),
        ResourceItem(setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            6506L, 42L),
        ResourceItem(setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            6129L, 50L),
        ResourceItem(setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            6246L, 46L),
        ResourceItem(setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            6273L, 46L),
        ResourceItem(setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            6361L, 46L),
        ResourceItem(setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            6938L, 54L),
        ResourceItem(emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            6743L, 42L)
    )
    // The spread operator * passes the array's elements as the varargs of setOf, giving a set of
    // the eleven items. Without the spread, setOf would build a set holding the array itself,
    // which does not fit the items parameter.
    StringResource("string:refresh_list_title", "refresh_list_title", setOf(*items))
}

/**
 * This private delegate is read only by start_again_title. It follows refresh_list_title in every
 * file, for example cs 6365+46+1 = 6412 and vi 6938+54+1 = 6993.
 */
private val start_again_title_delegate: Lazy<StringResource> = lazy {
    // The sizes fall into three values: 41 in hu, is, it and the default; 45 in cs, de and sk; 49
    // in es, hr, pt and vi.
    val items = arrayOf(
        ResourceItem(setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            6412L, 45L),
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            6697L, 45L),
        ResourceItem(setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            6301L, 49L),
        ResourceItem(setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            6153L, 49L),
        ResourceItem(setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            6549L, 41L),
        ResourceItem(setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            6180L, 41L),
        ResourceItem(setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            6293L, 41L),
        ResourceItem(setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            6320L, 49L),
        ResourceItem(setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            6408L, 45L),
        ResourceItem(setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            6993L, 49L),
        ResourceItem(emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            6786L, 41L)
    )
    // The first argument is the id and the second the key. As with every resource in the file, the
    // id stays "string:" plus the key.
    StringResource("string:start_again_title", "start_again_title", setOf(*items))
}

/**
 * This is the private delegate for stores_empty_app_bar_title. In es it starts at 6301+49+1 =
 * 6351, and in the default file at 6786+41+1 = 6828.
 */
private val stores_empty_app_bar_title_delegate: Lazy<StringResource> = lazy {
    // The es item is the widest at 70 bytes and is the narrowest at 50. The cs range runs 6458 to
    // 6515, and stores_empty_subtitle's cs item follows at 6517.
    val items = arrayOf(
        ResourceItem(setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            6458L, 58L),
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            6743L, 62L),
        ResourceItem(setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            6351L, 70L),
        ResourceItem(setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            6203L, 58L),
        ResourceItem(setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            6591L, 62L),
        ResourceItem(setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            6222L, 50L),
        ResourceItem(setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            6335L, 62L),
        ResourceItem(setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            6370L, 62L),
        ResourceItem(setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            6454L, 58L),
        ResourceItem(setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            7043L, 66L),
        ResourceItem(emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            6828L, 58L)
    )
    // Creates the StringResource on the first read of stores_empty_app_bar_title, which is the
    // only reader of this delegate.
    StringResource("string:stores_empty_app_bar_title", "stores_empty_app_bar_title", setOf(*items))
}

/**
 * This is the private delegate for stores_empty_subtitle. In vi it starts at 7043+66+1 = 7110.
 */
private val stores_empty_subtitle_delegate: Lazy<StringResource> = lazy {
    // The hu item runs 6654 to 6738, and stores_empty_title's hu item starts at 6740, with one
    // byte between. Widths vary from 85 (hu) to 157 (vi) for this one key.
    val items = arrayOf(
        ResourceItem(setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            6517L, 133L),
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            6806L, 125L),
        ResourceItem(setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            6422L, 121L),
        ResourceItem(setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            6262L, 121L),
        ResourceItem(setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            6654L, 85L),
        ResourceItem(setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            6273L, 97L),
        ResourceItem(setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            6398L, 121L),
        ResourceItem(setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            6433L, 109L),
        ResourceItem(setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            6513L, 117L),
        ResourceItem(setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            7110L, 157L),
        ResourceItem(emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            6887L, 109L)
    )
    // The spread copies the array's items into the set. The array is local to the lazy block and
    // is not kept after construction.
    StringResource("string:stores_empty_subtitle", "stores_empty_subtitle", setOf(*items))
}

/**
 * This is the private delegate for stores_empty_title. Its default entry starts at 6997, right
 * after stores_empty_subtitle's default range of 6887 to 6995.
 */
private val stores_empty_title_delegate: Lazy<StringResource> = lazy {
    // The default item is the shortest at 46 bytes; every translated item is 58 to 66 bytes.
    val items = arrayOf(
        ResourceItem(setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            6651L, 62L),
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            6932L, 62L),
        ResourceItem(setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            6544L, 66L),
        ResourceItem(setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            6384L, 62L),
        ResourceItem(setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            6740L, 58L),
        ResourceItem(setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            6371L, 58L),
        ResourceItem(setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            6520L, 58L),
        ResourceItem(setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            6543L, 58L),
        ResourceItem(setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            6631L, 62L),
        ResourceItem(setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            7268L, 66L),
        ResourceItem(emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            6997L, 46L)
    )
    // Built on the first read of stores_empty_title. The StringResource keeps the set, so later
    // reads see the same eleven items.
    StringResource("string:stores_empty_title", "stores_empty_title", setOf(*items))
}

/**
 * This is the private delegate for stores_empty_with_query_subtitle. In pt it starts at 6543+58+1
 * = 6602, and in cs at 6651+62+1 = 6714.
 */
private val stores_empty_with_query_subtitle_delegate: Lazy<StringResource> = lazy {
    // vi has 180 bytes and hu 108. The default range is 7044 to 7171, and stores_search_title's
    // default item begins at 7173.
    val items = arrayOf(
        ResourceItem(setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            6714L, 156L),
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            6995L, 136L),
        ResourceItem(setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            6611L, 140L),
        ResourceItem(setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            6447L, 148L),
        ResourceItem(setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            6799L, 108L),
        ResourceItem(setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            6430L, 148L),
        ResourceItem(setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            6579L, 148L),
        ResourceItem(setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            6602L, 128L),
        ResourceItem(setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            6694L, 140L),
        ResourceItem(setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            7335L, 180L),
        ResourceItem(emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            7044L, 128L)
    )
    // The key passed here must match the literal key registered for it in
    // _collectCommonMainString0Resources. That map is filled from separately written strings, not
    // from this argument.
    StringResource("string:stores_empty_with_query_subtitle", "stores_empty_with_query_subtitle", setOf(*items))
}

/**
 * This is the private delegate for stores_search_title. In hr it starts at 6447+148+1 = 6596, and
 * in is at 6430+148+1 = 6579.
 */
private val stores_search_title_delegate: Lazy<StringResource> = lazy {
    // This is the last entry built through a private delegate; the properties after it build their
    // StringResource inside their own lazy block. Sizes here run from 67 (default) to 91 (vi).
    val items = arrayOf(
        ResourceItem(setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            6871L, 75L),
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            7132L, 75L),
        ResourceItem(setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            6752L, 79L),
        ResourceItem(setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            6596L, 79L),
        ResourceItem(setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            6908L, 87L),
        ResourceItem(setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            6579L, 87L),
        ResourceItem(setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            6728L, 75L),
        ResourceItem(setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            6731L, 79L),
        ResourceItem(setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            6835L, 79L),
        ResourceItem(setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            7516L, 91L),
        ResourceItem(emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            7173L, 67L)
    )
    // Produces the value that stores_search_title caches on its first read.
    StringResource("string:stores_search_title", "stores_search_title", setOf(*items))
}

// Lazily built string resources for the store and terminal screens. Each one
// lists the offset and size of its entry in every localized strings file.

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1438372337)
val Res.string.stores_select_title: StringResource by lazy {
    // Calls the same StringResource constructor through its fully qualified name, with positional
    // id, key and item set. The @OptIn on this property repeats the file-level opt-in. The ranges
    // continue the stores sequence: default 7173+67+1 = 7241, cs 6871+75+1 = 6947.
    org.jetbrains.compose.resources.StringResource("string:stores_select_title", "stores_select_title",
    setOf(ResourceItem(setOf(LanguageQualifier("cs")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
    6947, 47),
  ResourceItem(setOf(LanguageQualifier("de")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
    7208, 55),
  ResourceItem(setOf(LanguageQualifier("es")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
    6832, 51),
  ResourceItem(setOf(LanguageQualifier("hr")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
    6676, 51),
  ResourceItem(setOf(LanguageQualifier("hu")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
    6996, 55),
  ResourceItem(setOf(LanguageQualifier("is")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
    6667, 47),
  ResourceItem(setOf(LanguageQualifier("it")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
    6804, 51),
  ResourceItem(setOf(LanguageQualifier("pt")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
    6811, 51),
  ResourceItem(setOf(LanguageQualifier("sk")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
    6915, 47),
  ResourceItem(setOf(LanguageQualifier("vi")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
    7608, 51),
  ResourceItem(setOf(),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
    7241, 43)))
}

/**
 * This property has no visibility modifier, so it is public like the landing entries; its hash
 * sits on the delegate field. It follows stores_select_title in every file.
 */
@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1786848104)
val Res.string.terminals_app_bar_title: StringResource by lazy {
    // In de this entry starts at 7208+55+1 = 7264. Sizes run from 47 (is) to 75 (it), and the
    // default range is 7285 to 7343.
    org.jetbrains.compose.resources.StringResource("string:terminals_app_bar_title", "terminals_app_bar_title",
    setOf(ResourceItem(setOf(LanguageQualifier("cs")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
    6995, 67),
  ResourceItem(setOf(LanguageQualifier("de")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
    7264, 67),
  ResourceItem(setOf(LanguageQualifier("es")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
    6884, 59),
  ResourceItem(setOf(LanguageQualifier("hr")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
    6728, 59),
  ResourceItem(setOf(LanguageQualifier("hu")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
    7052, 63),
  ResourceItem(setOf(LanguageQualifier("is")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
    6715, 47),
  ResourceItem(setOf(LanguageQualifier("it")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
    6856, 75),
  ResourceItem(setOf(LanguageQualifier("pt")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
    6863, 59),
  ResourceItem(setOf(LanguageQualifier("sk")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
    6963, 67),
  ResourceItem(setOf(LanguageQualifier("vi")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
    7660, 63),
  ResourceItem(setOf(),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
    7285, 59)))
}

/**
 * This entry follows the terminals app bar title. In pt, 6863+59+1 = 6923; in the default file,
 * 7285+59+1 = 7345.
 */
@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1692008499)
val Res.string.terminals_empty_button_title: StringResource by lazy {
    // vi is 100 bytes and is 64. The default range 7345 to 7420 leaves one byte before the
    // machine-available subtitle at 7422.
    org.jetbrains.compose.resources.StringResource("string:terminals_empty_button_title",
    "terminals_empty_button_title", setOf(ResourceItem(setOf(LanguageQualifier("cs")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
    7063, 80),
  ResourceItem(setOf(LanguageQualifier("de")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
    7332, 80),
  ResourceItem(setOf(LanguageQualifier("es")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
    6944, 72),
  ResourceItem(setOf(LanguageQualifier("hr")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
    6788, 84),
  ResourceItem(setOf(LanguageQualifier("hu")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
    7116, 84),
  ResourceItem(setOf(LanguageQualifier("is")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
    6763, 64),
  ResourceItem(setOf(LanguageQualifier("it")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
    6932, 80),
  ResourceItem(setOf(LanguageQualifier("pt")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
    6923, 92),
  ResourceItem(setOf(LanguageQualifier("sk")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
    7031, 80),
  ResourceItem(setOf(LanguageQualifier("vi")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
    7724, 100),
  ResourceItem(setOf(),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
    7345, 76)))
}

/**
 * This entry follows the button title. In hr, 6788+84+1 = 6873; in vi, 7724+100+1 = 7825.
 */
@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -741781430)
val Res.string.terminals_empty_help_machine_available_subtitle: StringResource by lazy {
    // This is one of the longest entries in the file: de 219 bytes, and cs, it and pt 183. The de
    // range runs 7413 to 7631, and the machine-available title's de item starts at 7633.
    org.jetbrains.compose.resources.StringResource("string:terminals_empty_help_machine_available_subtitle",
    "terminals_empty_help_machine_available_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("cs")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
    7144, 183),
  ResourceItem(setOf(LanguageQualifier("de")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
    7413, 219),
  ResourceItem(setOf(LanguageQualifier("es")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
    7017, 175),
  ResourceItem(setOf(LanguageQualifier("hr")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
    6873, 195),
  ResourceItem(setOf(LanguageQualifier("hu")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
    7201, 167),
  ResourceItem(setOf(LanguageQualifier("is")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
    6828, 155),
  ResourceItem(setOf(LanguageQualifier("it")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
    7013, 183),
  ResourceItem(setOf(LanguageQualifier("pt")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
    7016, 183),
  ResourceItem(setOf(LanguageQualifier("sk")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
    7112, 195),
  ResourceItem(setOf(LanguageQualifier("vi")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
    7825, 179),
  ResourceItem(setOf(),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
    7422, 155)))
}

/**
 * This entry comes right after the machine-available subtitle. In is, 6828+155+1 = 6984; in the
 * default file, 7422+155+1 = 7578.
 */
@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 765351678)
val Res.string.terminals_empty_help_machine_available_title: StringResource by lazy {
    // Sizes range from 100 (is) to 136 (de and pt). The vi range runs 8005 to 8132, and
    // terminals_empty_help_search_subtitle's vi item follows at 8134.
    org.jetbrains.compose.resources.StringResource("string:terminals_empty_help_machine_available_title",
    "terminals_empty_help_machine_available_title", setOf(ResourceItem(setOf(LanguageQualifier("cs")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
    7328, 124),
  ResourceItem(setOf(LanguageQualifier("de")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
    7633, 136),
  ResourceItem(setOf(LanguageQualifier("es")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
    7193, 128),
  ResourceItem(setOf(LanguageQualifier("hr")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
    7069, 128),
  ResourceItem(setOf(LanguageQualifier("hu")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
    7369, 104),
  ResourceItem(setOf(LanguageQualifier("is")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
    6984, 100),
  ResourceItem(setOf(LanguageQualifier("it")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
    7197, 108),
  ResourceItem(setOf(LanguageQualifier("pt")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
    7200, 136),
  ResourceItem(setOf(LanguageQualifier("sk")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
    7308, 124),
  ResourceItem(setOf(LanguageQualifier("vi")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
    8005, 128),
  ResourceItem(setOf(),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
    7578, 124)))
}

/**
 * In sk this entry starts at 7308+124+1 = 7433, and in cs at 7328+124+1 = 7453.
 */
@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -902379178)
val Res.string.terminals_empty_help_search_subtitle: StringResource by lazy {
    // This is the last entry in the fully qualified, positional style. es and vi are the widest at
    // 196 bytes, and hu the narrowest at 148.
    org.jetbrains.compose.resources.StringResource("string:terminals_empty_help_search_subtitle",
    "terminals_empty_help_search_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("cs")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
    7453, 184),
  ResourceItem(setOf(LanguageQualifier("de")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
    7770, 176),
  ResourceItem(setOf(LanguageQualifier("es")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
    7322, 196),
  ResourceItem(setOf(LanguageQualifier("hr")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
    7198, 188),
  ResourceItem(setOf(LanguageQualifier("hu")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
    7474, 148),
  ResourceItem(setOf(LanguageQualifier("is")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
    7085, 172),
  ResourceItem(setOf(LanguageQualifier("it")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
    7306, 180),
  ResourceItem(setOf(LanguageQualifier("pt")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
    7337, 176),
  ResourceItem(setOf(LanguageQualifier("sk")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
    7433, 184),
  ResourceItem(setOf(LanguageQualifier("vi")),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
    8134, 196),
  ResourceItem(setOf(),
    "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
    7703, 152)))
}

@delegate:ResourceContentHash(hash = 493741666)
public val Res.string.terminals_empty_help_search_title: StringResource by lazy {
    // The array only lives inside the lazy block until setOf takes its elements. is is the widest
    // item at 109 bytes, and de the narrowest at 73. The trailing comma after the last
    // ResourceItem is allowed and adds no element.
    val items = arrayOf(
        ResourceItem(
            setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            7638L,
            93L),
        ResourceItem(
            setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            7947L,
            73L),
        ResourceItem(
            setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            7519L,
            77L),
        ResourceItem(
            setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            7387L,
            101L),
        ResourceItem(
            setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            7623L,
            81L),
        ResourceItem(
            setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            7258L,
            109L),
        ResourceItem(
            setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            7487L,
            89L),
        ResourceItem(
            setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            7514L,
            93L),
        ResourceItem(
            setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            7618L,
            101L),
        ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            8331L,
            89L),
        ResourceItem(
            emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            7856L,
            81L),
    )

    // Builds the StringResource from the array through the spread. The id and key repeat the
    // property name, with and without the "string:" prefix.
    StringResource("string:terminals_empty_help_search_title", "terminals_empty_help_search_title",
        setOf(*items))
}

/**
 * This entry follows the help-search title. In de, 7947+73+1 = 8021; in hr, 7387+101+1 = 7489.
 */
@delegate:ResourceContentHash(hash = -686599396)
public val Res.string.terminals_empty_help_title: StringResource by lazy {
    // Sizes run from 58 (is) to 82 (it, sk and vi). The default range is 7938 to 8003, and
    // terminals_empty_subtitle's default item begins at 8005.
    val items = arrayOf(
        ResourceItem(
            setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            7732L,
            78L),
        ResourceItem(
            setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            8021L,
            74L),
        ResourceItem(
            setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            7597L,
            74L),
        ResourceItem(
            setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            7489L,
            70L),
        ResourceItem(
            setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            7705L,
            70L),
        ResourceItem(
            setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            7368L,
            58L),
        ResourceItem(
            setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            7577L,
            82L),
        ResourceItem(
            setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            7608L,
            66L),
        ResourceItem(
            setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            7720L,
            82L),
        ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            8421L,
            82L),
        ResourceItem(
            emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            7938L,
            66L),
    )

    // Constructed only on the first read; later reads of terminals_empty_help_title return this
    // same instance.
    StringResource("string:terminals_empty_help_title", "terminals_empty_help_title", setOf(*items))
}

/**
 * This entry follows the help title. In hu, 7705+70+1 = 7776; in is, 7368+58+1 = 7427.
 */
@delegate:ResourceContentHash(hash = 528124601)
public val Res.string.terminals_empty_subtitle: StringResource by lazy {
    // vi is 188 bytes and hu 164, against 124 for the default. The es range runs 7672 to 7803, and
    // terminals_empty_title's es item starts at 7805.
    val items = arrayOf(
        ResourceItem(
            setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            7811L,
            136L),
        ResourceItem(
            setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            8096L,
            148L),
        ResourceItem(
            setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            7672L,
            132L),
        ResourceItem(
            setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            7560L,
            148L),
        ResourceItem(
            setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            7776L,
            164L),
        ResourceItem(
            setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            7427L,
            148L),
        ResourceItem(
            setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            7660L,
            152L),
        ResourceItem(
            setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            7675L,
            148L),
        ResourceItem(
            setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            7803L,
            132L),
        ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            8504L,
            188L),
        ResourceItem(
            emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            8005L,
            124L),
    )

    // Runs once per process for this property; the set holds the eleven items from the local
    // array.
    StringResource("string:terminals_empty_subtitle", "terminals_empty_subtitle", setOf(*items))
}

/**
 * In is this entry starts at 7427+148+1 = 7576, and in pt at 7675+148+1 = 7824.
 */
@delegate:ResourceContentHash(hash = 2058132131)
public val Res.string.terminals_empty_title: StringResource by lazy {
    // vi at 113 bytes and pt at 93 are the widest items; it and is are the narrowest at 65. The
    // default range is 8130 to 8198.
    val items = arrayOf(
        ResourceItem(
            setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            7948L,
            81L),
        ResourceItem(
            setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            8245L,
            77L),
        ResourceItem(
            setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            7805L,
            85L),
        ResourceItem(
            setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            7709L,
            89L),
        ResourceItem(
            setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            7941L,
            77L),
        ResourceItem(
            setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            7576L,
            65L),
        ResourceItem(
            setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            7813L,
            65L),
        ResourceItem(
            setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            7824L,
            93L),
        ResourceItem(
            setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            7936L,
            81L),
        ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            8693L,
            113L),
        ResourceItem(
            emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            8130L,
            69L),
    )

    // Same construction as the other entries in this block; the value is cached by this property's
    // own lazy.
    StringResource("string:terminals_empty_title", "terminals_empty_title", setOf(*items))
}

/**
 * This entry follows terminals_empty_title. In cs, 7948+81+1 = 8030; in the default file,
 * 8130+69+1 = 8200.
 */
@delegate:ResourceContentHash(hash = -1941635327)
public val Res.string.terminals_empty_with_query_subtitle: StringResource by lazy {
    // cs reaches 195 bytes, while is has only 115. The default range is 8200 to 8346, and the
    // with-query title's default item begins at 8348.
    val items = arrayOf(
        ResourceItem(
            setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            8030L,
            195L),
        ResourceItem(
            setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            8323L,
            151L),
        ResourceItem(
            setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            7891L,
            155L),
        ResourceItem(
            setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            7799L,
            171L),
        ResourceItem(
            setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            8019L,
            127L),
        ResourceItem(
            setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            7642L,
            115L),
        ResourceItem(
            setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            7879L,
            175L),
        ResourceItem(
            setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            7918L,
            179L),
        ResourceItem(
            setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            8018L,
            175L),
        ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            8807L,
            187L),
        ResourceItem(
            emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            8200L,
            147L),
    )

    // The id and key here must stay in line with the literal key used for this entry in the
    // collecting function.
    StringResource("string:terminals_empty_with_query_subtitle", "terminals_empty_with_query_subtitle",
        setOf(*items))
}

/**
 * This entry follows the with-query subtitle. In hr, 7799+171+1 = 7971; in vi, 8807+187+1 = 8995.
 */
@delegate:ResourceContentHash(hash = 1828277106)
public val Res.string.terminals_empty_with_query_title: StringResource by lazy {
    // pt is the widest at 96 bytes, and is and it the narrowest at 64. The sk range runs 8194 to
    // 8273, then terminals_question_subtitle's sk item starts at 8275.
    val items = arrayOf(
        ResourceItem(
            setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            8226L,
            84L),
        ResourceItem(
            setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            8475L,
            80L),
        ResourceItem(
            setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            8047L,
            80L),
        ResourceItem(
            setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            7971L,
            88L),
        ResourceItem(
            setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            8147L,
            76L),
        ResourceItem(
            setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            7758L,
            64L),
        ResourceItem(
            setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            8055L,
            64L),
        ResourceItem(
            setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            8098L,
            96L),
        ResourceItem(
            setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            8194L,
            80L),
        ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            8995L,
            88L),
        ResourceItem(
            emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            8348L,
            68L),
    )

    // Built on the first read and cached; this entry's ranges end where
    // terminals_question_subtitle's begin, one byte later.
    StringResource("string:terminals_empty_with_query_title", "terminals_empty_with_query_title",
        setOf(*items))
}

/**
 * This is the last StringResource declared in this file. In de it starts at 8475+80+1 = 8556.
 */
@delegate:ResourceContentHash(hash = -1313365680)
public val Res.string.terminals_question_subtitle: StringResource by lazy {
    // These are the highest offsets in the file. The vi item ends at 9084+163-1 = 9246, and the
    // default item at 8417+127-1 = 8543.
    val items = arrayOf(
        ResourceItem(
            setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            8311L,
            135L),
        ResourceItem(
            setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            8556L,
            151L),
        ResourceItem(
            setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            8128L,
            127L),
        ResourceItem(
            setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            8060L,
            135L),
        ResourceItem(
            setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            8224L,
            163L),
        ResourceItem(
            setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            7823L,
            123L),
        ResourceItem(
            setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            8120L,
            147L),
        ResourceItem(
            setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            8195L,
            151L),
        ResourceItem(
            setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            8275L,
            135L),
        ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            9084L,
            163L),
        ResourceItem(
            emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            8417L,
            127L),
    )

    // If a lazy block ever threw, lazy would not store the failure, and the next read of the
    // property would run the block again.
    StringResource("string:terminals_question_subtitle", "terminals_question_subtitle", setOf(*items))
}

// Registers every string resource of this set in the given map under its resource key.
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Each call reads one Res.string property and stores it under a literal key. For the properties
  // declared in this file, that read runs the lazy block if it has not run yet, so one call here
  // builds every one of them. put replaces any value already under the same key. Calling this
  // twice on the same map therefore leaves one entry per key, holding the same cached instances.
  // The function is marked InternalResourceApi, so callers must opt in.
  map.put("activation_finish_subtitle", Res.string.activation_finish_subtitle)
  map.put("activation_finish_title", Res.string.activation_finish_title)
  map.put("activation_integrated_mode_dialog_subtitle",
      Res.string.activation_integrated_mode_dialog_subtitle)
  map.put("activation_integrated_mode_dialog_title",
      Res.string.activation_integrated_mode_dialog_title)
  map.put("activation_integrated_mode_negative_title",
      Res.string.activation_integrated_mode_negative_title)
  map.put("activation_integrated_mode_positive_title",
      Res.string.activation_integrated_mode_positive_title)
  map.put("activation_is_integrated_mode_on_subtitle",
      Res.string.activation_is_integrated_mode_on_subtitle)
  map.put("activation_is_integrated_mode_on_title",
      Res.string.activation_is_integrated_mode_on_title)
  map.put("auth_verification_code_expired_subtitle",
      Res.string.auth_verification_code_expired_subtitle)
  map.put("auth_verification_code_expired_title", Res.string.auth_verification_code_expired_title)
  map.put("auth_verification_title", Res.string.auth_verification_title)
  // Each literal key is written to equal the property name it is paired with; the map has no other
  // link between the two.
  map.put("back_title", Res.string.back_title)
  map.put("cancel_title", Res.string.cancel_title)
  // From here through the permission title, the properties read are the internal ones declared at
  // the top of this file. Each literal key equals that resource's key argument, for example
  // "close_title".
  map.put("close_title", Res.string.close_title)
  map.put("error_screen_network_error", Res.string.error_screen_network_error)
  map.put("error_screen_network_error_cancel", Res.string.error_screen_network_error_cancel)
  map.put("error_screen_network_error_message", Res.string.error_screen_network_error_message)
  map.put("error_screen_network_error_try_again", Res.string.error_screen_network_error_try_again)
  map.put("error_screen_permission_required_back_to_login",
      Res.string.error_screen_permission_required_back_to_login)
  map.put("error_screen_permission_required_heading",
      Res.string.error_screen_permission_required_heading)
  map.put("error_screen_permission_required_message",
      Res.string.error_screen_permission_required_message)
  map.put("error_screen_permission_required_title",
      Res.string.error_screen_permission_required_title)
  map.put("help_account_match_subtitle", Res.string.help_account_match_subtitle)
  map.put("help_account_match_title", Res.string.help_account_match_title)
  map.put("help_account_support_subtitle", Res.string.help_account_support_subtitle)
  map.put("help_account_support_title", Res.string.help_account_support_title)
  map.put("help_account_which_subtitle", Res.string.help_account_which_subtitle)
  map.put("help_account_which_title", Res.string.help_account_which_title)
  map.put("help_title", Res.string.help_title)
  // The landing and need-help entries read here are the public properties whose hash annotation
  // has no use-site target.
  map.put("landing_screen_get_teya_title", Res.string.landing_screen_get_teya_title)
  map.put("landing_screen_login_title", Res.string.landing_screen_login_title)
  map.put("landing_screen_sign_up_subtitle", Res.string.landing_screen_sign_up_subtitle)
  map.put("landing_screen_sign_up_title", Res.string.landing_screen_sign_up_title)
  map.put("landing_screen_subtitle", Res.string.landing_screen_subtitle)
  map.put("landing_screen_title", Res.string.landing_screen_title)
  map.put("need_help_title", Res.string.need_help_title)
  map.put("next_title", Res.string.next_title)
  map.put("no_title", Res.string.no_title)
  map.put("original_amount_title", Res.string.original_amount_title)
  map.put("payment_app_selection_title", Res.string.payment_app_selection_title)
  map.put("payment_cancellation_attempt_failed_network_subtitle",
      Res.string.payment_cancellation_attempt_failed_network_subtitle)
  map.put("payment_cancellation_attempt_failed_title",
      Res.string.payment_cancellation_attempt_failed_title)
  map.put("payment_cancellation_attempt_failed_unexpected_subtitle",
      Res.string.payment_cancellation_attempt_failed_unexpected_subtitle)
  map.put("payment_cancellation_failed_subtitle", Res.string.payment_cancellation_failed_subtitle)
  map.put("payment_cancellation_failed_title", Res.string.payment_cancellation_failed_title)
  map.put("payment_cancellation_in_progress_title",
      Res.string.payment_cancellation_in_progress_title)
  map.put("payment_cancellation_success_subtitle",
      Res.string.payment_cancellation_success_subtitle)
  map.put("payment_cancellation_success_title", Res.string.payment_cancellation_success_title)
  // payment_cancelling_title through payment_insert_card_title are the internal entries declared
  // above. Internal visibility lets this function in the same file read them.
  map.put("payment_cancelling_title", Res.string.payment_cancelling_title)
  map.put("payment_card_presented_title", Res.string.payment_card_presented_title)
  map.put("payment_confirm_cancel_subtitle", Res.string.payment_confirm_cancel_subtitle)
  map.put("payment_confirm_cancel_title", Res.string.payment_confirm_cancel_title)
  map.put("payment_dcc_selection_title", Res.string.payment_dcc_selection_title)
  map.put("payment_in_progress_title", Res.string.payment_in_progress_title)
  map.put("payment_insert_card_title", Res.string.payment_insert_card_title)
  map.put("payment_moto_form_shown_title", Res.string.payment_moto_form_shown_title)
  map.put("payment_new_title", Res.string.payment_new_title)
  map.put("payment_pending_title", Res.string.payment_pending_title)
  map.put("payment_pin_entry_title", Res.string.payment_pin_entry_title)
  map.put("payment_reason_cancelled_by_epos_title",
      Res.string.payment_reason_cancelled_by_epos_title)
  map.put("payment_reason_cancelled_by_user_title",
      Res.string.payment_reason_cancelled_by_user_title)
  map.put("payment_reason_communication_failed_auth_title",
      Res.string.payment_reason_communication_failed_auth_title)
  map.put("payment_reason_communication_failed_network_title",
      Res.string.payment_reason_communication_failed_network_title)
  map.put("payment_reason_communication_failed_unexpectedly_title",
      Res.string.payment_reason_communication_failed_unexpectedly_title)
  map.put("payment_reason_declined_online_title", Res.string.payment_reason_declined_online_title)
  map.put("payment_reason_expired_title", Res.string.payment_reason_expired_title)
  map.put("payment_reason_feature_not_activated_unreferenced_refunds_title",
      Res.string.payment_reason_feature_not_activated_unreferenced_refunds_title)
  map.put("payment_reason_notification_expired_title",
      Res.string.payment_reason_notification_expired_title)
  map.put("payment_reason_superseded_by_new_transaction_title",
      Res.string.payment_reason_superseded_by_new_transaction_title)
  map.put("payment_reason_terminal_unreachable_title",
      Res.string.payment_reason_terminal_unreachable_title)
  map.put("payment_reason_transaction_already_in_progress_title",
      Res.string.payment_reason_transaction_already_in_progress_title)
  map.put("payment_reason_unknown_title", Res.string.payment_reason_unknown_title)
  map.put("payment_reason_unsupported_currency_title",
      Res.string.payment_reason_unsupported_currency_title)
  map.put("payment_received_title", Res.string.payment_received_title)
  map.put("payment_remove_card_title", Res.string.payment_remove_card_title)
  map.put("payment_sent_to_payment_app_title", Res.string.payment_sent_to_payment_app_title)
  map.put("payment_successful_title", Res.string.payment_successful_title)
  map.put("payment_tip_selection_title", Res.string.payment_tip_selection_title)
  map.put("payment_trying_to_reconnect_title", Res.string.payment_trying_to_reconnect_title)
  map.put("payment_waiting_for_card_entry_title", Res.string.payment_waiting_for_card_entry_title)
  // Each of the seven stores properties read here goes through two lazies. Reading the outer one
  // runs its block, which reads the private delegate and builds the StringResource.
  map.put("refresh_list_title", Res.string.refresh_list_title)
  map.put("start_again_title", Res.string.start_again_title)
  map.put("stores_empty_app_bar_title", Res.string.stores_empty_app_bar_title)
  map.put("stores_empty_subtitle", Res.string.stores_empty_subtitle)
  map.put("stores_empty_title", Res.string.stores_empty_title)
  map.put("stores_empty_with_query_subtitle", Res.string.stores_empty_with_query_subtitle)
  map.put("stores_search_title", Res.string.stores_search_title)
  // stores_select_title onward build their StringResource directly in their own lazy block. A
  // single read here is enough to build and cache each one.
  map.put("stores_select_title", Res.string.stores_select_title)
  map.put("terminals_app_bar_title", Res.string.terminals_app_bar_title)
  map.put("terminals_empty_button_title", Res.string.terminals_empty_button_title)
  map.put("terminals_empty_help_machine_available_subtitle",
      Res.string.terminals_empty_help_machine_available_subtitle)
  map.put("terminals_empty_help_machine_available_title",
      Res.string.terminals_empty_help_machine_available_title)
  map.put("terminals_empty_help_search_subtitle", Res.string.terminals_empty_help_search_subtitle)
  map.put("terminals_empty_help_search_title", Res.string.terminals_empty_help_search_title)
  map.put("terminals_empty_help_title", Res.string.terminals_empty_help_title)
  map.put("terminals_empty_subtitle", Res.string.terminals_empty_subtitle)
  map.put("terminals_empty_title", Res.string.terminals_empty_title)
  map.put("terminals_empty_with_query_subtitle", Res.string.terminals_empty_with_query_subtitle)
  map.put("terminals_empty_with_query_title", Res.string.terminals_empty_with_query_title)
  // This is the last registration. Keys follow alphabetical order throughout, but a map does not
  // depend on insertion order, so the order has no effect at run time.
  map.put("terminals_question_subtitle", Res.string.terminals_question_subtitle)
}
