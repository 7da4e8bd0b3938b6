package telteza.unified_epos_sdk.poslink.generated.resources

import kotlin.collections.setOf
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Each value is a byte offset and a length into one .cvr file, so any change to that file moves
 * these numbers and they must be rewritten with it. The default records here sit back to back with
 * one byte between them: close_title spans 1082 plus 27 bytes, and the next one starts at 1110.
 */
@delegate:ResourceContentHash(hash = 471983606)
internal val Res.string.close_title: StringResource by lazy {
      // The StringResource is built once, on first access, because it sits behind lazy, which by
      // default synchronizes that first build across threads.
      StringResource(
  	  id = "string:close_title", 
  	  key = "close_title", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1190, 31), ResourceItem(setOf(LanguageQualifier("de")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1258, 35), ResourceItem(setOf(LanguageQualifier("es")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1146, 27), ResourceItem(setOf(LanguageQualifier("hr")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1214, 31), ResourceItem(setOf(LanguageQualifier("hu")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1222, 31), ResourceItem(setOf(LanguageQualifier("is")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1090, 27), ResourceItem(setOf(LanguageQualifier("it")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1170, 27), ResourceItem(setOf(LanguageQualifier("pt")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1158, 27), ResourceItem(setOf(LanguageQualifier("sk")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1198, 31), ResourceItem(setOf(LanguageQualifier("vi")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 1262, 27), ResourceItem(setOf(),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1082, 27)
    )
)
}

/**
 * Lengths differ by language for the same key: 54 bytes in the default file against 66 in hu. Each
 * language needs its own offset and size and cannot copy another's.
 */
@delegate:ResourceContentHash(hash = -2143507108)
internal val Res.string.error_screen_network_error: StringResource by lazy {
      // The id is "string:" followed by the key, and the key repeats the property name. Keep all
      // three the same when renaming, or lookups by key and by id will disagree.
      StringResource(
  	  id = "string:error_screen_network_error", 
  	  key = "error_screen_network_error", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1500, 50), ResourceItem(setOf(LanguageQualifier("de")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1592, 54), ResourceItem(setOf(LanguageQualifier("es")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1484, 50), ResourceItem(setOf(LanguageQualifier("hr")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1524, 58), ResourceItem(setOf(LanguageQualifier("hu")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1504, 66), ResourceItem(setOf(LanguageQualifier("is")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1368, 46), ResourceItem(setOf(LanguageQualifier("it")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1468, 54), ResourceItem(setOf(LanguageQualifier("pt")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1464, 50), ResourceItem(setOf(LanguageQualifier("sk")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1492, 50), ResourceItem(setOf(LanguageQualifier("vi")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 1584, 50), ResourceItem(setOf(),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1368, 54)
    )
)
}

/**
 * This entry's byte ranges sit between close_title and the network error message in each file. For
 * the default file: 1082 + 27 + 1 = 1110, and 1110 + 49 + 1 = 1160.
 */
@delegate:ResourceContentHash(hash = -407981462)
internal val Res.string.error_screen_network_error_cancel: StringResource by lazy {
      // Every language lists exactly one item, and the item with an empty qualifier set is the one
      // used for a locale that matches none of the others.
      StringResource(
  	  id = "string:error_screen_network_error_cancel", 
  	  key = "error_screen_network_error_cancel", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1222, 53), ResourceItem(setOf(LanguageQualifier("de")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1294, 53), ResourceItem(setOf(LanguageQualifier("es")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1174, 53), ResourceItem(setOf(LanguageQualifier("hr")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1246, 53), ResourceItem(setOf(LanguageQualifier("hu")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1254, 53), ResourceItem(setOf(LanguageQualifier("is")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1118, 57), ResourceItem(setOf(LanguageQualifier("it")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1198, 53), ResourceItem(setOf(LanguageQualifier("pt")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1186, 53), ResourceItem(setOf(LanguageQualifier("sk")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1230, 53), ResourceItem(setOf(LanguageQualifier("vi")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 1290, 49), ResourceItem(setOf(),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1110, 49)
    )
)
}

/**
 * The message is the longest text in the network error group, up to 182 bytes in es and vi. Its
 * size must cover the whole record, or reading it returns a cut-off string.
 */
@delegate:ResourceContentHash(hash = -1331298962)
internal val Res.string.error_screen_network_error_message: StringResource by lazy {
      // Items are held in a set, so two ResourceItem values with the same qualifiers, path, offset
      // and size would count as one.
      StringResource(
  	  id = "string:error_screen_network_error_message", 
  	  key = "error_screen_network_error_message", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1276, 158), ResourceItem(setOf(LanguageQualifier("de")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1348, 174), ResourceItem(setOf(LanguageQualifier("es")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1228, 182), ResourceItem(setOf(LanguageQualifier("hr")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1300, 154), ResourceItem(setOf(LanguageQualifier("hu")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1308, 130), ResourceItem(setOf(LanguageQualifier("is")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1176, 130), ResourceItem(setOf(LanguageQualifier("it")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1252, 158), ResourceItem(setOf(LanguageQualifier("pt")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1240, 154), ResourceItem(setOf(LanguageQualifier("sk")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1284, 138), ResourceItem(setOf(LanguageQualifier("vi")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 1340, 182), ResourceItem(setOf(),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1160, 150)
    )
)
}

/**
 * In the default file, try_again starts at 1311 = 1160 + 150 + 1, right after the message. The
 * network error heading follows at 1368 = 1311 + 56 + 1.
 */
@delegate:ResourceContentHash(hash = 270573566)
internal val Res.string.error_screen_network_error_try_again: StringResource by lazy {
      StringResource(
  	  id = "string:error_screen_network_error_try_again", 
  	  key = "error_screen_network_error_try_again", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1435, 64), ResourceItem(setOf(LanguageQualifier("de")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1523, 68), ResourceItem(setOf(LanguageQualifier("es")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1411, 72), ResourceItem(setOf(LanguageQualifier("hr")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1455, 68), ResourceItem(setOf(LanguageQualifier("hu")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1439, 64), ResourceItem(setOf(LanguageQualifier("is")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1307, 60), ResourceItem(setOf(LanguageQualifier("it")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1411, 56), ResourceItem(setOf(LanguageQualifier("pt")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1395, 68), ResourceItem(setOf(LanguageQualifier("sk")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1423, 68), ResourceItem(setOf(LanguageQualifier("vi")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 1523, 60), ResourceItem(setOf(),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1311, 56)
    )
)
}

/**
 * Offsets rise within each file in the same order as the entries above, so inserting a new string
 * shifts every later offset in that file.
 */
@delegate:ResourceContentHash(hash = 1943749744)
internal val Res.string.error_screen_permission_required_back_to_login: StringResource by lazy {
      StringResource(
  	  id = "string:error_screen_permission_required_back_to_login", 
  	  key = "error_screen_permission_required_back_to_login", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1551, 86), ResourceItem(setOf(LanguageQualifier("de")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1647, 86), ResourceItem(setOf(LanguageQualifier("es")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1535, 90), ResourceItem(setOf(LanguageQualifier("hr")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1583, 78), ResourceItem(setOf(LanguageQualifier("hu")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1571, 90), ResourceItem(setOf(LanguageQualifier("is")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1415, 86), ResourceItem(setOf(LanguageQualifier("it")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1523, 74), ResourceItem(setOf(LanguageQualifier("pt")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1515, 94), ResourceItem(setOf(LanguageQualifier("sk")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1543, 86), ResourceItem(setOf(LanguageQualifier("vi")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 1635, 94), ResourceItem(setOf(),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1423, 74)
    )
)
}

/**
 * This key has only the default item, so every locale, cs and de included, shows the same default
 * text from offset 1498, 92 bytes.
 */
@delegate:ResourceContentHash(hash = 1356103475)
internal val Res.string.error_screen_permission_required_heading: StringResource by lazy {
      // To add a language for this key, an item with its LanguageQualifier and its own offset and
      // size in that language's file must be added here.
      StringResource(
  	  id = "string:error_screen_permission_required_heading", 
  	  key = "error_screen_permission_required_heading", 
    items = setOf(ResourceItem(setOf(),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1498, 92)
    )
)
}

/**
 * This key also has only the default item, at 1591 with 172 bytes. That ends at 1763, one byte
 * before the title record that starts at 1764.
 */
@delegate:ResourceContentHash(hash = -207795898)
internal val Res.string.error_screen_permission_required_message: StringResource by lazy {
      // With no per-language items, the locale never changes what is read here.
      StringResource(
  	  id = "string:error_screen_permission_required_message", 
  	  key = "error_screen_permission_required_message", 
    items = setOf(ResourceItem(setOf(),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1591, 172)
    )
)
}

/**
 * Only cs, is, pt and sk have their own title. A de, es, hr, hu, it or vi locale falls back to the
 * default record at 1764, 74 bytes.
 */
@delegate:ResourceContentHash(hash = 227825087)
internal val Res.string.error_screen_permission_required_title: StringResource by lazy {
      // The heading and message keys have no cs, is, pt or sk item. On those locales this screen
      // can mix a translated title with default heading and message text.
      StringResource(
  	  id = "string:error_screen_permission_required_title", 
  	  key = "error_screen_permission_required_title", 
    items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1638, 78), ResourceItem(setOf(LanguageQualifier("is")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1502, 66), ResourceItem(setOf(LanguageQualifier("pt")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1610, 82), ResourceItem(setOf(LanguageQualifier("sk")),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1630, 78), ResourceItem(setOf(),"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1764, 74)
    )
)
}
