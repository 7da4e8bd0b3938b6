package telteza.unified_epos_sdk.poslink.generated.resources

import kotlin.Lazy
import kotlin.collections.emptySet
import kotlin.collections.setOf
import kotlin.lazy
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resource definitions, with one resource item per language.
// Resource item: languages, paths, offsets, and sizes for the next_title resource.

@ResourceContentHash(hash = 1571735607)
private val next_title: Lazy<StringResource> = lazy {
    // Each offset and size is a byte range inside the matching .cvr file, and ranges sit in key
    // order, one byte apart. For example, in values-cs next_title spans 2926 + 26 = 2952, and
    // no_title starts at 2953. Changing any string's length shifts every later offset in that
    // file, so these numbers must be rebuilt together with the .cvr files, not edited by hand. The
    // item with an empty qualifier set is the fallback used when the current locale matches none
    // of the listed languages.
    StringResource(
        "string:next_title", "next_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("cs")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
                2926L, 26L),
            ResourceItem(setOf(LanguageQualifier("de")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
                2923L, 26L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
                2771L, 30L),
            ResourceItem(setOf(LanguageQualifier("hr")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
                2831L, 30L),
            ResourceItem(setOf(LanguageQualifier("hu")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
                3047L, 34L),
            ResourceItem(setOf(LanguageQualifier("is")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
                2838L, 26L),
            ResourceItem(setOf(LanguageQualifier("it")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
                2815L, 26L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
                2802L, 30L),
            ResourceItem(setOf(LanguageQualifier("sk")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
                2914L, 26L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
                3131L, 34L),
            ResourceItem(emptySet(),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
                2876L, 26L)
        )
    )
}

// Resource item: languages, paths, offsets, and sizes for the no_title resource.

@ResourceContentHash(hash = 563856843)
private val no_title: Lazy<StringResource> = lazy {
    // The same key has a different range in every language file, because both the earlier strings
    // and this one differ in byte length. For example, no_title is 20 bytes in cs but 24 in de and
    // pt, so one file's offset or size can't be copied to another. Default chain check: next_title
    // ends at 2876 + 26 = 2902, and this one starts at 2903.
    StringResource(
        "string:no_title", "no_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("cs")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
                2953L, 20L),
            ResourceItem(setOf(LanguageQualifier("de")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
                2950L, 24L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
                2802L, 20L),
            ResourceItem(setOf(LanguageQualifier("hr")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
                2862L, 20L),
            ResourceItem(setOf(LanguageQualifier("hu")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
                3082L, 20L),
            ResourceItem(setOf(LanguageQualifier("is")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
                2865L, 20L),
            ResourceItem(setOf(LanguageQualifier("it")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
                2842L, 20L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
                2833L, 24L),
            ResourceItem(setOf(LanguageQualifier("sk")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
                2941L, 20L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
                3166L, 24L),
            ResourceItem(emptySet(),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
                2903L, 20L)
        )
    )
}

// Resource item: languages, paths, offsets, and sizes for the original_amount_title resource.

@ResourceContentHash(hash = -146804132)
private val original_amount_title: Lazy<StringResource> = lazy {
    // The first string is the resource id and the second is the key. Only the id carries the
    // "string:" prefix, and the two must stay in step with the property name. The ranges continue
    // the same chain: in values-cs, no_title ends at 2953 + 20 = 2973, so this one starts at 2974.
    StringResource(
        "string:original_amount_title", "original_amount_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("cs")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
                2974L, 53L),
            ResourceItem(setOf(LanguageQualifier("de")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
                2975L, 61L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
                2823L, 53L),
            ResourceItem(setOf(LanguageQualifier("hr")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
                2883L, 49L),
            ResourceItem(setOf(LanguageQualifier("hu")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
                3103L, 49L),
            ResourceItem(setOf(LanguageQualifier("is")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
                2886L, 53L),
            ResourceItem(setOf(LanguageQualifier("it")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
                2863L, 53L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
                2858L, 53L),
            ResourceItem(setOf(LanguageQualifier("sk")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
                2962L, 49L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
                3191L, 53L),
            ResourceItem(emptySet(),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
                2924L, 49L)
        )
    )
}

// Resource item: languages, paths, offsets, and sizes for the payment_app_selection_title resource.

@ResourceContentHash(hash = -573141510)
private val payment_app_selection_title: Lazy<StringResource> = lazy {
    // The lazy block runs only on first access, so a wrong path or range shows up when the string
    // is first read, not at startup. Chain check in values-cs: 2974 + 53 = 3027, then 3028 here.
    // In the default file: 2924 + 49 = 2973, then 2974.
    StringResource(
        "string:payment_app_selection_title", "payment_app_selection_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("cs")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
                3028L, 75L),
            ResourceItem(setOf(LanguageQualifier("de")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
                3037L, 83L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
                2877L, 91L),
            ResourceItem(setOf(LanguageQualifier("hr")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
                2933L, 71L),
            ResourceItem(setOf(LanguageQualifier("hu")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
                3153L, 83L),
            ResourceItem(setOf(LanguageQualifier("is")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
                2940L, 71L),
            ResourceItem(setOf(LanguageQualifier("it")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
                2917L, 95L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
                2912L, 87L),
            ResourceItem(setOf(LanguageQualifier("sk")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
                3012L, 75L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
                3245L, 79L),
            ResourceItem(emptySet(),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
                2974L, 79L)
        )
    )
}

// Resource item: languages, paths, offsets, and sizes for the payment_cancellation_attempt_failed_network_subtitle resource.

@ResourceContentHash(hash = -746416523)
private val payment_cancellation_attempt_failed_network_subtitle: Lazy<StringResource> = lazy {
    // Each language needs exactly one item here. A language listed twice, or two items with empty
    // qualifiers, would leave two candidates for the same locale. Chain check in values-vi: 3245 +
    // 79 = 3324, then 3325 here.
    StringResource(
        "string:payment_cancellation_attempt_failed_network_subtitle",
        "payment_cancellation_attempt_failed_network_subtitle",
        setOf(
            ResourceItem(setOf(LanguageQualifier("cs")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
                3104L, 120L),
            ResourceItem(setOf(LanguageQualifier("de")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
                3121L, 112L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
                2969L, 100L),
            ResourceItem(setOf(LanguageQualifier("hr")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
                3005L, 100L),
            ResourceItem(setOf(LanguageQualifier("hu")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
                3237L, 120L),
            ResourceItem(setOf(LanguageQualifier("is")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
                3012L, 100L),
            ResourceItem(setOf(LanguageQualifier("it")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
                3013L, 104L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
                3000L, 108L),
            ResourceItem(setOf(LanguageQualifier("sk")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
                3088L, 120L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
                3325L, 116L),
            ResourceItem(emptySet(),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
                3054L, 100L)
        )
    )
}

// Resource item: languages, paths, offsets, and sizes for the payment_cancellation_attempt_failed_title resource.

@ResourceContentHash(hash = -1544234833)
private val payment_cancellation_attempt_failed_title: Lazy<StringResource> = lazy {
    // This is the last range shown in each file. Any later entries must start one byte after it,
    // for example 3225 + 85 + 1 = 3311 in values-cs. The content hash above belongs to this
    // entry's contents, so it changes whenever the text it points at changes.
    StringResource(
        "string:payment_cancellation_attempt_failed_title",
        "payment_cancellation_attempt_failed_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("cs")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
                3225L, 85L),
            ResourceItem(setOf(LanguageQualifier("de")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
                3234L, 101L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
                3070L, 93L),
            ResourceItem(setOf(LanguageQualifier("hr")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
                3106L, 93L),
            ResourceItem(setOf(LanguageQualifier("hu")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
                3358L, 105L),
            ResourceItem(setOf(LanguageQualifier("is")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
                3113L, 89L),
            ResourceItem(setOf(LanguageQualifier("it")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
                3118L, 101L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
                3109L, 97L),
            ResourceItem(setOf(LanguageQualifier("sk")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
                3209L, 85L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
                3442L, 97L),
            ResourceItem(emptySet(),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
                3155L, 89L)
        )
    )
}
