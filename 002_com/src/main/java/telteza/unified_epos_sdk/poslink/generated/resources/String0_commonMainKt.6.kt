package telteza.unified_epos_sdk.poslink.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The hash annotates the lazy delegate, not the value. It changes whenever any entry below
 * changes, so keep it in step with the offsets and sizes rather than editing one without the
 * other.
 */
@delegate:ResourceContentHash(hash = 493741666)
public val Res.string.terminals_empty_help_search_title: StringResource by lazy {
    // Each ResourceItem names a language qualifier, a .cvr file, a byte offset and a byte length.
    // The entry's text is read from exactly that slice, so a wrong offset or size returns a
    // neighbouring entry or a cut-off one instead of failing.
    val items = arrayOf(
        ResourceItem(
            setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            7638L,
            93L),
        ResourceItem(
            setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            7947L,
            73L),
        ResourceItem(
            setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            7519L,
            77L),
        ResourceItem(
            setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            7387L,
            101L),
        ResourceItem(
            setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            7623L,
            81L),
        ResourceItem(
            setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            7258L,
            109L),
        ResourceItem(
            setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            7487L,
            89L),
        ResourceItem(
            setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            7514L,
            93L),
        ResourceItem(
            setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            7618L,
            101L),
        ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            8331L,
            89L),
        ResourceItem(
            emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            7856L,
            81L),
    )

    // The library picks the item whose qualifiers best match the current locale. The empty-set
    // item is the fallback for any language outside cs, de, es, hr, hu, is, it, pt, sk and vi, so
    // removing it leaves those locales with no match.
    StringResource("string:terminals_empty_help_search_title", "terminals_empty_help_search_title",
        setOf(*items))
}

/**
 * Same scheme as above. The hash must track this property's own entries.
 */
@delegate:ResourceContentHash(hash = -686599396)
public val Res.string.terminals_empty_help_title: StringResource by lazy {
    // Offsets follow the key order in each .cvr file. In the default file this entry starts at
    // 7938, one byte after the previous entry ends: 7856 + 81 = 7937. That single byte separates
    // the entries.
    val items = arrayOf(
        ResourceItem(
            setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            7732L,
            78L),
        ResourceItem(
            setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            8021L,
            74L),
        ResourceItem(
            setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            7597L,
            74L),
        ResourceItem(
            setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            7489L,
            70L),
        ResourceItem(
            setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            7705L,
            70L),
        ResourceItem(
            setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            7368L,
            58L),
        ResourceItem(
            setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            7577L,
            82L),
        ResourceItem(
            setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            7608L,
            66L),
        ResourceItem(
            setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            7720L,
            82L),
        ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            8421L,
            82L),
        ResourceItem(
            emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            7938L,
            66L),
    )

    // The id carries a "string:" prefix before the key, and the key repeats the property name.
    // Renaming the property alone leaves the lookup pointing at the old key.
    StringResource("string:terminals_empty_help_title", "terminals_empty_help_title", setOf(*items))
}

/**
 * Follows the same rules as the other properties: a content hash tied to the entries below, with
 * one-byte gaps between neighbouring ranges.
 */
@delegate:ResourceContentHash(hash = 528124601)
public val Res.string.terminals_empty_subtitle: StringResource by lazy {
    // In each file this range starts right after terminals_empty_help_title with a one-byte gap.
    // For example, cs starts at 7811 because 7732 + 78 = 7810, and vi starts at 8504 because 8421
    // + 82 = 8503.
    val items = arrayOf(
        ResourceItem(
            setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            7811L,
            136L),
        ResourceItem(
            setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            8096L,
            148L),
        ResourceItem(
            setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            7672L,
            132L),
        ResourceItem(
            setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            7560L,
            148L),
        ResourceItem(
            setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            7776L,
            164L),
        ResourceItem(
            setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            7427L,
            148L),
        ResourceItem(
            setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            7660L,
            152L),
        ResourceItem(
            setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            7675L,
            148L),
        ResourceItem(
            setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            7803L,
            132L),
        ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            8504L,
            188L),
        ResourceItem(
            emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            8005L,
            124L),
    )

    // The key and id must stay matched to the property name.
    StringResource("string:terminals_empty_subtitle", "terminals_empty_subtitle", setOf(*items))
}

/**
 * The content hash changes together with the entry table.
 */
@delegate:ResourceContentHash(hash = 2058132131)
public val Res.string.terminals_empty_title: StringResource by lazy {
    // The default entry spans bytes 8130 to 8198 (8130 + 69 = 8199). The next key in the default
    // file starts at 8200, so growing this text shifts every later offset in that file.
    val items = arrayOf(
        ResourceItem(
            setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            7948L,
            81L),
        ResourceItem(
            setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            8245L,
            77L),
        ResourceItem(
            setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            7805L,
            85L),
        ResourceItem(
            setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            7709L,
            89L),
        ResourceItem(
            setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            7941L,
            77L),
        ResourceItem(
            setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            7576L,
            65L),
        ResourceItem(
            setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            7813L,
            65L),
        ResourceItem(
            setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            7824L,
            93L),
        ResourceItem(
            setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            7936L,
            81L),
        ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            8693L,
            113L),
        ResourceItem(
            emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            8130L,
            69L),
    )

    // The id keeps the "string:" prefix before the key.
    StringResource("string:terminals_empty_title", "terminals_empty_title", setOf(*items))
}

/**
 * Follows the same hash rule as the other properties.
 */
@delegate:ResourceContentHash(hash = -1941635327)
public val Res.string.terminals_empty_with_query_subtitle: StringResource by lazy {
    // Sizes here vary widely between languages: 115 bytes for is and 195 for cs. Lengths are per
    // file, so never copy a size across languages.
    val items = arrayOf(
        ResourceItem(
            setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            8030L,
            195L),
        ResourceItem(
            setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            8323L,
            151L),
        ResourceItem(
            setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            7891L,
            155L),
        ResourceItem(
            setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            7799L,
            171L),
        ResourceItem(
            setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            8019L,
            127L),
        ResourceItem(
            setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            7642L,
            115L),
        ResourceItem(
            setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            7879L,
            175L),
        ResourceItem(
            setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            7918L,
            179L),
        ResourceItem(
            setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            8018L,
            175L),
        ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            8807L,
            187L),
        ResourceItem(
            emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            8200L,
            147L),
    )

    // The key must stay matched to the property name for lookups to work.
    StringResource("string:terminals_empty_with_query_subtitle", "terminals_empty_with_query_subtitle",
        setOf(*items))
}

/**
 * The hash must change whenever these offsets or sizes change.
 */
@delegate:ResourceContentHash(hash = 1828277106)
public val Res.string.terminals_empty_with_query_title: StringResource by lazy {
    // The vi offsets run highest in every property here, at 8995 against 7758 for is. Each
    // language file has its own layout, so offsets are only comparable within one file.
    val items = arrayOf(
        ResourceItem(
            setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            8226L,
            84L),
        ResourceItem(
            setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            8475L,
            80L),
        ResourceItem(
            setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            8047L,
            80L),
        ResourceItem(
            setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            7971L,
            88L),
        ResourceItem(
            setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            8147L,
            76L),
        ResourceItem(
            setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            7758L,
            64L),
        ResourceItem(
            setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            8055L,
            64L),
        ResourceItem(
            setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            8098L,
            96L),
        ResourceItem(
            setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            8194L,
            80L),
        ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            8995L,
            88L),
        ResourceItem(
            emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            8348L,
            68L),
    )

    // The key repeats the property name, and the id adds the "string:" prefix.
    StringResource("string:terminals_empty_with_query_title", "terminals_empty_with_query_title",
        setOf(*items))
}

/**
 * Same hash rule as the other properties.
 */
@delegate:ResourceContentHash(hash = -1313365680)
public val Res.string.terminals_question_subtitle: StringResource by lazy {
    // This range is the last one visible in each file. For example, the default entry ends at 8417
    // + 127 - 1 = 8543, and any key sorted after it starts beyond that point.
    val items = arrayOf(
        ResourceItem(
            setOf(LanguageQualifier("cs")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            8311L,
            135L),
        ResourceItem(
            setOf(LanguageQualifier("de")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            8556L,
            151L),
        ResourceItem(
            setOf(LanguageQualifier("es")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            8128L,
            127L),
        ResourceItem(
            setOf(LanguageQualifier("hr")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            8060L,
            135L),
        ResourceItem(
            setOf(LanguageQualifier("hu")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            8224L,
            163L),
        ResourceItem(
            setOf(LanguageQualifier("is")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            7823L,
            123L),
        ResourceItem(
            setOf(LanguageQualifier("it")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            8120L,
            147L),
        ResourceItem(
            setOf(LanguageQualifier("pt")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            8195L,
            151L),
        ResourceItem(
            setOf(LanguageQualifier("sk")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            8275L,
            135L),
        ResourceItem(
            setOf(LanguageQualifier("vi")),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            9084L,
            163L),
        ResourceItem(
            emptySet(),
            "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            8417L,
            127L),
    )

    // Every property lists the same eleven items: ten languages plus the unqualified fallback.
    // Dropping a language here makes that locale fall back to the default text.
    StringResource("string:terminals_question_subtitle", "terminals_question_subtitle", setOf(*items))
}
