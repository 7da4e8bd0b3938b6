package telteza.unified_epos_sdk.poslink.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resource descriptors for the landing screen and the need-help title,
// each listing its localized resource items.

@ResourceContentHash(2077474678)
public val Res.string.landing_screen_get_teya_title: StringResource by lazy {
      // Built on first read through Kotlin's default synchronized lazy, so every caller shares one
      // descriptor. Each item pairs a set of language qualifiers with a file path, a byte offset
      // and a byte length inside that file. For example, the default entry here covers 49 bytes
      // starting at 2441, which is bytes 2441 to 2489.
      StringResource(
    id = "string:landing_screen_get_teya_title", 
    key = "landing_screen_get_teya_title",
    items = setOf(

ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 2423, 53), 

ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 2412, 53), 

ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 2288, 57), 

ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 2312, 61), 

ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 2500, 57), 

ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 2275, 65), 

ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 2336, 53), 

ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 2327, 53), 

ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 2407, 57), 

ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 2560, 53), 

ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2441, 49)
    )
)
}

/**
 * In each file, the offsets follow on from the previous key. In the default file the previous
 * entry ends at 2441 + 49 = 2490 and this one starts at 2491, one byte later. In German it is 2412
 * + 53 = 2465, then 2466. Changing any text in a strings file therefore shifts every later offset
 * in that file, so these numbers only stay valid together with the exact file they were taken
 * from.
 */
@ResourceContentHash(-72175567)
public val Res.string.landing_screen_login_title: StringResource by lazy {
      // The id carries a "string:" type prefix, while the key is the bare name, matching the
      // property it is exposed under.
      StringResource(
    id = "string:landing_screen_login_title", 
    key = "landing_screen_login_title",
    items = setOf(

ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 2477, 54), 

ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 2466, 46), 

ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 2346, 54), 

ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 2374, 46), 

ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 2558, 54), 

ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 2341, 50), 

ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 2390, 42), 

ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 2381, 54), 

ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 2465, 54), 

ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 2614, 54), 

ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2491, 42)
    )
)
}

/**
 * Every key lists the same ten languages plus the default. A language left out of one key would
 * fall back to the default text for that key only.
 */
@ResourceContentHash(1050479400)
public val Res.string.landing_screen_sign_up_subtitle: StringResource by lazy {
      // Lengths differ by language for the same key: Icelandic is 87 bytes and the default is 63.
      // One language's offsets and lengths cannot be reused for another.
      StringResource(
    id = "string:landing_screen_sign_up_subtitle", 
    key = "landing_screen_sign_up_subtitle",
    items = setOf(

ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 2532, 63), 

ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 2513, 51), 

ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 2401, 59), 

ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 2421, 59), 

ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 2613, 55), 

ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 2392, 87), 

ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 2433, 59), 

ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 2436, 59), 

ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 2520, 63), 

ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 2669, 79), 

ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2534, 63)
    )
)
}

/**
 * Offsets are per file, not shared. Here Vietnamese starts at 2749 while the default starts at
 * 2598, because the earlier entries in the Vietnamese file take up more bytes.
 */
@ResourceContentHash(756976631)
public val Res.string.landing_screen_sign_up_title: StringResource by lazy {
      // Reading stops exactly at offset plus length. In German that is 2565 + 72 = 2637, and the
      // next key in that file begins at 2638.
      StringResource(
    id = "string:landing_screen_sign_up_title", 
    key = "landing_screen_sign_up_title",
    items = setOf(

ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 2596, 60), 

ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 2565, 72), 

ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 2461, 64), 

ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 2481, 68), 

ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 2669, 68), 

ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 2480, 88), 

ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 2493, 60), 

ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 2496, 60), 

ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 2584, 60), 

ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 2749, 56), 

ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2598, 60)
    )
)
}

/**
 * This key has the longest entries in the set, from 115 bytes in the default file up to 175 in
 * Vietnamese. Each range still ends one byte before the next key: the default runs 2659 to 2773,
 * and the next key starts at 2775.
 */
@ResourceContentHash(-182635866)
public val Res.string.landing_screen_subtitle: StringResource by lazy {
      // Each path points at a separate file per language. The offset only has meaning within the
      // file named next to it.
      StringResource(
    id = "string:landing_screen_subtitle", 
    key = "landing_screen_subtitle",
    items = setOf(

ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 2657, 151), 

ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 2638, 167), 

ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 2526, 135), 

ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 2550, 167), 

ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 2738, 159), 

ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 2569, 143), 

ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 2554, 139), 

ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 2557, 131), 

ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 2645, 151), 

ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 2806, 175), 

ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2659, 115)
    )
)
}

/**
 * Default entry: 2775 + 60 = 2835, so the following key starts at 2836. Hungarian: 2898 + 84 =
 * 2982, with the next at 2983.
 */
@ResourceContentHash(-2073871697)
public val Res.string.landing_screen_title: StringResource by lazy {
      // The qualifier sets hold a single language each, so matching is by language alone, with no
      // region or other qualifier involved.
      StringResource(
    id = "string:landing_screen_title", 
    key = "landing_screen_title",
    items = setOf(

ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 2809, 68), 

ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 2806, 68), 

ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 2662, 64), 

ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 2718, 68), 

ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 2898, 84), 

ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 2713, 76), 

ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 2694, 68), 

ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 2689, 64), 

ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 2797, 68), 

ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 2982, 92), 

ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2775, 60)
    )
)
}

/**
 * This is the last key listed, and its offsets lie furthest into each strings file. Vietnamese
 * runs from 3075 to 3129, the default from 2836 to 2874.
 */
@ResourceContentHash(-791030401)
public val Res.string.need_help_title: StringResource by lazy {
      // Like the other keys, this descriptor is only built when first read. Keys never read never
      // create their item sets.
      StringResource(
    id = "string:need_help_title", 
    key = "need_help_title",
    items = setOf(

ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 2878, 47), 

ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 2875, 47), 

ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 2727, 43), 

ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 2787, 43), 

ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 2983, 63), 

ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 2790, 47), 

ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 2763, 51), 

ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 2754, 47), 

ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 2866, 47), 

ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 3075, 55), 

ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 2836, 39)
    )
)
}
