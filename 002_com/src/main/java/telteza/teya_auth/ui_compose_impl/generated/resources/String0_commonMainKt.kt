/*
 * Maps each localized UI string key to where its text sits in the packaged resource files, so the
 * Compose resources runtime can read the right translation when asked. Each extension property on
 * Res.string lazily builds one StringResource from an id, a key and a set of ResourceItems. Each
 * item pairs a language qualifier set with a per-language file path and an offset and size inside
 * that file, and the item with no qualifier serves languages that have no item of their own.
 * Nothing is read from the files here. _collectCommonMainString0Resources fills a caller-supplied
 * map from key to resource, and reading each property it names initializes that property.
 */
@file:OptIn(InternalResourceApi::class)

package telteza.teya_auth.ui_compose_impl.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

@ResourceContentHash(-1174908553)
internal val Res.string.error_screen_network_error_message: StringResource by lazy {
  // The default lazy is synchronized, so this block runs once on first read and later reads get
  // the same cached instance. The arguments of each ResourceItem are positional in the order
  // qualifiers, path, offset, size, as the named form further down shows. So the Czech entry
  // covers 182 bytes from offset 224 of values-cs, and the default entry covers 166 bytes from 196
  // of values, ending at 362. Sixteen language codes have items here, plus the unqualified
  // default.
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
 * In the default file this entry starts at 363. The default error message entry above ends at 362
 * (196 + 166), so the two sit next to each other with one byte between them.
 */
@ResourceContentHash(-1546056270)
internal val Res.string.error_screen_network_error_try_again: StringResource by lazy {
  // The offsets differ per language because each language reads its own file. The Russian entry
  // starts at 359 and spans 92 bytes, ending at 451, while the Italian one starts at 371 with 56
  // bytes. Any change to a translation's length shifts the offsets of what follows it in that
  // file, so these numbers must match the packaged files exactly, or the runtime reads the wrong
  // slice.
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
 * In the default file this entry spans 26 bytes from 475 and ends at 501. The next entry shown,
 * the account-match description, starts at 502, which leaves the same one-byte spacing seen
 * elsewhere.
 */
@ResourceContentHash(1326747070)
internal val Res.string.help_title: StringResource by lazy {
  // There are seventeen items: all sixteen languages of the error strings plus the default. A
  // Norwegian locale reads 26 bytes at 343 of values-no, and a Greek one reads 38 bytes at 471 of
  // values-el. The set's order has no bearing on which item is chosen, because selection goes by
  // qualifiers rather than position.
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
 * No item carries el, no, pl, ru or sv here. For those locales the only item that can apply is the
 * unqualified default, which is 190 bytes at 502. A Greek device therefore shows the default text
 * for this key, even though the error strings above are translated for it.
 */
@ResourceContentHash(-1690973041)
internal val Res.string.terminal_activation_help_account_match_description: StringResource by lazy {
  // There are twelve items: eleven languages and the default. The default runs from 502 to 692,
  // and the matching title's default starts at 693. The Vietnamese entry is the largest at 250
  // bytes, from 550 to 800, and the Vietnamese title entry starts at 801, again one byte past that
  // end.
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
 * Like the description above, this key has no el, no, pl, ru or sv item, so those locales resolve
 * to the default entry at 693 with 84 bytes, which ends at 777.
 */
@ResourceContentHash(-502041247)
internal val Res.string.terminal_activation_help_account_match_title: StringResource by lazy {
  // The default entry ends at 777, and the default for the unknown-account description starts at
  // 778. The largest item is Vietnamese at 112 bytes, and the smallest is Danish at 76 bytes from
  // 729. Each language's offset here is larger than its offset for the description above, since
  // the title follows the description in every file listed.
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

// Lazily created string resources for the terminal activation texts, each with its
// per-language resource items.
@delegate:ResourceContentHash(-1710426166)
internal val Res.string.terminal_activation_help_account_unknown_description: StringResource by lazy {
      // StringResource takes the id, the key and the item set positionally. The id is the key with
      // a string: prefix, matching the named calls elsewhere. There are twelve items. Hungarian is
      // the widest at 348 bytes, from 846 to 1194. The default runs from 778 to 958, and the
      // default for the unknown-account title begins at 959.
      StringResource("string:terminal_activation_help_account_unknown_description", "terminal_activation_help_account_unknown_description", setOf(
         ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 866, 200),
      ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 806, 192),
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 886, 216),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 834, 168),
      ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 834, 180),
      ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 846, 348),
      ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 806, 188),
      ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 814, 208),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 870, 172),
      ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 850, 200),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 914, 228),
      ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 778, 180)
      ))
   }

@delegate:ResourceContentHash(-449770675)
internal val Res.string.terminal_activation_help_account_unknown_title: StringResource by lazy {
      // The Hungarian item starts at 1195, one past the end of the Hungarian description at 1194
      // (846 + 348). The default, 98 bytes from 959, ends at 1057, and the contact description's
      // default starts at 1058. This key, too, has no el, no, pl, ru or sv item.
      StringResource("string:terminal_activation_help_account_unknown_title", "terminal_activation_help_account_unknown_title", setOf(
         ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 1067, 114),
      ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 999, 118),
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 1103, 114),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 1003, 102),
      ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 1015, 106),
      ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 1195, 130),
      ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 995, 102),
      ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 1023, 126),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 1043, 110),
      ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 1051, 118),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 1143, 134),
      ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 959, 98)
      ))
   }

/**
 * The annotation again sits on the delegate field. In the Hungarian file this key starts at 1326,
 * one past the end of the Hungarian unknown-account title at 1325 (1195 + 130).
 */
@delegate:ResourceContentHash(588304294)
internal val Res.string.terminal_activation_help_contact_description: StringResource by lazy {
      // There are twelve items. Vietnamese is the largest at 168 bytes, from 1278 to 1446, and the
      // Vietnamese contact title starts at 1447. The default runs 112 bytes from 1058 to 1170.
      // Locales without an item resolve to that default.
      StringResource("string:terminal_activation_help_contact_description", "terminal_activation_help_contact_description", setOf(
         ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 1182, 128),
      ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 1118, 120),
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 1218, 136),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 1106, 140),
      ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 1122, 144),
      ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 1326, 112),
      ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 1098, 148),
      ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 1150, 136),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 1154, 136),
      ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 1170, 128),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 1278, 168),
      ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 1058, 112)
      ))
   }

/**
 * The default entry starts at 1171, one past the end of the contact description's default at 1170
 * (1058 + 112).
 */
@delegate:ResourceContentHash(-270590850)
internal val Res.string.terminal_activation_help_contact_title: StringResource by lazy {
      // There are twelve items, with sizes from 62 bytes (Hungarian and the default) to 78 bytes
      // (Vietnamese). The default ends at 1233 (1171 + 62), and the next default entry, the other
      // scan option, starts at 1234.
      StringResource("string:terminal_activation_help_contact_title", "terminal_activation_help_contact_title", setOf(
         ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 1311, 74),
      ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 1239, 70),
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 1355, 70),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 1247, 70),
      ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 1267, 66),
      ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 1439, 62),
      ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 1247, 70),
      ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 1287, 74),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 1291, 70),
      ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 1299, 70),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 1447, 78),
      ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 1171, 62)
      ))
   }

/**
 * Unlike its neighbours, this key is translated for all sixteen languages, so Greek, Norwegian,
 * Polish, Russian and Swedish locales get their own text instead of the default.
 */
@delegate:ResourceContentHash(364494145)
internal val Res.string.terminal_activation_how_to_scan_other_option: StringResource by lazy {
      // There are seventeen items. The Greek entry is 172 bytes at 510, and the Russian one is 136
      // bytes at 550, both far lower offsets than in the larger files, because offsets count only
      // within each language's own file. The default runs 96 bytes from 1234 to 1330.
      StringResource("string:terminal_activation_how_to_scan_other_option", "terminal_activation_how_to_scan_other_option", setOf(
         ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 1386, 108),
      ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 1310, 112),
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 1426, 108),
      ResourceItem(setOf(LanguageQualifier("el")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-el/strings.commonMain.cvr", 510, 172),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 1318, 112),
      ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 1334, 112),
      ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 1502, 108),
      ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 1318, 116),
      ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 1362, 116),
      ResourceItem(setOf(LanguageQualifier("no")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-no/strings.commonMain.cvr", 370, 112),
      ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pl/strings.commonMain.cvr", 378, 112),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 1362, 104),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-ru/strings.commonMain.cvr", 550, 136),
      ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 1370, 120),
      ResourceItem(setOf(LanguageQualifier("sv")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sv/strings.commonMain.cvr", 386, 108),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 1526, 128),
      ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 1234, 96)
      ))
   }

// Lazily built string resource descriptors for the terminal activation
// screens. Each lazy value lists the per-language resource items of one
// string and wraps them in a StringResource.

@ResourceContentHash(-17389105)
internal val Res.string.terminal_activation_how_to_scan_title: StringResource by lazy {
      // The L suffix on values such as 1495L and the plain literals earlier give the same
      // argument. Both compile because the offset and size parameters take Long, and Kotlin types
      // an unsuffixed literal from the expected type. There are seventeen items. The Vietnamese
      // entry spans 141 bytes from 1655 to 1796, and the default spans 117 bytes from 1331 to
      // 1448.
      StringResource(
        id = "string:terminal_activation_how_to_scan_title", 
        key = "terminal_activation_how_to_scan_title",
        items = setOf(
          ResourceItem(
          setOf(
            LanguageQualifier("cs"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
          1495L,
          117L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("da"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
          1423L,
          113L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("de"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
          1535L,
          125L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("el"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-el/strings.commonMain.cvr",
          683L,
          189L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("es"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
          1431L,
          125L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hr"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
          1447L,
          113L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hu"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
          1611L,
          129L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("is"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
          1435L,
          137L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("it"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
          1479L,
          125L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("no"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-no/strings.commonMain.cvr",
          483L,
          109L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("pl"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pl/strings.commonMain.cvr",
          491L,
          109L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("pt"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
          1467L,
          125L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("ru"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-ru/strings.commonMain.cvr",
          687L,
          173L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("sk"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
          1491L,
          117L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("sv"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sv/strings.commonMain.cvr",
          495L,
          121L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("vi"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
          1655L,
          141L
        ),
          ResourceItem(
          emptySet(),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
          1331L,
          117L
        )
        )
      )
    }

/**
 * The default entry starts at 1449, one past the end of the how-to-scan title's default at 1448.
 * The set holds eleven languages, with no el, no, pl, ru or sv item.
 */
@ResourceContentHash(-1619522828)
internal val Res.string.terminal_activation_remote_login_info_cta_label: StringResource by lazy {
      // There are twelve items. Hungarian is the largest at 95 bytes from 1741, and the default is
      // the smallest at 71 bytes from 1449, ending at 1520, where the remote-login description's
      // default begins one byte later at 1521.
      StringResource(
        id = "string:terminal_activation_remote_login_info_cta_label", 
        key = "terminal_activation_remote_login_info_cta_label",
        items = setOf(
          ResourceItem(
          setOf(
            LanguageQualifier("cs"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
          1613L,
          79L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("da"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
          1537L,
          87L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("de"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
          1661L,
          79L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("es"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
          1557L,
          75L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hr"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
          1561L,
          75L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hu"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
          1741L,
          95L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("is"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
          1573L,
          79L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("it"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
          1605L,
          83L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("pt"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
          1593L,
          79L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("sk"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
          1609L,
          79L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("vi"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
          1797L,
          87L
        ),
          ResourceItem(
          emptySet(),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
          1449L,
          71L
        )
        )
      )
    }

/**
 * In the Hungarian file this entry starts at 1837, one past the end of the Hungarian CTA label at
 * 1836 (1741 + 95).
 */
@ResourceContentHash(-1710426166)
internal val Res.string.terminal_activation_remote_login_info_description: StringResource by lazy {
      // There are twelve items. The Hungarian text is the largest by far at 345 bytes, from 1837
      // to 2182, and the Spanish one is 165 bytes. The default spans 177 bytes from 1521 to 1698,
      // and the remote-login title's default starts at 1699.
      StringResource(
        id = "string:terminal_activation_remote_login_info_description", 
        key = "terminal_activation_remote_login_info_description",
        items = setOf(
          ResourceItem(
          setOf(
            LanguageQualifier("cs"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
          1693L,
          197L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("da"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
          1625L,
          189L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("de"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
          1741L,
          213L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("es"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
          1633L,
          165L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hr"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
          1637L,
          177L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hu"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
          1837L,
          345L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("is"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
          1653L,
          185L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("it"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
          1689L,
          205L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("pt"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
          1673L,
          169L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("sk"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
          1689L,
          197L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("vi"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
          1885L,
          225L
        ),
          ResourceItem(
          emptySet(),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
          1521L,
          177L
        )
        )
      )
    }

/**
 * The Hungarian entry starts at 2183, just past the end of the Hungarian description at 2182, so
 * the title follows the description in that file as in the default file.
 */
@ResourceContentHash(-449770675)
internal val Res.string.terminal_activation_remote_login_info_title: StringResource by lazy {
      // There are twelve items. The default is 95 bytes from 1699, ending at 1794, and the
      // go-to-link default starts at 1795. The Vietnamese item is 131 bytes from 2111. A Polish or
      // Russian locale has no item here and resolves to the default.
      StringResource(
        id = "string:terminal_activation_remote_login_info_title", 
        key = "terminal_activation_remote_login_info_title",
        items = setOf(
          ResourceItem(
          setOf(
            LanguageQualifier("cs"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
          1891L,
          111L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("da"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
          1815L,
          115L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("de"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
          1955L,
          111L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("es"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
          1799L,
          99L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hr"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
          1815L,
          103L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hu"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
          2183L,
          127L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("is"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
          1839L,
          99L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("it"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
          1895L,
          123L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("pt"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
          1843L,
          107L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("sk"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
          1887L,
          115L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("vi"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
          2111L,
          131L
        ),
          ResourceItem(
          emptySet(),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
          1699L,
          95L
        )
        )
      )
    }

/**
 * In the Hungarian file this entry starts at 2311, one past the end of the Hungarian remote-login
 * title at 2310 (2183 + 127).
 */
@ResourceContentHash(379084344)
internal val Res.string.terminal_activation_verification_go_to_link: StringResource by lazy {
      // The sizes vary widely. The German text is 179 bytes and the Vietnamese 183, while the
      // Spanish and Italian texts are 59 bytes each. The default is 167 bytes from 1795, ending at
      // 1962, and the spam-folder hint's default starts at 1963. There are twelve items in total.
      StringResource(
        id = "string:terminal_activation_verification_go_to_link", 
        key = "terminal_activation_verification_go_to_link",
        items = setOf(
          ResourceItem(
          setOf(
            LanguageQualifier("cs"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
          2003L,
          71L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("da"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
          1931L,
          63L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("de"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
          2067L,
          179L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("es"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
          1899L,
          59L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hr"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
          1919L,
          79L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hu"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
          2311L,
          99L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("is"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
          1939L,
          71L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("it"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
          2019L,
          59L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("pt"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
          1951L,
          63L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("sk"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
          2003L,
          67L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("vi"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
          2243L,
          183L
        ),
          ResourceItem(
          emptySet(),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
          1795L,
          167L
        )
        )
      )
    }

/**
 * In the Hungarian file this entry starts at 2411, one past the end of the Hungarian go-to-link
 * text at 2410 (2311 + 99).
 */
@ResourceContentHash(1871177834)
internal val Res.string.terminal_activation_verification_help_check_spam_folders: StringResource by lazy {
      // There are twelve items. The default spans 124 bytes from 1963 to 2087. The Italian and
      // Portuguese entries are 168 bytes each, and the Danish one is 120 bytes. Greek, Norwegian,
      // Polish, Russian and Swedish locales fall to the default.
      StringResource(
        id = "string:terminal_activation_verification_help_check_spam_folders", 
        key = "terminal_activation_verification_help_check_spam_folders",
        items = setOf(
          ResourceItem(
          setOf(
            LanguageQualifier("cs"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
          2075L,
          156L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("da"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
          1995L,
          120L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("de"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
          2247L,
          144L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("es"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
          1959L,
          140L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hr"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
          1999L,
          128L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hu"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
          2411L,
          164L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("is"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
          2011L,
          124L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("it"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
          2079L,
          168L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("pt"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
          2015L,
          168L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("sk"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
          2071L,
          164L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("vi"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
          2427L,
          160L
        ),
          ResourceItem(
          emptySet(),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
          1963L,
          124L
        )
        )
      )
    }

// Lazily built string resources for the terminal onboarding screens. Each item points at the
// offset and size of the string inside the per-language .cvr file; the item with no qualifier
// is the default.
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(-1807963205)
internal val Res.string.terminal_onboarding_qr_code_instructions: StringResource by lazy {
    // The named arguments confirm the positional order used earlier: qualifiers, path, offset,
    // size. There are twelve items, eleven languages and the default. The Hungarian text is the
    // largest at 300 bytes, from 5319 to 5619. The default runs 176 bytes from 4315 to 4491, and
    // the QR-code primary CTA's default begins at 4492.
    StringResource(
    id =
        "string:terminal_onboarding_qr_code_instructions",
    key = "terminal_onboarding_qr_code_instructions",
    items = setOf(
        ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("cs")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
        offset = 4559,
        size = 208,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("da")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
        offset = 4239,
        size = 176,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("de")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
        offset = 4815,
        size = 196,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("es")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
        offset = 4611,
        size = 180,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("hr")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
        offset = 4479,
        size = 204,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("hu")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
        offset = 5319,
        size = 300,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("is")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
        offset = 4555,
        size = 180,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("it")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
        offset = 4627,
        size = 192,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("pt")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
        offset = 4727,
        size = 188,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("sk")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
        offset = 4583,
        size = 212,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("vi")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
        offset = 5123,
        size = 196,
      ),
    ResourceItem(
        qualifiers = setOf(
            ),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
        offset = 4315,
        size = 176,
      )
    ),
  )
}

/**
 * This opt-in applies to this property alone, on top of the file-level opt-in, which names only
 * InternalResourceApi.
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(-261772219)
internal val Res.string.terminal_onboarding_qr_code_primary_cta: StringResource by lazy {
    // The Czech entry starts at 4768, one past the end of the Czech QR instructions at 4767 (4559
    // + 208). The default is 63 bytes from 4492, ending at 4555. There are twelve items, with
    // sizes from 63 to 79 bytes.
    StringResource(
    id =
        "string:terminal_onboarding_qr_code_primary_cta",
    key = "terminal_onboarding_qr_code_primary_cta",
    items = setOf(
        ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("cs")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
        offset = 4768,
        size = 71,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("da")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
        offset = 4416,
        size = 63,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("de")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
        offset = 5012,
        size = 71,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("es")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
        offset = 4792,
        size = 71,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("hr")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
        offset = 4684,
        size = 67,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("hu")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
        offset = 5620,
        size = 79,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("is")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
        offset = 4736,
        size = 67,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("it")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
        offset = 4820,
        size = 75,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("pt")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
        offset = 4916,
        size = 71,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("sk")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
        offset = 4796,
        size = 71,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("vi")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
        offset = 5320,
        size = 75,
      ),
    ResourceItem(
        qualifiers = setOf(
            ),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
        offset = 4492,
        size = 63,
      )
    ),
  )
}

/**
 * In the default file this entry starts at 4556, one past the end of the QR-code primary CTA's
 * default at 4555 (4492 + 63).
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(632561852)
internal val Res.string.terminal_onboarding_qr_code_secondary_cta: StringResource by lazy {
    // The Czech entry starts at 4840, right after the Czech primary CTA, which ends at 4839 (4768
    // + 71). There are twelve items. The Slovak text is the largest at 97 bytes, and the default
    // is 73 bytes from 4556, ending at 4629.
    StringResource(
    id =
        "string:terminal_onboarding_qr_code_secondary_cta",
    key = "terminal_onboarding_qr_code_secondary_cta",
    items = setOf(
        ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("cs")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
        offset = 4840,
        size = 93,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("da")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
        offset = 4480,
        size = 73,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("de")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
        offset = 5084,
        size = 85,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("es")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
        offset = 4864,
        size = 93,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("hr")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
        offset = 4752,
        size = 89,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("hu")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
        offset = 5700,
        size = 81,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("is")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
        offset = 4804,
        size = 81,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("it")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
        offset = 4896,
        size = 81,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("pt")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
        offset = 4988,
        size = 93,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("sk")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
        offset = 4868,
        size = 97,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("vi")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
        offset = 5396,
        size = 85,
      ),
    ResourceItem(
        qualifiers = setOf(
            ),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
        offset = 4556,
        size = 73,
      )
    ),
  )
}

/**
 * In the default file this entry starts at 4630, one past the end of the QR-code secondary CTA's
 * default at 4629 (4556 + 73).
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(1052566912)
internal val Res.string.terminal_onboarding_website_verify_instructions: StringResource by lazy {
    // The Czech entry starts at 4934, one past the end of the Czech secondary CTA at 4933 (4840 +
    // 93). There are twelve items. The Vietnamese text is the largest at 143 bytes, and the
    // default is 115 bytes from 4630, ending at 4745.
    StringResource(
    id =
        "string:terminal_onboarding_website_verify_instructions",
    key = "terminal_onboarding_website_verify_instructions",
    items = setOf(
        ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("cs")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
        offset = 4934,
        size = 127,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("da")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
        offset = 4554,
        size = 119,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("de")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
        offset = 5170,
        size = 131,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("es")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
        offset = 4958,
        size = 127,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("hr")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
        offset = 4842,
        size = 135,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("hu")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
        offset = 5782,
        size = 123,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("is")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
        offset = 4886,
        size = 123,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("it")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
        offset = 4978,
        size = 127,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("pt")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
        offset = 5082,
        size = 127,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("sk")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
        offset = 4966,
        size = 131,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("vi")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
        offset = 5482,
        size = 143,
      ),
    ResourceItem(
        qualifiers = setOf(
            ),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
        offset = 4630,
        size = 115,
      )
    ),
  )
}

/**
 * In the default file this entry starts at 4746, one past the end of the website-verify
 * instructions' default at 4745 (4630 + 115).
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(-1300121854)
internal val Res.string.terminal_onboarding_website_verify_primary_cta: StringResource by lazy {
    // The Czech entry starts at 5062, just past the end of the Czech instructions at 5061 (4934 +
    // 127). There are twelve items, with sizes from 78 bytes (Danish and the default) to 102 bytes
    // (Vietnamese). The default ends at 4824.
    StringResource(
    id =
        "string:terminal_onboarding_website_verify_primary_cta",
    key = "terminal_onboarding_website_verify_primary_cta",
    items = setOf(
        ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("cs")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
        offset = 5062,
        size = 98,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("da")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
        offset = 4674,
        size = 78,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("de")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
        offset = 5302,
        size = 86,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("es")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
        offset = 5086,
        size = 98,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("hr")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
        offset = 4978,
        size = 90,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("hu")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
        offset = 5906,
        size = 98,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("is")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
        offset = 5010,
        size = 86,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("it")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
        offset = 5106,
        size = 86,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("pt")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
        offset = 5210,
        size = 98,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("sk")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
        offset = 5098,
        size = 98,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("vi")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
        offset = 5626,
        size = 102,
      ),
    ResourceItem(
        qualifiers = setOf(
            ),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
        offset = 4746,
        size = 78,
      )
    ),
  )
}

/**
 * In the default file this entry starts at 4825, one past the end of the website-verify primary
 * CTA's default at 4824 (4746 + 78).
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(1534297004)
internal val Res.string.terminal_onboarding_website_verify_secondary_cta: StringResource by lazy {
    // There are twelve items, with sizes from 64 to 72 bytes. The Czech entry starts at 5161, one
    // past the end of the Czech primary CTA at 5160 (5062 + 98), and ends at 5225. The default
    // ends at 4889 (4825 + 64).
    StringResource(
    id =
        "string:terminal_onboarding_website_verify_secondary_cta",
    key = "terminal_onboarding_website_verify_secondary_cta",
    items = setOf(
        ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("cs")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
        offset = 5161,
        size = 64,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("da")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
        offset = 4753,
        size = 68,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("de")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
        offset = 5389,
        size = 68,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("es")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
        offset = 5185,
        size = 64,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("hr")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
        offset = 5069,
        size = 64,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("hu")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
        offset = 6005,
        size = 64,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("is")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
        offset = 5097,
        size = 68,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("it")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
        offset = 5193,
        size = 68,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("pt")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
        offset = 5309,
        size = 64,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("sk")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
        offset = 5197,
        size = 64,
      ),
    ResourceItem(
        qualifiers = setOf(
            LanguageQualifier("vi")),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
        offset = 5729,
        size = 72,
      ),
    ResourceItem(
        qualifiers = setOf(
            ),
        path = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
        offset = 4825,
        size = 64,
      )
    ),
  )
}

// Registers every string resource of this file under its resource key.
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Each put reads the named extension property. The first read runs that property's lazy
  // initializer, and later reads return the cached instance. MutableMap.put replaces any value
  // already stored under the same key and returns the old one, which is ignored here.
  map.put("button_got_it", Res.string.button_got_it)
  // The puts run in alphabetical key order. If the caller passes a LinkedHashMap, which
  // mutableMapOf returns, later iteration follows that order. Lookups by key do not depend on it.
  map.put("button_see_other_option", Res.string.button_see_other_option)
  map.put("button_start_scanning", Res.string.button_start_scanning)
  // The map is never cleared, so keys already present that are not named here survive the call. A
  // second call puts the same instances again, because each lazy property returns its cached
  // value.
  map.put("error_screen_network_error", Res.string.error_screen_network_error)
  map.put("error_screen_network_error_cancel", Res.string.error_screen_network_error_cancel)
  // The map key is the bare key, while the resource's id adds a prefix. For this entry the key is
  // error_screen_network_error_message and the id is string:error_screen_network_error_message.
  map.put("error_screen_network_error_message", Res.string.error_screen_network_error_message)
  // If a lazy initializer throws, the exception leaves this function before that put runs, and
  // every later put is skipped. The default synchronized lazy keeps no failed result, so the next
  // read runs the initializer again.
  map.put("error_screen_network_error_try_again",
      Res.string.error_screen_network_error_try_again)
  // A lookup of help_title in the filled map yields the seventeen-item resource: sixteen languages
  // plus the default, with the default text read from 26 bytes at 475.
  map.put("help_title", Res.string.help_title)
  // The key literal here is typed separately from the key argument inside the property. Nothing
  // checks that the two match, so a mismatch would make a lookup by the resource's own key return
  // null, while the resource would still be reachable through its property.
  map.put("terminal_activation_help_account_match_description",
      Res.string.terminal_activation_help_account_match_description)
  map.put("terminal_activation_help_account_match_title",
      Res.string.terminal_activation_help_account_match_title)
  // The resource stored here was built with positional arguments. Its second argument, the key, is
  // the same string that is put as the map key on this line.
  map.put("terminal_activation_help_account_unknown_description",
      Res.string.terminal_activation_help_account_unknown_description)
  map.put("terminal_activation_help_account_unknown_title",
      Res.string.terminal_activation_help_account_unknown_title)
  map.put("terminal_activation_help_contact_description",
      Res.string.terminal_activation_help_contact_description)
  map.put("terminal_activation_help_contact_title",
      Res.string.terminal_activation_help_contact_title)
  // The resource stored under this key carries seventeen items. Its neighbours on the lines around
  // it carry twelve each, since this one also has el, no, pl, ru and sv entries.
  map.put("terminal_activation_how_to_scan_other_option",
      Res.string.terminal_activation_how_to_scan_other_option)
  // Reading this property builds the resource whose default item is at 1331 with 117 bytes. For a
  // Polish locale, the same resource points at values-pl at 491 with 109 bytes.
  map.put("terminal_activation_how_to_scan_title",
      Res.string.terminal_activation_how_to_scan_title)
  map.put("terminal_activation_remote_login_info_cta_label",
      Res.string.terminal_activation_remote_login_info_cta_label)
  // The resource put here has the largest Hungarian item of the remote-login group, 345 bytes from
  // 1837. It is still a single descriptor; the text is read only when the resource is resolved.
  map.put("terminal_activation_remote_login_info_description",
      Res.string.terminal_activation_remote_login_info_description)
  map.put("terminal_activation_remote_login_info_title",
      Res.string.terminal_activation_remote_login_info_title)
  // The go-to-link resource stored here has a default text of 167 bytes from 1795, longer than
  // several of its translations, such as Spanish at 59 bytes.
  map.put("terminal_activation_verification_go_to_link",
      Res.string.terminal_activation_verification_go_to_link)
  // This is the last resource in this group that this file builds with positional ResourceItem
  // arguments. The value put is the same cached instance that every other read of the property
  // returns.
  map.put("terminal_activation_verification_help_check_spam_folders",
      Res.string.terminal_activation_verification_help_check_spam_folders)
  // Like every entry in this function, this put relies only on the property returning a
  // StringResource. Its key string must equal the one a caller later looks up, or that lookup
  // misses.
  map.put("terminal_activation_verification_help_message",
      Res.string.terminal_activation_verification_help_message)
  map.put("terminal_activation_verification_help_need_more_help_qst",
      Res.string.terminal_activation_verification_help_need_more_help_qst)
  map.put("terminal_activation_verification_help_on_your_inbox",
      Res.string.terminal_activation_verification_help_on_your_inbox)
  map.put("terminal_activation_verification_help_scan_this_qr_code",
      Res.string.terminal_activation_verification_help_scan_this_qr_code)
  map.put("terminal_activation_verification_help_tip_search",
      Res.string.terminal_activation_verification_help_tip_search)
  // The map key ends in _content, which sets it apart from the tip_search key put on the line
  // above. Both are distinct keys, so neither put overwrites the other.
  map.put("terminal_activation_verification_help_tip_search_content",
      Res.string.terminal_activation_verification_help_tip_search_content)
  map.put("terminal_activation_verification_method_other",
      Res.string.terminal_activation_verification_method_other)
  map.put("terminal_activation_verification_method_qr_code",
      Res.string.terminal_activation_verification_method_qr_code)
  // The key literal is split onto its own line because of its length. The second line is still an
  // argument to this same put call.
  map.put("terminal_activation_verification_step1_ask_account_owner_to_access",
      Res.string.terminal_activation_verification_step1_ask_account_owner_to_access)
  map.put("terminal_activation_verification_step1_ask_to_insert_code",
      Res.string.terminal_activation_verification_step1_ask_to_insert_code)
  map.put("terminal_activation_verification_step1_how_to_scan",
      Res.string.terminal_activation_verification_step1_how_to_scan)
  map.put("terminal_activation_verification_step1_insert_code",
      Res.string.terminal_activation_verification_step1_insert_code)
  map.put("terminal_activation_verification_step1_new_code_in",
      Res.string.terminal_activation_verification_step1_new_code_in)
  // Of the 48 keys put here, this one has one of the longest names. Map lookups compare the full
  // string, so the key must be spelled exactly the same wherever it is looked up.
  map.put("terminal_activation_verification_step1_open_verification_page_title",
      Res.string.terminal_activation_verification_step1_open_verification_page_title)
  map.put("terminal_activation_verification_step1_scan_qrcode",
      Res.string.terminal_activation_verification_step1_scan_qrcode)
  map.put("terminal_activation_verification_step1_scan_qrcode_title",
      Res.string.terminal_activation_verification_step1_scan_qrcode_title)
  map.put("terminal_activation_verification_step1_show_me_how",
      Res.string.terminal_activation_verification_step1_show_me_how)
  map.put("terminal_activation_verification_step1_verification_code_label",
      Res.string.terminal_activation_verification_step1_verification_code_label)
  // After this put, every terminal_activation key named in this function is in the map. The
  // onboarding keys that follow are put the same way.
  map.put("terminal_activation_verification_title",
      Res.string.terminal_activation_verification_title)
  // The onboarding keys are put in alphabetical order, the same as the rest. Because each key is
  // distinct, the order affects only iteration of an insertion-ordered map, not which value a key
  // holds.
  map.put("terminal_onboarding_initial_instructions",
      Res.string.terminal_onboarding_initial_instructions)
  map.put("terminal_onboarding_initial_primary_cta",
      Res.string.terminal_onboarding_initial_primary_cta)
  // This put forces the first onboarding resource built with named ResourceItem arguments. Its
  // descriptor has eleven languages plus the default, and the default points at 4315 with 176
  // bytes.
  map.put("terminal_onboarding_qr_code_instructions",
      Res.string.terminal_onboarding_qr_code_instructions)
  map.put("terminal_onboarding_qr_code_primary_cta",
      Res.string.terminal_onboarding_qr_code_primary_cta)
  // The secondary CTA resource put here reads, in the default file, the 73 bytes that start one
  // byte after the primary CTA's default ends.
  map.put("terminal_onboarding_qr_code_secondary_cta",
      Res.string.terminal_onboarding_qr_code_secondary_cta)
  map.put("terminal_onboarding_website_verify_instructions",
      Res.string.terminal_onboarding_website_verify_instructions)
  map.put("terminal_onboarding_website_verify_primary_cta",
      Res.string.terminal_onboarding_website_verify_primary_cta)
  // This is the last put. Once the function returns, all 48 keys named in it map to their
  // resources, and any values the map held earlier under those keys have been replaced.
  map.put("terminal_onboarding_website_verify_secondary_cta",
      Res.string.terminal_onboarding_website_verify_secondary_cta)
}
