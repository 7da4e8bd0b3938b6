package telteza.unified_epos_sdk.poslink.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built StringResource delegates for the payment cancellation messages. Each delegate
// lists the resource item for every language, with its content path, offset and size.

internal val Res.string.payment_cancellation_attempt_failed_unexpected_subtitle: StringResource
  get() = payment_cancellation_attempt_failed_unexpected_subtitle

/**
 * The hash stands for this string's content. Keep it in step with the items below, whose offsets
 * and sizes only hold for the .cvr files it matches.
 */
@delegate:ResourceContentHash(-1398684078)
private val payment_cancellation_attempt_failed_unexpected_subtitle: StringResource by lazy {
  // Offsets within each language file run on from one key to the next with a one-byte gap. In
  // values-cs this entry covers 3311 up to 3494 (3311 + 183), and the next key starts at 3495. If
  // a size here changes without shifting every later offset in the same file, reads take in bytes
  // of the neighbouring entry.
  StringResource(
    "string:payment_cancellation_attempt_failed_unexpected_subtitle", "payment_cancellation_attempt_failed_unexpected_subtitle",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            offset = 3311, size = 183),
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            offset = 3336, size = 215),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            offset = 3164, size = 203),
    ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            offset = 3200, size = 187),
    ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            offset = 3464, size = 235),
    ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            offset = 3203, size = 179),
    ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            offset = 3220, size = 183),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            offset = 3207, size = 155),
    ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            offset = 3295, size = 179),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            offset = 3540, size = 191),
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            offset = 3245, size = 139)
    )
  )
}

/**
 * The accessor only forwards to the private delegate. Callers reach the lookup data through
 * Res.string, and every read returns the same instance.
 */
internal val Res.string.payment_cancellation_failed_subtitle: StringResource
  get() = payment_cancellation_failed_subtitle

/**
 * Each key carries its own hash, so a change to this string's text does not touch the hashes of
 * the other keys.
 */
@delegate:ResourceContentHash(243092944)
private val payment_cancellation_failed_subtitle: StringResource by lazy {
  // The id is the key prefixed with "string:", and both must name the same key. In the default
  // file this entry starts at 3385, which is 3245 + 139 + 1, right after the previous key.
  StringResource(
    "string:payment_cancellation_failed_subtitle", "payment_cancellation_failed_subtitle",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            offset = 3495, size = 188),
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            offset = 3552, size = 200),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            offset = 3368, size = 176),
    ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            offset = 3388, size = 176),
    ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            offset = 3700, size = 184),
    ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            offset = 3383, size = 196),
    ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            offset = 3404, size = 180),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            offset = 3363, size = 176),
    ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            offset = 3475, size = 188),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            offset = 3732, size = 260),
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            offset = 3385, size = 192)
    )
  )
}

/**
 * Accessor for the failure title. It shares the single lazily built instance below.
 */
internal val Res.string.payment_cancellation_failed_title: StringResource
  get() = payment_cancellation_failed_title

/**
 * Hash for the failure title alone. Its offsets follow the failure subtitle's entries directly in
 * every language file.
 */
@delegate:ResourceContentHash(-1598296590)
private val payment_cancellation_failed_title: StringResource by lazy {
  // The eleven items cover ten language qualifiers plus one with an empty set. That empty set is
  // the fallback when the current locale matches none of the listed languages. Without it, such a
  // locale finds no item for this key.
  StringResource(
    "string:payment_cancellation_failed_title", "payment_cancellation_failed_title",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            offset = 3684, size = 93),
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            offset = 3753, size = 117),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            offset = 3545, size = 97),
    ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            offset = 3565, size = 101),
    ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            offset = 3885, size = 101),
    ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            offset = 3580, size = 93),
    ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            offset = 3585, size = 113),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            offset = 3540, size = 105),
    ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            offset = 3664, size = 97),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            offset = 3993, size = 101),
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            offset = 3578, size = 105)
    )
  )
}

/**
 * Accessor for the in-progress title. The first read builds the instance and later reads reuse it.
 */
internal val Res.string.payment_cancellation_in_progress_title: StringResource
  get() = payment_cancellation_in_progress_title

/**
 * The hash covers only this title's content, not the other cancellation messages.
 */
@delegate:ResourceContentHash(347066814)
private val payment_cancellation_in_progress_title: StringResource by lazy {
  // Sizes are byte counts read from the file, so they vary with the translation. These in-progress
  // titles take 58 to 70 bytes, while the vi failure subtitle takes 260.
  StringResource(
    "string:payment_cancellation_in_progress_title", "payment_cancellation_in_progress_title",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            offset = 3778, size = 58),
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            offset = 3871, size = 66),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            offset = 3643, size = 58),
    ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            offset = 3667, size = 58),
    ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            offset = 3987, size = 62),
    ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            offset = 3674, size = 62),
    ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            offset = 3699, size = 58),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            offset = 3646, size = 62),
    ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            offset = 3762, size = 58),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            offset = 4095, size = 70),
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            offset = 3684, size = 62)
    )
  )
}

/**
 * Accessor for the success subtitle, read through Res.string like the other keys.
 */
internal val Res.string.payment_cancellation_success_subtitle: StringResource
  get() = payment_cancellation_success_subtitle

/**
 * The hash for the success subtitle changes only when this string's content changes.
 */
@delegate:ResourceContentHash(-1708812206)
private val payment_cancellation_success_subtitle: StringResource by lazy {
  // Each language has its own file, so the same key sits at a different offset in each one. Here
  // the hu entry starts at 4050 and the default one at 3747. An offset is only valid for the path
  // on the same item.
  StringResource(
    "string:payment_cancellation_success_subtitle", "payment_cancellation_success_subtitle",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            offset = 3837, size = 97),
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            offset = 3938, size = 101),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            offset = 3702, size = 101),
    ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            offset = 3726, size = 81),
    ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            offset = 4050, size = 105),
    ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            offset = 3737, size = 89),
    ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            offset = 3758, size = 109),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            offset = 3709, size = 85),
    ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            offset = 3821, size = 97),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            offset = 4166, size = 101),
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            offset = 3747, size = 81)
    )
  )
}

/**
 * Accessor for the success title, the last of the cancellation keys here.
 */
internal val Res.string.payment_cancellation_success_title: StringResource
  get() = payment_cancellation_success_title

/**
 * The hash for the success title. Its items below must match the files this hash stands for.
 */
@delegate:ResourceContentHash(2031520704)
private val payment_cancellation_success_title: StringResource by lazy {
  // In values-vi this key ends at 4358 (4268 + 90), the furthest point reached by any item here.
  // Any key placed after it in that file has to start beyond that point.
  StringResource(
    "string:payment_cancellation_success_title", "payment_cancellation_success_title",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            offset = 3935, size = 78),
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            offset = 4040, size = 82),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            offset = 3804, size = 86),
    ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            offset = 3808, size = 86),
    ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            offset = 4156, size = 66),
    ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            offset = 3827, size = 74),
    ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            offset = 3868, size = 94),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            offset = 3795, size = 90),
    ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            offset = 3919, size = 78),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            offset = 4268, size = 90),
    ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            offset = 3829, size = 82)
    )
  )
}
