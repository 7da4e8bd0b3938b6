@file:OptIn(InternalResourceApi::class)

package telteza.teya_auth.ui_compose_impl.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resources for the terminal activation verification help texts,
// each listing its per-language resource items.
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(hash = 153637376)
val terminal_activation_verification_help_message: StringResource by
    lazy {
      // Each ResourceItem pairs a language qualifier set with a byte range in a .cvr file. The
      // first number is the start offset and the second is the length. For example, the cs item
      // reads 241 bytes from offset 2232, ending before 2473.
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
 * The body is built only on first access. Kotlin's default lazy is synchronized, so concurrent
 * first reads still build a single StringResource.
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(hash = 1303941877)
val terminal_activation_verification_help_need_more_help_qst: StringResource by
    lazy {
      // The cs range starts at 2474, one byte past the end of the cs help_message range (2232 +
      // 241 = 2473). Within one language file the shown ranges are laid back to back with a
      // one-byte gap. If any earlier string in that file changes length, every later offset here
      // must move with it, or the wrong bytes are read.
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
 * This holds the same twelve languages as the other properties: eleven language qualifiers plus
 * one unqualified fallback. If a language is added to one property but not the others, that locale
 * shows some strings in the fallback text.
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(hash = 584283415)
val terminal_activation_verification_help_on_your_inbox: StringResource by
    lazy {
      // In the default file this range is 2407 + 79, ending before 2486. The next shown default
      // range starts at 2487, so the one-byte gap also holds for the unqualified file.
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
 * The id carries a "string:" prefix while the key is the bare name. Both must keep matching the
 * property name, because the key is what ties this value to its entry in each .cvr file.
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(hash = 1409744669)
val terminal_activation_verification_help_scan_this_qr_code: StringResource by
    lazy {
      // The items sit in a Set, so two items with equal qualifiers, path, offset and size would
      // collapse into one. Here each has a distinct qualifier set, so none are lost. The es and vi
      // lengths (195 and 223) are much longer than the default's 155. Lengths differ per language
      // and must never be copied across items.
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
 * This resource's offsets come after those of tip_search_content in every language file. For
 * example, in cs the content range ends at 2799 + 100 = 2899 and this one starts at 2900. The byte
 * order within a file therefore does not follow the order of the properties here.
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(hash = 1548316218)
val terminal_activation_verification_help_tip_search: StringResource by
    lazy {
      // The item with an empty qualifier set is the one left when no language qualifier matches
      // the current locale. Without it, a locale outside these eleven languages would have no text
      // to resolve. In the default file this range is 2740 + 76 = 2816.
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
 * Each property here stays separate so that screens can reference the tip title and its content
 * independently. Their byte ranges, however, are coupled through the shared per-language files.
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(hash = -665178585)
val terminal_activation_verification_help_tip_search_content: StringResource by
    lazy {
      // This range precedes tip_search in each file. For example, in hu it spans 3323 + 168 =
      // 3491, and tip_search starts at 3492. Growing this string means shifting the tip_search
      // offset in the same language by the same amount.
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
