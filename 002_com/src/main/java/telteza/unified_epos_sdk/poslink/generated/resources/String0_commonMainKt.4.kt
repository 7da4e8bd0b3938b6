package telteza.unified_epos_sdk.poslink.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The public property forwards to a private Lazy, so no ResourceItem or StringResource is built
 * until this property is first read. Kotlin's default lazy is synchronized, so every caller on any
 * thread gets the same StringResource instance. The other six properties below follow the same
 * pattern.
 */
@delegate:ResourceContentHash(hash = -105572609)
public val Res.string.refresh_list_title: StringResource by lazy { refresh_list_title_delegate.value }

/**
 * This forwards to start_again_title_delegate on first read. The hash in the annotation is per key
 * and differs across all seven properties, so it cannot be shared or copied between them.
 */
@delegate:ResourceContentHash(hash = 368330803)
public val Res.string.start_again_title: StringResource by lazy { start_again_title_delegate.value }

/**
 * This forwards to stores_empty_app_bar_title_delegate. The lookup name passed to StringResource
 * must match the property name, because the id and key are built from the same text.
 */
@delegate:ResourceContentHash(hash = 207587909)
public val Res.string.stores_empty_app_bar_title: StringResource by lazy { stores_empty_app_bar_title_delegate.value }

/**
 * This forwards to stores_empty_subtitle_delegate. Nothing is read from the .cvr file at this
 * point: building the StringResource only records paths and byte ranges.
 */
@delegate:ResourceContentHash(hash = -1767154546)
public val Res.string.stores_empty_subtitle: StringResource by lazy { stores_empty_subtitle_delegate.value }

/**
 * This forwards to stores_empty_title_delegate, which has the same eleven entries as the others:
 * ten language-qualified files and one default.
 */
@delegate:ResourceContentHash(hash = 1476533678)
public val Res.string.stores_empty_title: StringResource by lazy { stores_empty_title_delegate.value }

/**
 * This forwards to stores_empty_with_query_subtitle_delegate. Every language here has its own
 * slice, so a missing translation would not fall back per language unless its item were removed.
 */
@delegate:ResourceContentHash(hash = -1720110131)
public val Res.string.stores_empty_with_query_subtitle: StringResource by lazy { stores_empty_with_query_subtitle_delegate.value }

/**
 * This forwards to stores_search_title_delegate, which is the last entry in each locale file.
 */
@delegate:ResourceContentHash(hash = 1654769857)
public val Res.string.stores_search_title: StringResource by lazy { stores_search_title_delegate.value }

/**
 * Each ResourceItem names a .cvr file plus a byte offset and a byte length inside it. The file
 * holds many strings, and only that slice is read for this key. For the default entry, 6743 + 42 =
 * 6785, and start_again_title's default entry begins at 6786. Entries in a file therefore sit back
 * to back in key order with one separator byte between them. Changing any string's length shifts
 * the offsets of every later key in that locale's file, so the whole set must be regenerated
 * together.
 */
private val refresh_list_title_delegate: Lazy<StringResource> = lazy {
    // There is one item per language qualifier, plus a final item with an empty qualifier set.
    // That unqualified item points at values/ and is the default used when none of the listed
    // languages matches. Removing it leaves unlisted locales with no entry for this key.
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
    // The id carries the "string:" prefix, while the key is the bare name. The array is spread
    // into a set, so the order of the items above has no bearing on which one is chosen; selection
    // goes by qualifiers.
    StringResource("string:refresh_list_title", "refresh_list_title", setOf(*items))
}

/**
 * The offsets here continue from refresh_list_title in each file. For cs, 6365 + 46 = 6411, and
 * this entry starts at 6412. For de, 6642 + 54 = 6696, and this entry starts at 6697. Lengths
 * differ per language because each slice holds a translation of different size.
 */
private val start_again_title_delegate: Lazy<StringResource> = lazy {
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
    StringResource("string:start_again_title", "start_again_title", setOf(*items))
}

/**
 * These offsets follow start_again_title in each file. For the default file, 6786 + 41 = 6827, and
 * this entry starts at 6828. For vi, 6993 + 49 = 7042, and this entry starts at 7043. Offset and
 * length must be kept as a pair: a stale length reads into the neighbouring entry or cuts this one
 * short.
 */
private val stores_empty_app_bar_title_delegate: Lazy<StringResource> = lazy {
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
    StringResource("string:stores_empty_app_bar_title", "stores_empty_app_bar_title", setOf(*items))
}

/**
 * This key has the largest slices so far, up to 157 bytes for vi, which starts at 7110 after 7043
 * + 66 = 7109. Offsets in one file never match those in another, because each locale file packs
 * its own translations. So an item's offset is only meaningful together with its own path.
 */
private val stores_empty_subtitle_delegate: Lazy<StringResource> = lazy {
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
    StringResource("string:stores_empty_subtitle", "stores_empty_subtitle", setOf(*items))
}

/**
 * These offsets follow stores_empty_subtitle. For the default file, 6887 + 109 = 6996, and this
 * entry starts at 6997. For hu, 6654 + 85 = 6739, and this entry starts at 6740. The default slice
 * here is shorter (46) than any translated one, so lengths cannot be copied between locales.
 */
private val stores_empty_title_delegate: Lazy<StringResource> = lazy {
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
    StringResource("string:stores_empty_title", "stores_empty_title", setOf(*items))
}

/**
 * This key holds the largest slices in the file list, up to 180 bytes for vi. For vi, 7268 + 66 =
 * 7334, and this entry starts at 7335. For the default file, 6997 + 46 = 7043, and this entry
 * starts at 7044.
 */
private val stores_empty_with_query_subtitle_delegate: Lazy<StringResource> = lazy {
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
    StringResource("string:stores_empty_with_query_subtitle", "stores_empty_with_query_subtitle", setOf(*items))
}

/**
 * This is the last key here in every locale file shown. For vi, 7335 + 180 = 7515, and this entry
 * starts at 7516, ending at 7607. For the default file, 7044 + 128 = 7172, and this entry starts
 * at 7173. Any key added after it in alphabetical order would start one byte past these ends.
 */
private val stores_search_title_delegate: Lazy<StringResource> = lazy {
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
    StringResource("string:stores_search_title", "stores_search_title", setOf(*items))
}
