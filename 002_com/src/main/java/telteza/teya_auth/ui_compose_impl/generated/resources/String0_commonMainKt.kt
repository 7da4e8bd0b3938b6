@file:JvmName("String0_commonMainKt")

package telteza.teya_auth.ui_compose_impl.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The content hash goes with this string's entries across all locales. Keep it in step with the
 * byte ranges below whenever any translation changes, so a stale value is not kept for changed
 * text.
 */
@ResourceContentHash(-1174908553)
internal val error_screen_network_error_message: StringResource by lazy {
  // Each item is a qualifier set, a .cvr path, then a byte offset and a byte length into that
  // file. The default entry reads 166 bytes from offset 196, ending before byte 362. The next
  // entry in that file starts at 363, so the ranges do not overlap. The numbers must match the
  // file's bytes exactly, or a neighbouring entry or a cut-off value would be read instead.
  StringResource(
    id = "string:error_screen_network_error_message",
    key = "error_screen_network_error_message",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("cs")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
        224, 182),
      ResourceItem(setOf(LanguageQualifier("da")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
        216, 166),
      ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
        208, 190),
      ResourceItem(setOf(LanguageQualifier("el")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-el/strings.commonMain.cvr",
        152, 166),
      ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
        212, 186),
      ResourceItem(setOf(LanguageQualifier("hr")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
        220, 158),
      ResourceItem(setOf(LanguageQualifier("hu")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
        184, 170),
      ResourceItem(setOf(LanguageQualifier("is")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
        200, 166),
      ResourceItem(setOf(LanguageQualifier("it")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
        208, 162),
      ResourceItem(setOf(LanguageQualifier("no")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-no/strings.commonMain.cvr",
        120, 106),
      ResourceItem(setOf(LanguageQualifier("pl")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pl/strings.commonMain.cvr",
        120, 110),
      ResourceItem(setOf(LanguageQualifier("pt")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
        216, 178),
      ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-ru/strings.commonMain.cvr",
        164, 194),
      ResourceItem(setOf(LanguageQualifier("sk")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
        224, 170),
      ResourceItem(setOf(LanguageQualifier("sv")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sv/strings.commonMain.cvr",
        120, 114),
      ResourceItem(setOf(LanguageQualifier("vi")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
        212, 190),
      ResourceItem(setOf(),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
        196, 166),
    )
  )
}

/**
 * The `by lazy` delegate builds this StringResource only on first access and reuses that one
 * instance afterwards. Kotlin's default lazy mode is synchronized, so concurrent first reads still
 * create a single instance.
 */
@ResourceContentHash(-1546056270)
internal val error_screen_network_error_try_again: StringResource by lazy {
  // Offsets are only meaningful within their own locale file. Czech starts at 407 and German at
  // 399 for the same key, because each translation pushes later entries to a different position.
  // One offset can never be copied across locales.
  StringResource(
    id = "string:error_screen_network_error_try_again",
    key = "error_screen_network_error_try_again",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("cs")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
        407, 64),
      ResourceItem(setOf(LanguageQualifier("da")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
        383, 60),
      ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
        399, 68),
      ResourceItem(setOf(LanguageQualifier("el")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-el/strings.commonMain.cvr",
        319, 80),
      ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
        399, 68),
      ResourceItem(setOf(LanguageQualifier("hr")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
        379, 68),
      ResourceItem(setOf(LanguageQualifier("hu")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
        355, 64),
      ResourceItem(setOf(LanguageQualifier("is")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
        367, 60),
      ResourceItem(setOf(LanguageQualifier("it")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
        371, 56),
      ResourceItem(setOf(LanguageQualifier("no")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-no/strings.commonMain.cvr",
        227, 60),
      ResourceItem(setOf(LanguageQualifier("pl")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pl/strings.commonMain.cvr",
        231, 68),
      ResourceItem(setOf(LanguageQualifier("pt")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
        395, 68),
      ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-ru/strings.commonMain.cvr",
        359, 92),
      ResourceItem(setOf(LanguageQualifier("sk")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
        395, 68),
      ResourceItem(setOf(LanguageQualifier("sv")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sv/strings.commonMain.cvr",
        235, 64),
      ResourceItem(setOf(LanguageQualifier("vi")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
        403, 60),
      ResourceItem(setOf(),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
        363, 56),
    )
  )
}

/**
 * `items` is a Set, so two identical items would collapse into one. Each language appears at most
 * once here, with a single unqualified entry as the fallback.
 */
@ResourceContentHash(1326747070)
internal val help_title: StringResource by lazy {
  // In the default file this title spans bytes 475 to 500 (offset 475, length 26). Greek needs 38
  // bytes at offset 471 for the same key, so lengths differ per locale and must be taken from each
  // file rather than assumed.
  StringResource(
    id = "string:help_title",
    key = "help_title",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("cs")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
        523, 34),
      ResourceItem(setOf(LanguageQualifier("da")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
        499, 26),
      ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
        523, 26),
      ResourceItem(setOf(LanguageQualifier("el")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-el/strings.commonMain.cvr",
        471, 38),
      ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
        519, 26),
      ResourceItem(setOf(LanguageQualifier("hr")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
        507, 26),
      ResourceItem(setOf(LanguageQualifier("hu")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
        475, 34),
      ResourceItem(setOf(LanguageQualifier("is")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
        491, 26),
      ResourceItem(setOf(LanguageQualifier("it")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
        483, 26),
      ResourceItem(setOf(LanguageQualifier("no")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-no/strings.commonMain.cvr",
        343, 26),
      ResourceItem(setOf(LanguageQualifier("pl")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pl/strings.commonMain.cvr",
        351, 26),
      ResourceItem(setOf(LanguageQualifier("pt")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
        515, 26),
      ResourceItem(setOf(LanguageQualifier("ru")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-ru/strings.commonMain.cvr",
        515, 34),
      ResourceItem(setOf(LanguageQualifier("sk")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
        515, 26),
      ResourceItem(setOf(LanguageQualifier("sv")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sv/strings.commonMain.cvr",
        359, 26),
      ResourceItem(setOf(LanguageQualifier("vi")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
        515, 34),
      ResourceItem(setOf(),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
        475, 26),
    )
  )
}

/**
 * Unlike the three strings above, this key has no el, no, pl, ru or sv entry. For those languages
 * no qualified item matches, so the unqualified item from values/ is used. Users in those locales
 * see the default text.
 */
@ResourceContentHash(-1690973041)
internal val terminal_activation_help_account_match_description: StringResource by lazy {
  // The default entry covers bytes 502 to 691 (offset 502, length 190). German takes 246 bytes at
  // offset 550, the longest range among these items apart from Vietnamese at 250. A translation
  // that grows shifts every later offset in its file.
  StringResource(
    id = "string:terminal_activation_help_account_match_description",
    key = "terminal_activation_help_account_match_description",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("cs")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
        558, 222),
      ResourceItem(setOf(LanguageQualifier("da")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
        526, 202),
      ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
        550, 246),
      ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
        546, 206),
      ResourceItem(setOf(LanguageQualifier("hr")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
        534, 210),
      ResourceItem(setOf(LanguageQualifier("hu")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
        510, 238),
      ResourceItem(setOf(LanguageQualifier("is")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
        518, 194),
      ResourceItem(setOf(LanguageQualifier("it")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
        510, 214),
      ResourceItem(setOf(LanguageQualifier("pt")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
        542, 242),
      ResourceItem(setOf(LanguageQualifier("sk")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
        542, 222),
      ResourceItem(setOf(LanguageQualifier("vi")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
        550, 250),
      ResourceItem(setOf(),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
        502, 190),
    )
  )
}

/**
 * This key has the same language set as the description above it. Languages without an item here
 * fall back to the unqualified entry, so the title and description for those languages both come
 * from the default file.
 */
@ResourceContentHash(-502041247)
internal val terminal_activation_help_account_match_title: StringResource by lazy {
  // In the default file the title sits at 693 with length 84, ending before byte 777. It follows
  // the description, which ends before byte 692. Reordering keys in a file changes these offsets,
  // even when no text changes.
  StringResource(
    id = "string:terminal_activation_help_account_match_title",
    key = "terminal_activation_help_account_match_title",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("cs")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
        781, 84),
      ResourceItem(setOf(LanguageQualifier("da")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
        729, 76),
      ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
        797, 88),
      ResourceItem(setOf(LanguageQualifier("es")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
        753, 80),
      ResourceItem(setOf(LanguageQualifier("hr")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
        745, 88),
      ResourceItem(setOf(LanguageQualifier("hu")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
        749, 96),
      ResourceItem(setOf(LanguageQualifier("is")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
        713, 92),
      ResourceItem(setOf(LanguageQualifier("it")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
        725, 88),
      ResourceItem(setOf(LanguageQualifier("pt")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
        785, 84),
      ResourceItem(setOf(LanguageQualifier("sk")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
        765, 84),
      ResourceItem(setOf(LanguageQualifier("vi")),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
        801, 112),
      ResourceItem(setOf(),
        "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
        693, 84),
    )
  )
}
