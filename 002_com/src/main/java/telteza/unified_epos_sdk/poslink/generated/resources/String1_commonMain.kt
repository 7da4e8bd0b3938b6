/*
 * Declares Compose Multiplatform string resources as lazily built extension properties on
 * Res.string. Each property is a StringResource that names a key and lists one ResourceItem per
 * language, pointing at a byte range inside a strings.commonMain.cvr file. The first three strings
 * have ten language-qualified records plus an unqualified default. The pairing and retry strings
 * have only the default, so every locale resolves them to the same text.
 * _collectCommonMainString1Resources registers every property under its key in a caller-supplied
 * map.
 */
@file:OptIn(InternalResourceApi::class)

package telteza.unified_epos_sdk.poslink.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared path prefix. Each ResourceItem appends a values or values-xx folder and the file name, so
 * this constant must match the folder the resources are packaged under.
 */
private const val MD = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/"

/**
 * The delegate use-site target attaches the content hash to the lazy delegate rather than to the
 * property itself.
 */
@delegate:ResourceContentHash(2099943041)
internal val Res.string.terminals_question_title: StringResource by lazy {
      // Each ResourceItem gives qualifiers, file path, byte offset and byte length. The resources
      // library uses the item whose language matches the current locale and falls back to the
      // emptySet() item. Offsets differ per file because each language file is laid out
      // separately; for example, the default record covers bytes 8545 to 8612.
      StringResource("string:terminals_question_title", "terminals_question_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 8447, 84),
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8708, 100),
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8256, 84),
      ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 8196, 72),
      ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 8388, 76),
      ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 7947, 68),
      ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 8268, 96),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 8347, 92),
      ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 8411, 84),
      ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 9248, 88),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8545, 68),
      ))
}

/**
 * Records in one .cvr file follow each other with a one-byte gap. In the default file,
 * terminals_question_title ends at 8545 + 68 = 8613 and this record starts at 8614, so changing a
 * length means shifting every later offset in that file.
 */
@delegate:ResourceContentHash(-438720081)
internal val Res.string.terminals_search_title: StringResource by lazy {
      StringResource("string:terminals_search_title", "terminals_search_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 8532, 90),
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8809, 78),
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8341, 78),
      ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 8269, 74),
      ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 8465, 74),
      ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 8016, 86),
      ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 8365, 70),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 8440, 66),
      ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 8496, 94),
      ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 9337, 110),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8614, 74),
      ))
}

@delegate:ResourceContentHash(1804034269)
internal val Res.string.yes_title: StringResource by lazy {
      // Byte lengths vary by file (21 in most, 25 in hu and sk), so one file's length cannot be
      // reused for another.
      StringResource("string:yes_title", "yes_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 8623, 21),
      ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8888, 21),
      ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8420, 21),
      ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 8344, 21),
      ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 8540, 25),
      ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 8103, 21),
      ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 8436, 21),
      ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 8507, 21),
      ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 8591, 25),
      ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 9448, 21),
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8689, 21),
      ))
}

/**
 * Pairing screen strings and try_again_title: default-language entries only, appended after the last
 * record of values/strings.commonMain.cvr (yes_title ends at 8689 + 21 = 8710).
 */
internal val Res.string.pairing_code_expires_in_title: StringResource by lazy {
      // The lazy delegate, synchronized by default, builds this object on first read. Because only
      // the default item exists, a cs or de locale still gets this record.
      StringResource("string:pairing_code_expires_in_title", "pairing_code_expires_in_title", setOf(
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8711, 85),
      ))
}

/**
 * Starts at 8797, one past 8711 + 85 = 8796, with the same spacing as the records above.
 */
internal val Res.string.pairing_code_subtitle: StringResource by lazy {
      StringResource("string:pairing_code_subtitle", "pairing_code_subtitle", setOf(
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8797, 57),
      ))
}

internal val Res.string.pairing_code_title: StringResource by lazy {
      StringResource("string:pairing_code_title", "pairing_code_title", setOf(
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8855, 50),
      ))
}

/**
 * The spacing holds along the chain: 8855 + 50 = 8905, so this record starts at 8906 and the next
 * at 8906 + 70 + 1 = 8977.
 */
internal val Res.string.pairing_code_waiting_title: StringResource by lazy {
      StringResource("string:pairing_code_waiting_title", "pairing_code_waiting_title", setOf(
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8906, 70),
      ))
}

internal val Res.string.pairing_error_subtitle: StringResource by lazy {
      StringResource("string:pairing_error_subtitle", "pairing_error_subtitle", setOf(
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 8977, 62),
      ))
}

internal val Res.string.pairing_error_title: StringResource by lazy {
      StringResource("string:pairing_error_title", "pairing_error_title", setOf(
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9040, 55),
      ))
}

internal val Res.string.pairing_success_done: StringResource by lazy {
      StringResource("string:pairing_success_done", "pairing_success_done", setOf(
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9096, 56),
      ))
}

internal val Res.string.pairing_success_subtitle: StringResource by lazy {
      StringResource("string:pairing_success_subtitle", "pairing_success_subtitle", setOf(
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9153, 72),
      ))
}

internal val Res.string.pairing_success_title: StringResource by lazy {
      StringResource("string:pairing_success_title", "pairing_success_title", setOf(
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9226, 57),
      ))
}

/**
 * Last record in the default file, covering bytes 9284 to 9326.
 */
internal val Res.string.try_again_title: StringResource by lazy {
      StringResource("string:try_again_title", "try_again_title", setOf(
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 9284, 43),
      ))
}

/**
 * Fills the given map from string key to StringResource so a string can be found by name. Keys
 * equal the property names, and put replaces any entry already stored under the same key.
 */
@InternalResourceApi
internal fun _collectCommonMainString1Resources(map: MutableMap<String, StringResource>) {
  // Reading each property here triggers its lazy construction, so one call builds all thirteen
  // StringResource objects.
  map.put("terminals_question_title", Res.string.terminals_question_title)
  map.put("terminals_search_title", Res.string.terminals_search_title)
  map.put("yes_title", Res.string.yes_title)
  map.put("pairing_code_expires_in_title", Res.string.pairing_code_expires_in_title)
  map.put("pairing_code_subtitle", Res.string.pairing_code_subtitle)
  map.put("pairing_code_title", Res.string.pairing_code_title)
  map.put("pairing_code_waiting_title", Res.string.pairing_code_waiting_title)
  map.put("pairing_error_subtitle", Res.string.pairing_error_subtitle)
  map.put("pairing_error_title", Res.string.pairing_error_title)
  map.put("pairing_success_done", Res.string.pairing_success_done)
  map.put("pairing_success_subtitle", Res.string.pairing_success_subtitle)
  map.put("pairing_success_title", Res.string.pairing_success_title)
  map.put("try_again_title", Res.string.try_again_title)
}
