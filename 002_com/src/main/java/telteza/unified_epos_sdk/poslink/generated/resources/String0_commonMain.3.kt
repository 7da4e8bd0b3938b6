package telteza.unified_epos_sdk.poslink.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resource definitions for the help_account_* and help_title strings, one per
// resource key, each listing the per-language resource items it is available in.

@delegate:ResourceContentHash(1315189636)
private val help_account_match_subtitle by lazy {
    // Each ResourceItem gives a language qualifier set, the .cvr file for that language, a byte
    // offset into it and a byte length. The cs entry here covers bytes 1717 up to 1888 exclusive
    // (1717 + 171). The item with the empty qualifier set reads the plain values file and is the
    // fallback when the current language matches none of the ten listed.
    StringResource("string:help_account_match_subtitle", "help_account_match_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1717, 171), 
ResourceItem(setOf(LanguageQualifier("de")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1734, 147), 
ResourceItem(setOf(LanguageQualifier("es")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1626, 163), 
ResourceItem(setOf(LanguageQualifier("hr")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1662, 147), 
ResourceItem(setOf(LanguageQualifier("hu")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1662, 143), 
ResourceItem(setOf(LanguageQualifier("is")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1569, 171), 
ResourceItem(setOf(LanguageQualifier("it")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1598, 167), 
ResourceItem(setOf(LanguageQualifier("pt")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1693, 147), 
ResourceItem(setOf(LanguageQualifier("sk")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1709, 163), 
ResourceItem(setOf(LanguageQualifier("vi")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 1730, 179), 
ResourceItem(emptySet<LanguageQualifier>(), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1839, 131)))
}

/**
 * Within one .cvr file, each key's bytes start one byte after the previous key's end. In cs,
 * help_account_match_subtitle ends at 1888 and this entry starts at 1889. In the default file,
 * 1839 + 131 = 1970, and this entry starts at 1971.
 */
@delegate:ResourceContentHash(1500144953)
private val help_account_match_title by lazy {
    // The same key sits at a different offset in each language file, for example de at 1882 and vi
    // at 1910. A file path and an offset only make sense together, so an offset must never be
    // copied from one language's item to another.
    StringResource("string:help_account_match_title", "help_account_match_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1889, 64), 
ResourceItem(setOf(LanguageQualifier("de")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1882, 68), 
ResourceItem(setOf(LanguageQualifier("es")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1790, 60), 
ResourceItem(setOf(LanguageQualifier("hr")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1810, 68), 
ResourceItem(setOf(LanguageQualifier("hu")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1806, 76), 
ResourceItem(setOf(LanguageQualifier("is")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1741, 72), 
ResourceItem(setOf(LanguageQualifier("it")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1766, 68), 
ResourceItem(setOf(LanguageQualifier("pt")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1841, 64), 
ResourceItem(setOf(LanguageQualifier("sk")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1873, 64), 
ResourceItem(setOf(LanguageQualifier("vi")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 1910, 92), 
ResourceItem(emptySet<LanguageQualifier>(), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1971, 64)))
}

/**
 * The lazy delegate builds the StringResource on first read and then reuses it. Kotlin's default
 * lazy mode is synchronized, so simultaneous first reads from several threads still build it once.
 */
@delegate:ResourceContentHash(1979933866)
private val help_account_support_subtitle by lazy {
    // Entries are packed back to back. Changing the length of one translation moves the offset of
    // every later key in that language's file. Offsets and sizes therefore have to be regenerated
    // together from the files rather than edited one by one.
    StringResource("string:help_account_support_subtitle", "help_account_support_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1954, 109), 
ResourceItem(setOf(LanguageQualifier("de")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1951, 113), 
ResourceItem(setOf(LanguageQualifier("es")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1851, 125), 
ResourceItem(setOf(LanguageQualifier("hr")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1879, 109), 
ResourceItem(setOf(LanguageQualifier("hu")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1883, 97), 
ResourceItem(setOf(LanguageQualifier("is")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1814, 125), 
ResourceItem(setOf(LanguageQualifier("it")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1835, 121), 
ResourceItem(setOf(LanguageQualifier("pt")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1906, 97), 
ResourceItem(setOf(LanguageQualifier("sk")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1938, 109), 
ResourceItem(setOf(LanguageQualifier("vi")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 2003, 137), 
ResourceItem(emptySet<LanguageQualifier>(), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2036, 93)))
}

/**
 * Default file chain: 2036 + 93 = 2129, so this key starts at 2130, after the one-byte gap.
 */
@delegate:ResourceContentHash(-1547925821)
private val help_account_support_title by lazy {
    // Sizes are byte counts inside the .cvr file, not character counts of the shown text. The same
    // title takes 50 bytes in hu and 66 in vi.
    StringResource("string:help_account_support_title", "help_account_support_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 2064, 62), 
ResourceItem(setOf(LanguageQualifier("de")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 2065, 58), 
ResourceItem(setOf(LanguageQualifier("es")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1977, 58), 
ResourceItem(setOf(LanguageQualifier("hr")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1989, 54), 
ResourceItem(setOf(LanguageQualifier("hu")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1981, 50), 
ResourceItem(setOf(LanguageQualifier("is")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1940, 58), 
ResourceItem(setOf(LanguageQualifier("it")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1957, 62), 
ResourceItem(setOf(LanguageQualifier("pt")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 2004, 58), 
ResourceItem(setOf(LanguageQualifier("sk")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 2048, 58), 
ResourceItem(setOf(LanguageQualifier("vi")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 2141, 66), 
ResourceItem(emptySet<LanguageQualifier>(), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2130, 50)))
}

/**
 * The hu entry is 323 bytes, against 143 to 203 in the other languages. Its size pushes every
 * later hu offset further out than its neighbours: 2032 + 323 = 2355, so hu
 * help_account_which_title starts at 2356.
 */
@delegate:ResourceContentHash(1461741273)
private val help_account_which_subtitle by lazy {
    // Every key in this file lists all ten languages plus the default. A key without an item for
    // some language would fall back to the empty-qualifier item for that language.
    StringResource("string:help_account_which_subtitle", "help_account_which_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 2127, 175), 
ResourceItem(setOf(LanguageQualifier("de")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 2124, 167), 
ResourceItem(setOf(LanguageQualifier("es")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 2036, 143), 
ResourceItem(setOf(LanguageQualifier("hr")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 2044, 155), 
ResourceItem(setOf(LanguageQualifier("hu")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 2032, 323), 
ResourceItem(setOf(LanguageQualifier("is")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1999, 163), 
ResourceItem(setOf(LanguageQualifier("it")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 2020, 183), 
ResourceItem(setOf(LanguageQualifier("pt")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 2063, 147), 
ResourceItem(setOf(LanguageQualifier("sk")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 2107, 175), 
ResourceItem(setOf(LanguageQualifier("vi")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 2208, 203), 
ResourceItem(emptySet<LanguageQualifier>(), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2181, 155)))
}

/**
 * In the default file, help_account_which_subtitle ends at 2181 + 155 = 2336, and this key begins
 * at 2337.
 */
@delegate:ResourceContentHash(-1213661784)
private val help_account_which_title by lazy {
    // The es, is and hr items sit near 2200 while hu sits at 2356. Each offset reflects only the
    // total length of earlier entries in its own language file.
    StringResource("string:help_account_which_title", "help_account_which_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 2303, 92), 
ResourceItem(setOf(LanguageQualifier("de")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 2292, 92), 
ResourceItem(setOf(LanguageQualifier("es")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 2180, 80), 
ResourceItem(setOf(LanguageQualifier("hr")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 2200, 84), 
ResourceItem(setOf(LanguageQualifier("hu")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 2356, 108), 
ResourceItem(setOf(LanguageQualifier("is")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 2163, 80), 
ResourceItem(setOf(LanguageQualifier("it")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 2204, 104), 
ResourceItem(setOf(LanguageQualifier("pt")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 2211, 88), 
ResourceItem(setOf(LanguageQualifier("sk")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 2283, 96), 
ResourceItem(setOf(LanguageQualifier("vi")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 2412, 112), 
ResourceItem(emptySet<LanguageQualifier>(), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2337, 76)))
}

/**
 * Default file: 2337 + 76 = 2413, so help_title starts at 2414. Its bytes run to 2440 exclusive
 * (2414 + 26).
 */
@delegate:ResourceContentHash(1305702563)
private val help_title by lazy {
    // Most languages store this title in 26 bytes, while is, hu and vi need 30 or 34. A new
    // language would need its own item with its own offset from that language's file.
    StringResource("string:help_title", "help_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 2396, 26), 
ResourceItem(setOf(LanguageQualifier("de")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 2385, 26), 
ResourceItem(setOf(LanguageQualifier("es")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 2261, 26), 
ResourceItem(setOf(LanguageQualifier("hr")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 2285, 26), 
ResourceItem(setOf(LanguageQualifier("hu")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 2465, 34), 
ResourceItem(setOf(LanguageQualifier("is")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 2244, 30), 
ResourceItem(setOf(LanguageQualifier("it")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 2309, 26), 
ResourceItem(setOf(LanguageQualifier("pt")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 2300, 26), 
ResourceItem(setOf(LanguageQualifier("sk")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 2380, 26), 
ResourceItem(setOf(LanguageQualifier("vi")), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 2525, 34), 
ResourceItem(emptySet<LanguageQualifier>(), 
"composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2414, 26)))
}
