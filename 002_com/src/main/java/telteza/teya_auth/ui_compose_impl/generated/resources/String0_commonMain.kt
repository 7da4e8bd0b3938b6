/*
 * Declares localized texts as lazily created StringResource extension properties on Res.string.
 * Each property binds a string key to byte slices of per-language strings.commonMain.cvr files
 * under composeResources, plus one unqualified item in the plain values folder. Callers pass a
 * property to the Compose resources reading functions. These pick the item whose LanguageQualifier
 * matches the current locale, or else the unqualified item, and read size bytes starting at offset
 * from that item's path. No property depends on another; they share only file paths, so many keys
 * read slices of the same per-language file. The file-wide opt-in admits the library's
 * internal-marked constructors and annotation used throughout.
 */
@file:OptIn(InternalResourceApi::class)

package telteza.teya_auth.ui_compose_impl.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Common path prefix for the per-language resource folders. The first five properties append
 * values-<lang>/strings.commonMain.cvr to it by string template. Every property from
 * terminal_activation_verification_help_message onward spells the same prefix out in full, so
 * changing this constant alone would leave those properties pointing at the old location while the
 * first five moved. As a private const it is inlined where used and is not visible outside this
 * file.
 */
private const val MD = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/"

@delegate:ResourceContentHash(1253837709)
internal val Res.string.button_got_it: StringResource by lazy {
      // Twelve items: eleven language entries plus the unqualified default. Locales that have
      // files elsewhere in this list but no entry here (el, no, pl, ru and sv) resolve to the
      // default. Example: a Greek locale finds no LanguageQualifier("el") item, so selection falls
      // back to values/strings.commonMain.cvr and reads 29 bytes from offset 10, the byte range 10
      // to 38.
      StringResource("string:button_got_it", "button_got_it", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 10, 33),
        ResourceItem(setOf(LanguageQualifier("da")), "${MD}values-da/strings.commonMain.cvr", 10, 37),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10, 29),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10, 33),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 10, 33),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 10, 25),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 10, 29),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 10, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 10, 33),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 10, 33),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 10, 37),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 29),
    ))
}

/**
 * This key has seventeen items, adding el, no, pl, ru and sv to the set that button_got_it lists.
 * In those five locales this button text is localized while the neighbouring button_got_it label
 * comes from the default file.
 */
@delegate:ResourceContentHash(1566701419)
internal val Res.string.button_see_other_option: StringResource by lazy {
      // In the shown values, slices in one cvr file sit back to back with one byte between them.
      // The Czech item starts at 44, and the Czech button_got_it slice ends at 10 + 33 = 43. The
      // default item starts at 40, after 10 + 29 = 39. Because offsets chain this way, changing
      // the byte length of one translation moves every slice that lies after it in that language's
      // file, and all those items must change together to stay in step with the file.
      StringResource("string:button_see_other_option", "button_see_other_option", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 44, 67),
        ResourceItem(setOf(LanguageQualifier("da")), "${MD}values-da/strings.commonMain.cvr", 48, 59),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40, 63),
        ResourceItem(setOf(LanguageQualifier("el")), "${MD}values-el/strings.commonMain.cvr", 10, 79),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44, 55),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 44, 63),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 36, 55),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 40, 63),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 44, 55),
        ResourceItem(setOf(LanguageQualifier("no")), "${MD}values-no/strings.commonMain.cvr", 10, 59),
        ResourceItem(setOf(LanguageQualifier("pl")), "${MD}values-pl/strings.commonMain.cvr", 10, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 44, 51),
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10, 95),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 44, 67),
        ResourceItem(setOf(LanguageQualifier("sv")), "${MD}values-sv/strings.commonMain.cvr", 10, 59),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 48, 59),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40, 55),
    ))
}

/**
 * Twelve items, with no entries for el, no, pl, ru or sv. Those locales read the default slice, 49
 * bytes at offset 96, even though they have a localized button_see_other_option.
 */
@delegate:ResourceContentHash(240691211)
internal val Res.string.button_start_scanning: StringResource by lazy {
      // Chaining worked through: Hungarian begins at 92 because the Hungarian
      // button_see_other_option slice ends at 36 + 55 = 91. Portuguese 96 follows 44 + 51 + 1, and
      // the default 96 follows 40 + 55 + 1. The equal offsets for pt and the default point into
      // different files, not shared bytes, since each item names its own path.
      StringResource("string:button_start_scanning", "button_start_scanning", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 112, 57),
        ResourceItem(setOf(LanguageQualifier("da")), "${MD}values-da/strings.commonMain.cvr", 108, 53),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 104, 49),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 100, 57),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 108, 57),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 92, 37),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 104, 37),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 100, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 96, 65),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 112, 57),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 108, 53),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 96, 49),
    ))
}

/**
 * Seventeen items, one for each language folder that appears anywhere in this file plus the
 * default. A locale listed here therefore never reaches the unqualified item for this error text.
 */
@delegate:ResourceContentHash(-1710453452)
internal val Res.string.error_screen_network_error: StringResource by lazy {
      // These offsets sit well past the button entries: 420 in the default file, against 146 for
      // error_screen_network_error_cancel. A key's byte position in a cvr file therefore does not
      // follow the order of properties in this file. The default slice covers bytes 420 to 473
      // (420 + 54 − 1).
      StringResource("string:error_screen_network_error", "error_screen_network_error", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 472, 50),
        ResourceItem(setOf(LanguageQualifier("da")), "${MD}values-da/strings.commonMain.cvr", 444, 54),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 468, 54),
        ResourceItem(setOf(LanguageQualifier("el")), "${MD}values-el/strings.commonMain.cvr", 400, 70),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 468, 50),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 448, 58),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 420, 54),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 428, 62),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 428, 54),
        ResourceItem(setOf(LanguageQualifier("no")), "${MD}values-no/strings.commonMain.cvr", 288, 54),
        ResourceItem(setOf(LanguageQualifier("pl")), "${MD}values-pl/strings.commonMain.cvr", 300, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 464, 50),
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 452, 62),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 464, 50),
        ResourceItem(setOf(LanguageQualifier("sv")), "${MD}values-sv/strings.commonMain.cvr", 300, 58),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 464, 50),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 420, 54),
    ))
}

/**
 * Like error_screen_network_error, this key lists every language folder used in this file, so none
 * of those locales falls back to the default text for the cancel action.
 */
@delegate:ResourceContentHash(1516705704)
internal val Res.string.error_screen_network_error_cancel: StringResource by lazy {
      // The cancel text follows button_start_scanning in the twelve-language files: Czech 112 + 57
      // + 1 = 170 and default 96 + 49 + 1 = 146. In the el, no, pl, ru and sv files it starts much
      // earlier, because only button_see_other_option precedes it there. For example, Greek 10 +
      // 79 + 1 = 90, Norwegian 10 + 59 + 1 = 70 and Russian 10 + 95 + 1 = 106.
      StringResource("string:error_screen_network_error_cancel", "error_screen_network_error_cancel", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 170, 53),
        ResourceItem(setOf(LanguageQualifier("da")), "${MD}values-da/strings.commonMain.cvr", 162, 53),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 154, 53),
        ResourceItem(setOf(LanguageQualifier("el")), "${MD}values-el/strings.commonMain.cvr", 90, 61),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 158, 53),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 166, 53),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 130, 53),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 142, 57),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 150, 57),
        ResourceItem(setOf(LanguageQualifier("no")), "${MD}values-no/strings.commonMain.cvr", 70, 49),
        ResourceItem(setOf(LanguageQualifier("pl")), "${MD}values-pl/strings.commonMain.cvr", 70, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 162, 53),
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 106, 57),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 170, 53),
        ResourceItem(setOf(LanguageQualifier("sv")), "${MD}values-sv/strings.commonMain.cvr", 70, 49),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 162, 49),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 146, 49),
    ))
}

// Lazily built string resources for the terminal activation verification help texts,
// each listing its per-language resource items.
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(hash = 153637376)
internal val Res.string.terminal_activation_verification_help_message: StringResource by lazy {
      // Passes id, key and items as named arguments, where the first five properties pass them
      // positionally in the same order; the id is the key prefixed with "string:". Sizes vary
      // widely by language, from 233 bytes in the default file to 417 in Hungarian, so Hungarian
      // holds about 1.8 times the default's bytes. The Czech slice ends at 2232 + 241 − 1 = 2472,
      // and 2474 is where Czech need_more_help_qst begins.
      StringResource(
        id = "string:terminal_activation_verification_help_message",
        key = "terminal_activation_verification_help_message",
        items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
            2232,
            241),
          ResourceItem(setOf(LanguageQualifier("da")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
            2116,
            237),
          ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
            2392,
            249),
          ResourceItem(setOf(LanguageQualifier("es")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
            2100,
            297),
          ResourceItem(setOf(LanguageQualifier("hr")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
            2128,
            261),
          ResourceItem(setOf(LanguageQualifier("hu")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
            2576,
            417),
          ResourceItem(setOf(LanguageQualifier("is")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
            2136,
            285),
          ResourceItem(setOf(LanguageQualifier("it")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
            2248,
            269),
          ResourceItem(setOf(LanguageQualifier("pt")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
            2184,
            393),
          ResourceItem(setOf(LanguageQualifier("sk")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
            2236,
            249),
          ResourceItem(setOf(LanguageQualifier("vi")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
            2588,
            305),
          ResourceItem(emptySet(),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
            2088,
            233))
      )
    }

/**
 * Twelve items. Like all the help texts, this key has no el, no, pl, ru or sv entry, so those
 * locales read the default 84 bytes from offset 2322.
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(hash = 1303941877)
internal val Res.string.terminal_activation_verification_help_need_more_help_qst: StringResource by lazy {
      // Chains directly after the help message in every listed file: default 2088 + 233 + 1 = 2322
      // and Hungarian 2576 + 417 + 1 = 2994, matching the offsets below. Croatian and the default
      // are the shortest slices, at 84 bytes each.
      StringResource(
        id = "string:terminal_activation_verification_help_need_more_help_qst",
        key = "terminal_activation_verification_help_need_more_help_qst",
        items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
            2474,
            100),
          ResourceItem(setOf(LanguageQualifier("da")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
            2354,
            104),
          ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
            2642,
            100),
          ResourceItem(setOf(LanguageQualifier("es")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
            2398,
            96),
          ResourceItem(setOf(LanguageQualifier("hr")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
            2390,
            84),
          ResourceItem(setOf(LanguageQualifier("hu")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
            2994,
            104),
          ResourceItem(setOf(LanguageQualifier("is")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
            2422,
            88),
          ResourceItem(setOf(LanguageQualifier("it")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
            2518,
            108),
          ResourceItem(setOf(LanguageQualifier("pt")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
            2578,
            96),
          ResourceItem(setOf(LanguageQualifier("sk")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
            2486,
            100),
          ResourceItem(setOf(LanguageQualifier("vi")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
            2894,
            104),
          ResourceItem(emptySet(),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
            2322,
            84))
      )
    }

/**
 * Read together with help_message and need_more_help_qst, this slice is the third in a run that is
 * contiguous apart from single gap bytes. In the default file the three occupy bytes 2088 through
 * 2485 (2407 + 79 − 1).
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(hash = 584283415)
internal val Res.string.terminal_activation_verification_help_on_your_inbox: StringResource by lazy {
      // Vietnamese is the longest entry at 107 bytes, starting at 2999 and ending at 3105. The
      // next Vietnamese slice, for scan_this_qr_code, therefore starts at 3107. The Czech run
      // continues the same way: 2575 + 87 + 1 = 2663.
      StringResource(
        id = "string:terminal_activation_verification_help_on_your_inbox",
        key = "terminal_activation_verification_help_on_your_inbox",
        items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
            2575,
            87),
          ResourceItem(setOf(LanguageQualifier("da")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
            2459,
            83),
          ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
            2743,
            87),
          ResourceItem(setOf(LanguageQualifier("es")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
            2495,
            91),
          ResourceItem(setOf(LanguageQualifier("hr")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
            2475,
            87),
          ResourceItem(setOf(LanguageQualifier("hu")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
            3099,
            83),
          ResourceItem(setOf(LanguageQualifier("is")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
            2511,
            91),
          ResourceItem(setOf(LanguageQualifier("it")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
            2627,
            95),
          ResourceItem(setOf(LanguageQualifier("pt")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
            2675,
            91),
          ResourceItem(setOf(LanguageQualifier("sk")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
            2587,
            87),
          ResourceItem(setOf(LanguageQualifier("vi")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
            2999,
            107),
          ResourceItem(emptySet(),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
            2407,
            79))
      )
    }

/**
 * Each item carries a distinct qualifier set, so the item chosen depends on the qualifiers it
 * holds, not on where it sits in the Set. The unqualified item is the only one without a
 * LanguageQualifier.
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(hash = 1409744669)
internal val Res.string.terminal_activation_verification_help_scan_this_qr_code: StringResource by lazy {
      // The tip texts come next, but in the file bytes tip_search_content comes before tip_search,
      // even though the properties below list them the other way round. In the default file 2487 +
      // 155 + 1 = 2643 is tip_search_content's offset, and 2643 + 96 + 1 = 2740 is tip_search's.
      StringResource(
        id = "string:terminal_activation_verification_help_scan_this_qr_code",
        key = "terminal_activation_verification_help_scan_this_qr_code",
        items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
            2663,
            135),
          ResourceItem(setOf(LanguageQualifier("da")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
            2543,
            131),
          ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
            2831,
            139),
          ResourceItem(setOf(LanguageQualifier("es")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
            2587,
            195),
          ResourceItem(setOf(LanguageQualifier("hr")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
            2563,
            179),
          ResourceItem(setOf(LanguageQualifier("hu")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
            3183,
            139),
          ResourceItem(setOf(LanguageQualifier("is")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
            2603,
            171),
          ResourceItem(setOf(LanguageQualifier("it")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
            2723,
            151),
          ResourceItem(setOf(LanguageQualifier("pt")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
            2767,
            139),
          ResourceItem(setOf(LanguageQualifier("sk")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
            2675,
            135),
          ResourceItem(setOf(LanguageQualifier("vi")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
            3107,
            223),
          ResourceItem(emptySet(),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
            2487,
            155))
      )
    }

/**
 * Until some caller reads this property, no StringResource or ResourceItem is allocated for it.
 * The lazy block runs on first access in Kotlin's default synchronized mode, so two threads making
 * the first read at the same time still get a single instance.
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(hash = 1548316218)
internal val Res.string.terminal_activation_verification_help_tip_search: StringResource by lazy {
      // Its slices end just before method_other begins in each file: Czech 2900 + 76 + 1 = 2977
      // and default 2740 + 76 + 1 = 2817, both matching the method_other offsets further down.
      StringResource(
        id = "string:terminal_activation_verification_help_tip_search",
        key = "terminal_activation_verification_help_tip_search",
        items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
            2900,
            76),
          ResourceItem(setOf(LanguageQualifier("da")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
            2776,
            76),
          ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
            3076,
            80),
          ResourceItem(setOf(LanguageQualifier("es")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
            2896,
            80),
          ResourceItem(setOf(LanguageQualifier("hr")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
            2836,
            80),
          ResourceItem(setOf(LanguageQualifier("hu")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
            3492,
            80),
          ResourceItem(setOf(LanguageQualifier("is")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
            2872,
            76),
          ResourceItem(setOf(LanguageQualifier("it")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
            2976,
            84),
          ResourceItem(setOf(LanguageQualifier("pt")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
            3028,
            88),
          ResourceItem(setOf(LanguageQualifier("sk")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
            2908,
            80),
          ResourceItem(setOf(LanguageQualifier("vi")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
            3440,
            80),
          ResourceItem(emptySet(),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
            2740,
            76))
      )
    }

/**
 * If construction inside the lazy block throws, Kotlin's lazy keeps no value and rethrows to the
 * reader, and the next read runs the block again instead of returning a cached failure.
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(hash = -665178585)
internal val Res.string.terminal_activation_verification_help_tip_search_content: StringResource by lazy {
      // Hungarian has the longest slice, 168 bytes from 3323 to 3490, and the Hungarian tip_search
      // begins at 3492; Croatian is the shortest at 92. The Czech slice chains the same way: 2799
      // + 100 + 1 = 2900.
      StringResource(
        id = "string:terminal_activation_verification_help_tip_search_content",
        key = "terminal_activation_verification_help_tip_search_content",
        items = setOf(ResourceItem(setOf(LanguageQualifier("cs")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
            2799,
            100),
          ResourceItem(setOf(LanguageQualifier("da")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
            2675,
            100),
          ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
            2971,
            104),
          ResourceItem(setOf(LanguageQualifier("es")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
            2783,
            112),
          ResourceItem(setOf(LanguageQualifier("hr")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
            2743,
            92),
          ResourceItem(setOf(LanguageQualifier("hu")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
            3323,
            168),
          ResourceItem(setOf(LanguageQualifier("is")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
            2775,
            96),
          ResourceItem(setOf(LanguageQualifier("it")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
            2875,
            100),
          ResourceItem(setOf(LanguageQualifier("pt")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
            2907,
            120),
          ResourceItem(setOf(LanguageQualifier("sk")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
            2811,
            96),
          ResourceItem(setOf(LanguageQualifier("vi")),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
            3331,
            108),
          ResourceItem(emptySet(),
            "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
            2643,
            96))
      )
    }

// Lazily built resource descriptors for terminal activation verification strings.

@ResourceContentHash(hash = 1162322000)
internal val Res.string.terminal_activation_verification_method_other: StringResource
  by lazy {
      // Like the help texts, this property writes each path out in full instead of using MD. The
      // resulting strings equal the MD-based ones character for character, so items built either
      // way point at the same files. German and Hungarian, at 77 and 85 bytes, are longer than the
      // 69-byte default.
      StringResource(
  id = "string:terminal_activation_verification_method_other", 
  key = "terminal_activation_verification_method_other", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 2977, 61),
    ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 2853, 61),
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 3157, 77),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 2977, 61),
    ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 2917, 61),
    ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 3573, 85),
    ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 2949, 61),
    ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3061, 61),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3117, 61),
    ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 2989, 61),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 3521, 81),
    ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 2817, 69),
))
  }

/**
 * Twelve items, without el, no, pl, ru or sv, while the nearby step1_how_to_scan includes them. A
 * Polish user therefore sees this option label from the default file (67 bytes at 2887) beside
 * Polish step text.
 */
@ResourceContentHash(hash = -238145486)
internal val Res.string.terminal_activation_verification_method_qr_code: StringResource
  by lazy {
      // Czech 2977 + 61 + 1 = 3039 places this slice right after method_other. Then 3039 + 67 + 1
      // = 3107 is where the Czech step1_ask_account_owner_to_access begins. The default file
      // chains the same way: 2817 + 69 + 1 = 2887.
      StringResource(
  id = "string:terminal_activation_verification_method_qr_code", 
  key = "terminal_activation_verification_method_qr_code", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 3039, 67),
    ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 2915, 67),
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 3235, 67),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 3039, 71),
    ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 2979, 63),
    ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 3659, 67),
    ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 3011, 67),
    ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3123, 67),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3179, 71),
    ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 3051, 67),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 3603, 63),
    ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 2887, 67),
))
  }

/**
 * Lookup of this key goes through the same lazy creation and qualifier-based selection as every
 * other property here; only the data differs. The twelve sizes range from 118 bytes (da, es and
 * default) to 154 (hu).
 */
@ResourceContentHash(hash = 359266710)
internal val Res.string.terminal_activation_verification_step1_ask_account_owner_to_access: StringResource
  by lazy {
      // Default 2955 + 118 + 1 = 3074 is the start of step1_ask_to_insert_code, and Czech 3107 +
      // 130 + 1 = 3238 likewise. The same sum holds for all eleven language entries, so these two
      // step texts are neighbours in every file that holds both.
      StringResource(
  id = "string:terminal_activation_verification_step1_ask_account_owner_to_access", 
  key = "terminal_activation_verification_step1_ask_account_owner_to_access", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 3107, 130),
    ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 2983, 118),
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 3303, 142),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 3111, 118),
    ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 3043, 126),
    ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 3727, 154),
    ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 3079, 138),
    ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3191, 130),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3251, 134),
    ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 3119, 130),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 3667, 130),
    ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 2955, 118),
))
  }

/**
 * Twelve items. The five languages missing here all appear for the following key,
 * step1_how_to_scan, so those locales mix default and localized text across adjacent steps.
 */
@ResourceContentHash(hash = -724679849)
internal val Res.string.terminal_activation_verification_step1_ask_to_insert_code: StringResource
  by lazy {
      // The Czech slice ends at 3238 + 109 − 1 = 3346 and the default at 3074 + 109 − 1 = 3182.
      // The how-to-scan slices that follow start at 3348 and 3184, leaving one byte between them
      // that no shown item covers.
      StringResource(
  id = "string:terminal_activation_verification_step1_ask_to_insert_code", 
  key = "terminal_activation_verification_step1_ask_to_insert_code", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 3238, 109),
    ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 3102, 113),
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 3446, 117),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 3230, 117),
    ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 3170, 105),
    ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 3882, 133),
    ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 3218, 113),
    ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3322, 113),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3386, 117),
    ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 3250, 109),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 3798, 105),
    ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 3074, 109),
))
  }

/**
 * Seventeen items. Beyond the twelve of the previous key, it lists el, no, pl, ru and sv, whose
 * offsets (873, 593, 601, 861, 617) are far lower because fewer shown keys have entries in those
 * files.
 */
@ResourceContentHash(hash = 16851088)
internal val Res.string.terminal_activation_verification_step1_how_to_scan: StringResource
  by lazy {
      // The Greek slice ends so that 873 + 110 + 1 = 984, where Greek step1_insert_code begins.
      // The same holds for Swedish (617 + 82 + 1 = 700), Norwegian (593 + 78 + 1 = 672), Polish
      // (601 + 78 + 1 = 680) and Russian (861 + 98 + 1 = 960).
      StringResource(
  id = "string:terminal_activation_verification_step1_how_to_scan", 
  key = "terminal_activation_verification_step1_how_to_scan", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 3348, 78),
    ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 3216, 86),
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 3564, 82),
    ResourceItem(setOf(LanguageQualifier("el")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-el/strings.commonMain.cvr", 873, 110),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 3348, 82),
    ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 3276, 78),
    ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 4016, 74),
    ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 3332, 90),
    ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3436, 98),
    ResourceItem(setOf(LanguageQualifier("no")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-no/strings.commonMain.cvr", 593, 78),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pl/strings.commonMain.cvr", 601, 78),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3504, 78),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-ru/strings.commonMain.cvr", 861, 98),
    ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 3360, 82),
    ResourceItem(setOf(LanguageQualifier("sv")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sv/strings.commonMain.cvr", 617, 82),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 3904, 74),
    ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 3184, 74),
))
  }

/**
 * Seventeen items. The annotation passes its integer positionally instead of as hash =, which sets
 * the same single parameter that the named form sets elsewhere in this file.
 */
@ResourceContentHash(-372727641)
internal val Res.string.terminal_activation_verification_step1_insert_code: StringResource by lazy {
      // Greek is the longest slice at 162 bytes, from 984 to 1145, ending one gap byte before
      // Greek step1_scan_qrcode at 1147. In the default file, 3259 + 102 + 1 = 3362 is where
      // step1_new_code_in starts.
      StringResource("string:terminal_activation_verification_step1_insert_code", "terminal_activation_verification_step1_insert_code", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 3427, 102),
        ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 3303, 106),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 3647, 110),
        ResourceItem(setOf(LanguageQualifier("el")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-el/strings.commonMain.cvr", 984, 162),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 3431, 110),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 3355, 98),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 4091, 110),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 3423, 94),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3535, 106),
        ResourceItem(setOf(LanguageQualifier("no")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-no/strings.commonMain.cvr", 672, 106),
        ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pl/strings.commonMain.cvr", 680, 102),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3583, 110),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-ru/strings.commonMain.cvr", 960, 134),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 3443, 102),
        ResourceItem(setOf(LanguageQualifier("sv")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sv/strings.commonMain.cvr", 700, 98),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 3979, 98),
        ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 3259, 102),
      ))
}

/**
 * Back to twelve items. A Russian locale that reads the localized insert-code text above gets this
 * new-code text from the default file, 74 bytes at 3362.
 */
@ResourceContentHash(1394324436)
internal val Res.string.terminal_activation_verification_step1_new_code_in: StringResource by lazy {
      // Czech 3530 + 78 + 1 = 3609 and default 3362 + 74 + 1 = 3437 are where
      // open_verification_page_title starts. The step keys thus follow one another in each
      // twelve-language file.
      StringResource("string:terminal_activation_verification_step1_new_code_in", "terminal_activation_verification_step1_new_code_in", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 3530, 78),
        ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 3410, 70),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 3758, 78),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 3542, 82),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 3454, 74),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 4202, 74),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 3518, 82),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3642, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3694, 78),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 3546, 78),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 4078, 78),
        ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 3362, 74),
      ))
}

/**
 * Twelve items. As in every property here, the id differs from the key only by the "string:"
 * prefix, and the key matches the property name.
 */
@ResourceContentHash(-1309779015)
internal val Res.string.terminal_activation_verification_step1_open_verification_page_title: StringResource by lazy {
      // In the files, this slice is followed by step1_scan_qrcode_title, not step1_scan_qrcode.
      // Default 3437 + 91 + 1 = 3529 matches the title's offset, and the title's 3529 + 104 + 1 =
      // 3634 matches scan_qrcode's.
      StringResource("string:terminal_activation_verification_step1_open_verification_page_title", "terminal_activation_verification_step1_open_verification_page_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 3609, 119),
        ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 3481, 107),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 3837, 99),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 3625, 119),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 3529, 111),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 4277, 107),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 3601, 111),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3721, 107),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3773, 119),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 3625, 111),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 4157, 103),
        ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 3437, 91),
      ))
}

/**
 * Seventeen items, with the widest spread of sizes for any single key in this file: 78 bytes for
 * Swedish up to 310 for Hungarian, with the default at 214.
 */
@ResourceContentHash(1999750551)
internal val Res.string.terminal_activation_verification_step1_scan_qrcode: StringResource by lazy {
      // Greek 1147 + 110 + 1 = 1258 leads into Greek step1_show_me_how, and Czech 3818 + 246 + 1 =
      // 4065 leads into Czech show_me_how. Hungarian runs from 4502 to 4811, and Hungarian
      // show_me_how starts at 4813.
      StringResource("string:terminal_activation_verification_step1_scan_qrcode", "terminal_activation_verification_step1_scan_qrcode", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 3818, 246),
        ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 3674, 86),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 4046, 230),
        ResourceItem(setOf(LanguageQualifier("el")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-el/strings.commonMain.cvr", 1147, 110),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 3838, 230),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 3730, 242),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 4502, 310),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 3806, 210),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3926, 230),
        ResourceItem(setOf(LanguageQualifier("no")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-no/strings.commonMain.cvr", 779, 82),
        ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pl/strings.commonMain.cvr", 783, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3990, 230),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-ru/strings.commonMain.cvr", 1095, 106),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 3826, 250),
        ResourceItem(setOf(LanguageQualifier("sv")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sv/strings.commonMain.cvr", 799, 78),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 4370, 238),
        ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 3634, 214),
      ))
}

/**
 * Twelve items. The el, no, pl, ru and sv locales therefore see this heading from the default file
 * above localized scan instructions from step1_scan_qrcode.
 */
@ResourceContentHash(1201859604)
internal val Res.string.terminal_activation_verification_step1_scan_qrcode_title: StringResource by lazy {
      // Although this property comes after step1_scan_qrcode here, its bytes come first in every
      // listed file. Examples: Czech 3729 + 88 + 1 = 3818 and Hungarian 4385 + 116 + 1 = 4502,
      // both matching the scan_qrcode offsets above.
      StringResource("string:terminal_activation_verification_step1_scan_qrcode_title", "terminal_activation_verification_step1_scan_qrcode_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 3729, 88),
        ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 3589, 84),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 3937, 108),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 3745, 92),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 3641, 88),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 4385, 116),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 3713, 92),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3829, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3893, 96),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 3737, 88),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 4261, 108),
        ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 3529, 104),
      ))
}

/**
 * Seventeen items. The hash = form returns here, setting the same parameter as the positional form
 * used by the five properties before it.
 */
@ResourceContentHash(hash = 808401865)
internal val Res.string.terminal_activation_verification_step1_show_me_how: StringResource by lazy {
      // Greek 1258 + 90 + 1 = 1349 reaches the Greek terminal_activation_verification_title,
      // skipping verification_code_label, which has no Greek item. Czech 4065 + 82 + 1 = 4148
      // reaches the Czech verification_code_label.
      StringResource("string:terminal_activation_verification_step1_show_me_how", "terminal_activation_verification_step1_show_me_how", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 4065, 82),
        ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 3761, 78),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 4277, 98),
        ResourceItem(setOf(LanguageQualifier("el")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-el/strings.commonMain.cvr", 1258, 90),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 4069, 94),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 3973, 82),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 4813, 74),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 4017, 98),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 4157, 78),
        ResourceItem(setOf(LanguageQualifier("no")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-no/strings.commonMain.cvr", 862, 78),
        ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pl/strings.commonMain.cvr", 866, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 4221, 78),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-ru/strings.commonMain.cvr", 1202, 102),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 4077, 82),
        ResourceItem(setOf(LanguageQualifier("sv")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sv/strings.commonMain.cvr", 878, 74),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 4609, 82),
        ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 3849, 86),
    ))
    }

/**
 * Twelve items. A Greek locale shows this label from the default file, 94 bytes at 3936, beside a
 * Greek show-me-how text and a Greek title.
 */
@ResourceContentHash(hash = 1436858343)
internal val Res.string.terminal_activation_verification_step1_verification_code_label: StringResource by lazy {
      // Default 3936 + 94 + 1 = 4031 and Danish 3840 + 94 + 1 = 3935 lead into the title slices
      // below. Slovak and Vietnamese are the shortest here, at 90 bytes.
      StringResource("string:terminal_activation_verification_step1_verification_code_label", "terminal_activation_verification_step1_verification_code_label", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 4148, 94),
        ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 3840, 94),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 4376, 94),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 4164, 102),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 4056, 98),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 4888, 94),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 4116, 98),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 4236, 94),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 4300, 102),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 4160, 90),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 4692, 90),
        ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 3936, 94),
    ))
    }

/**
 * Seventeen items, covering every language folder used in this file. None of those locales draws
 * the screen title from the default file.
 */
@ResourceContentHash(hash = 657468205)
internal val Res.string.terminal_activation_verification_title: StringResource by lazy {
      // Croatian, Italian and Vietnamese share the smallest size, 58 bytes, and Russian is the
      // largest at 78. In the no and pl files the title ends at 1002 and 1006, and no shown no or
      // pl item begins after it.
      StringResource("string:terminal_activation_verification_title", "terminal_activation_verification_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 4243, 62),
        ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 3935, 62),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 4471, 66),
        ResourceItem(setOf(LanguageQualifier("el")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-el/strings.commonMain.cvr", 1349, 74),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 4267, 66),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 4155, 58),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 4983, 66),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 4215, 62),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 4331, 58),
        ResourceItem(setOf(LanguageQualifier("no")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-no/strings.commonMain.cvr", 941, 62),
        ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pl/strings.commonMain.cvr", 945, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 4403, 66),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-ru/strings.commonMain.cvr", 1305, 78),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 4251, 62),
        ResourceItem(setOf(LanguageQualifier("sv")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sv/strings.commonMain.cvr", 953, 62),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 4783, 58),
        ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 4031, 62),
    ))
    }

/**
 * Twelve items, again without el, no, pl, ru or sv. Sizes run from 164 bytes in the default file
 * to 220 in German and Icelandic.
 */
@ResourceContentHash(hash = -1964831886)
internal val Res.string.terminal_onboarding_initial_instructions: StringResource by lazy {
      // Default 4094 + 164 + 1 = 4259 is the start of terminal_onboarding_initial_primary_cta, and
      // Czech 4306 + 196 + 1 = 4503 likewise. The Hungarian slice spans 5050 to 5253.
      StringResource("string:terminal_onboarding_initial_instructions", "terminal_onboarding_initial_instructions", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 4306, 196),
        ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 3998, 184),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 4538, 220),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 4334, 216),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 4214, 204),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 5050, 204),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 4278, 220),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 4390, 180),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 4470, 196),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 4314, 208),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 4842, 216),
        ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 4094, 164),
    ))
    }

/**
 * Last property in the file. Like the others it is internal, so it is visible across the module
 * but not outside it, and it is created only when first read.
 */
@ResourceContentHash(hash = -819104138)
internal val Res.string.terminal_onboarding_initial_primary_cta: StringResource by lazy {
      // No shown item starts after these slices in the twelve listed files. The default slice
      // spans 4259 to 4313 (4259 + 55 − 1), and Hungarian spans 5255 to 5317, the highest offset
      // that appears anywhere here.
      StringResource("string:terminal_onboarding_initial_primary_cta", "terminal_onboarding_initial_primary_cta", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 4503, 55),
        ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 4183, 55),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 4759, 55),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 4551, 59),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 4419, 59),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 5255, 63),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 4499, 55),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 4571, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 4667, 59),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 4523, 59),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 5059, 63),
        ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 4259, 55),
    ))
    }
