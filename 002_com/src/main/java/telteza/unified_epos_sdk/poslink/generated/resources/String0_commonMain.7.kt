@file:OptIn(InternalResourceApi::class)

package telteza.unified_epos_sdk.poslink.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The delegate: use-site target puts this hash on the hidden lazy delegate field, because a
 * delegated property has no backing field of its own to annotate. Every property below follows the
 * same pattern.
 */
@delegate:ResourceContentHash(hash = -2101226467)
private val payment_reason_communication_failed_network_title: StringResource by lazy {
    // Each entry points at a byte range inside one language's .cvr file. The offset is where the
    // text starts and the size is how many bytes it spans. For cs that is bytes 5178 through 5366
    // (5178 + 189 - 1). The entry with an empty qualifier set is the default, read when none of
    // the ten listed languages matches.
    val items = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("cs")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            offset = 5178,
            size = 189,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            offset = 5355,
            size = 205,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            offset = 5027,
            size = 177,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("hr")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            offset = 4951,
            size = 161,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("hu")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            offset = 5391,
            size = 113,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("is")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            offset = 5034,
            size = 157,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("it")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            offset = 5127,
            size = 137,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            offset = 5038,
            size = 205,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("sk")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            offset = 5146,
            size = 181,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            offset = 5619,
            size = 193,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            offset = 5054,
            size = 165,
        ),
    )
    // The id is always "string:" followed by the key. setOf(*items) spreads the array into the set
    // the resource holds.
    StringResource(
        id = "string:payment_reason_communication_failed_network_title",
        key = "payment_reason_communication_failed_network_title",
        items = setOf(*items),
    )
}

/**
 * Like every property here, this is built only on first read. Kotlin's default lazy is
 * synchronized, so concurrent first reads share one instance.
 */
@delegate:ResourceContentHash(hash = 45058107)
private val payment_reason_communication_failed_unexpectedly_title: StringResource by lazy {
    // Within one file, entries run in key order, and each starts one byte past the previous
    // entry's end. For cs, 5178 + 189 + 1 = 5368 is the start used here. Changing one text's
    // length shifts every later offset in that file, so these numbers must stay in step with the
    // .cvr bytes.
    val items = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("cs")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            offset = 5368,
            size = 154,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            offset = 5561,
            size = 166,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            offset = 5205,
            size = 190,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("hr")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            offset = 5113,
            size = 182,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("hu")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            offset = 5505,
            size = 146,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("is")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            offset = 5192,
            size = 146,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("it")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            offset = 5265,
            size = 146,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            offset = 5244,
            size = 162,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("sk")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            offset = 5328,
            size = 158,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            offset = 5813,
            size = 182,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            offset = 5220,
            size = 162,
        ),
    )
    // Same id and key rule as above; the ids must stay unique across the file.
    StringResource(
        id = "string:payment_reason_communication_failed_unexpectedly_title",
        key = "payment_reason_communication_failed_unexpectedly_title",
        items = setOf(*items),
    )
}

@delegate:ResourceContentHash(hash = 668551935)
private val payment_reason_declined_online_title: StringResource by lazy {
    // The same chain holds in every language file, for example de: 5561 + 166 + 1 = 5728.
    val items = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("cs")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            offset = 5523,
            size = 112,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            offset = 5728,
            size = 140,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            offset = 5396,
            size = 92,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("hr")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            offset = 5296,
            size = 116,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("hu")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            offset = 5652,
            size = 116,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("is")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            offset = 5339,
            size = 88,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("it")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            offset = 5412,
            size = 84,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            offset = 5407,
            size = 136,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("sk")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            offset = 5487,
            size = 116,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            offset = 5996,
            size = 140,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            offset = 5383,
            size = 116,
        ),
    )
    // The sizes differ per language because each file stores its own text, so one key can span 84
    // bytes in it and 140 in vi.
    StringResource(
        id = "string:payment_reason_declined_online_title",
        key = "payment_reason_declined_online_title",
        items = setOf(*items),
    )
}

@delegate:ResourceContentHash(hash = 349910904)
private val payment_reason_expired_title: StringResource by lazy {
    // The default file keeps this chain even for keys that have no translations. Its expired text
    // ends at 5500 + 68 = 5568, and the next key starts at 5569.
    val items = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("cs")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            offset = 5636,
            size = 72,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            offset = 5869,
            size = 76,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            offset = 5489,
            size = 80,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("hr")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            offset = 5413,
            size = 80,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("hu")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            offset = 5769,
            size = 76,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("is")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            offset = 5428,
            size = 72,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("it")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            offset = 5497,
            size = 76,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            offset = 5544,
            size = 76,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("sk")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            offset = 5604,
            size = 76,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            offset = 6137,
            size = 88,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            offset = 5500,
            size = 68,
        ),
    )
    StringResource(
        id = "string:payment_reason_expired_title",
        key = "payment_reason_expired_title",
        items = setOf(*items),
    )
}

/**
 * Only a default entry exists for this key, so every language, including the ten listed for other
 * keys, shows the default text.
 */
@delegate:ResourceContentHash(hash = -1614715769)
private val payment_reason_feature_not_activated_unreferenced_refunds_title: StringResource by lazy {
    // Offset 5569 sits directly after payment_reason_expired_title's default text (5500 + 68 + 1).
    StringResource(
        id = "string:payment_reason_feature_not_activated_unreferenced_refunds_title",
        key = "payment_reason_feature_not_activated_unreferenced_refunds_title",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
                offset = 5569,
                size = 99,
            ),
        ),
    )
}

/**
 * This key is also default-only. Its start follows the previous key: 5569 + 99 + 1 = 5669.
 */
@delegate:ResourceContentHash(hash = 1962281721)
private val payment_reason_notification_expired_title: StringResource by lazy {
    StringResource(
        id = "string:payment_reason_notification_expired_title",
        key = "payment_reason_notification_expired_title",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
                offset = 5669,
                size = 97,
            ),
        ),
    )
}

/**
 * This key is default-only. Its 5767 start follows 5669 + 97 + 1.
 */
@delegate:ResourceContentHash(hash = 1655025702)
private val payment_reason_superseded_by_new_transaction_title: StringResource by lazy {
    StringResource(
        id = "string:payment_reason_superseded_by_new_transaction_title",
        key = "payment_reason_superseded_by_new_transaction_title",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
                offset = 5767,
                size = 102,
            ),
        ),
    )
}

/**
 * This key is default-only, and 5870 = 5767 + 102 + 1.
 */
@delegate:ResourceContentHash(hash = -533326808)
private val payment_reason_terminal_unreachable_title: StringResource by lazy {
    StringResource(
        id = "string:payment_reason_terminal_unreachable_title",
        key = "payment_reason_terminal_unreachable_title",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
                offset = 5870,
                size = 73,
            ),
        ),
    )
}

/**
 * This key is default-only, and 5944 = 5870 + 73 + 1. Its end at 6036 is followed by
 * payment_reason_unknown_title at 6037.
 */
@delegate:ResourceContentHash(hash = 113195315)
private val payment_reason_transaction_already_in_progress_title: StringResource by lazy {
    StringResource(
        id = "string:payment_reason_transaction_already_in_progress_title",
        key = "payment_reason_transaction_already_in_progress_title",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
                offset = 5944,
                size = 92,
            ),
        ),
    )
}

/**
 * In the language files, this key comes straight after payment_reason_expired_title: for cs, 5636
 * + 72 + 1 = 5709. So no cs bytes lie between them for the default-only keys.
 */
@delegate:ResourceContentHash(hash = -1804507187)
private val payment_reason_unknown_title: StringResource by lazy {
    // The default entry here (6037) has a larger offset than several language entries. Offsets are
    // per file, so comparing them across files means nothing.
    val items = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("cs")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
            offset = 5709,
            size = 64,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
            offset = 5946,
            size = 72,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
            offset = 5570,
            size = 72,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("hr")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
            offset = 5494,
            size = 64,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("hu")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
            offset = 5846,
            size = 72,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("is")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
            offset = 5501,
            size = 60,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("it")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
            offset = 5574,
            size = 72,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
            offset = 5621,
            size = 64,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("sk")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
            offset = 5681,
            size = 64,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
            offset = 6226,
            size = 64,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
            offset = 6037,
            size = 60,
        ),
    )
    // The key must match the property's name and the id's suffix, as for every resource in this
    // file.
    StringResource(
        id = "string:payment_reason_unknown_title",
        key = "payment_reason_unknown_title",
        items = setOf(*items),
    )
}

/**
 * This key is default-only and last in the default file's chain: 6037 + 60 + 1 = 6098.
 */
@delegate:ResourceContentHash(hash = -1804669283)
private val payment_reason_unsupported_currency_title: StringResource by lazy {
    StringResource(
        id = "string:payment_reason_unsupported_currency_title",
        key = "payment_reason_unsupported_currency_title",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
                offset = 6098,
                size = 101,
            ),
        ),
    )
}
