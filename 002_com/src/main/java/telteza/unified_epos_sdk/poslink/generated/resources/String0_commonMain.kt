@file:OptIn(InternalResourceApi::class)

package telteza.unified_epos_sdk.poslink.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Private base path and the lazily built string resources for the activation
// and integrated-mode texts, each listing its per-language resource items.
private const val MD: String = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/"

/**
 * The hash annotation targets the lazy delegate, so it applies to the generated delegate field
 * rather than to the extension property itself.
 */
@delegate:ResourceContentHash(767193909)
internal val Res.string.activation_finish_subtitle: StringResource by lazy {
      // Each ResourceItem gives a language qualifier set, a file path under MD, then a byte offset
      // and a byte length within that file. Strings in one file are one byte apart: the default
      // subtitle starts at 10 and runs 146 bytes, and the default title starts at 10 + 146 + 1 =
      // 157. Changing the length of one text therefore shifts every later offset in the same file.
      StringResource("string:activation_finish_subtitle", "activation_finish_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 10, 158),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10, 166),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10, 146),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 10, 162),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 10, 134),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 10, 138),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 10, 162),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 10, 126),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 10, 142),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 10, 198),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10, 146),
    ))
  }

/**
 * The title's ranges follow the subtitle's directly, for example Czech 10 + 158 + 1 = 169.
 */
@delegate:ResourceContentHash(-1992728892)
internal val Res.string.activation_finish_title: StringResource by lazy {
      // The item with an empty qualifier set is the fallback for any language that has no entry of
      // its own here.
      StringResource("string:activation_finish_title", "activation_finish_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 169, 55),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 177, 51),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 157, 43),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 173, 47),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 145, 87),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 149, 47),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 173, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 137, 47),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 153, 59),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 209, 47),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 157, 43),
    ))
  }

/**
 * Offsets differ per language because each translation has its own byte length. The Vietnamese
 * texts run longest, so this entry starts furthest in, at 257.
 */
@delegate:ResourceContentHash(1666433210)
internal val Res.string.activation_integrated_mode_dialog_subtitle: StringResource by lazy {
      // The first argument is the key with a "string:" prefix, and the second is the bare key.
      // Both repeat the property name.
      StringResource("string:activation_integrated_mode_dialog_subtitle",
      "activation_integrated_mode_dialog_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 225, 218),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 229, 210),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 201, 198),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 221, 214),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 233, 158),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 197, 158),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 225, 218),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 185, 226),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 213, 230),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 257, 242),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 201, 190),
    ))
  }

/**
 * The same one-byte spacing applies: Hungarian subtitle 233 + 158 + 1 = 392, which is where this
 * title begins.
 */
@delegate:ResourceContentHash(1118142770)
internal val Res.string.activation_integrated_mode_dialog_title: StringResource by lazy {
      StringResource("string:activation_integrated_mode_dialog_title",
      "activation_integrated_mode_dialog_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 444, 87),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 440, 103),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 400, 91),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 436, 99),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 392, 111),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 356, 95),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 444, 95),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 412, 87),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 444, 87),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 500, 95),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 392, 87),
    ))
  }

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads still build this StringResource
 * only once, and later reads reuse it.
 */
@delegate:ResourceContentHash(-1629473573)
internal val Res.string.activation_integrated_mode_negative_title: StringResource by lazy {
      // The default negative title starts at 480, which is the default dialog title's 392 + 87 +
      // 1.
      StringResource("string:activation_integrated_mode_negative_title",
      "activation_integrated_mode_negative_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 532, 69),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 544, 81),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 492, 73),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 536, 69),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 504, 89),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 452, 73),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 540, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 500, 73),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 532, 69),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 596, 77),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 480, 65),
    ))
  }

/**
 * The positive title is the last range listed for each file in this group: default 480 + 65 + 1 =
 * 546, ending at byte 606.
 */
@delegate:ResourceContentHash(-1941878308)
internal val Res.string.activation_integrated_mode_positive_title: StringResource by lazy {
      // Keep the qualifier sets unique within one resource, because two items with the same
      // language would compete for the same lookup.
      StringResource("string:activation_integrated_mode_positive_title",
      "activation_integrated_mode_positive_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 602, 53),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 626, 65),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 566, 69),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 606, 69),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 594, 57),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 526, 77),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 610, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 574, 61),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 602, 57),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 674, 65),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 546, 61),
    ))
  }
