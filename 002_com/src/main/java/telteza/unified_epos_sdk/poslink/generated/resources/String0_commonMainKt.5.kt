package telteza.unified_epos_sdk.poslink.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resources for the store and terminal screens. Each one
// lists the offset and size of its entry in every localized strings file.

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1438372337)
val Res.string.stores_select_title: StringResource by lazy {
    // The last item, with an empty qualifier set, is the entry used when the current language
    // matches none of the ten listed ones. Each offset points into its own language's file, so
    // numbers from different languages have no bearing on each other.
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
 * Within one strings file, entries sit in key order with a one-byte gap between them. In the
 * default file the previous entry spans 7241 plus 43, ending at 7284, and this key starts at 7285.
 * Lengthening any earlier string shifts every later offset in that file, so these numbers have to
 * change together with the files.
 */
@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1786848104)
val Res.string.terminals_app_bar_title: StringResource by lazy {
    // The id carries the "string:" prefix and the key is the bare name. Only the key string
    // decides which entry is read; renaming the Kotlin property alone does not.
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
 * lazy uses synchronized initialization by default. The StringResource is built once, on first
 * access from any thread, and the same instance is returned afterwards.
 */
@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -1692008499)
val Res.string.terminals_empty_button_title: StringResource by lazy {
    // Sizes differ per language because translations differ in length: the Vietnamese entry takes
    // 100 where the default takes 76. A wrong size for one language reads the wrong span of bytes
    // for that language only, while the others stay correct.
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
 * Offsets chain across properties. In the Czech file the button title spans 7063 plus 80, ending
 * at 7143, and this subtitle starts at 7144.
 */
@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -741781430)
val Res.string.terminals_empty_help_machine_available_subtitle: StringResource by lazy {
    // A language's path must be the same file in every property, since its offsets only hold for
    // that file.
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
 * Longer translations push the rest of a file further along. The German subtitle above spans 219
 * bytes, so this title starts at 7633 in the German file, while in the default file it starts at
 * 7578.
 */
@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = 765351678)
val Res.string.terminals_empty_help_machine_available_title: StringResource by lazy {
    // The default entry spans 7578 plus 124, ending at 7702, and the search subtitle that follows
    // starts at 7703.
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
 * The Vietnamese file has the highest offsets here, starting at 8134, because its earlier entries
 * take more space in total than those of the other languages.
 */
@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(hash = -902379178)
val Res.string.terminals_empty_help_search_subtitle: StringResource by lazy {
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
