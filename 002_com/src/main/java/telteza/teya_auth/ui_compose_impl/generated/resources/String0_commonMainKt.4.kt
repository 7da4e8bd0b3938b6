@file:JvmName("String0_commonMainKt")

package telteza.teya_auth.ui_compose_impl.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resources for the terminal onboarding screens. Each item points at the
// offset and size of the string inside the per-language .cvr file; the item with no qualifier
// is the default.
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(-1807963205)
private val terminal_onboarding_qr_code_instructions: StringResource by lazy {
    // Built once, on first read; Kotlin's default lazy is synchronized, so concurrent first reads
    // still share one instance. The id is "string:" plus the key, and the two must stay in step.
    // There are twelve items: eleven languages plus the unqualified default. A locale matching
    // none of them falls back to the default.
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
 * Offsets in one .cvr file are packed in key order, with one byte between records. For example,
 * the Czech instructions span 4559 to 4559 + 208 = 4767, and this key's Czech record starts at
 * 4768. Editing any string before this one shifts every later offset, so these numbers are only
 * valid together with the .cvr files they were produced with.
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(-261772219)
private val terminal_onboarding_qr_code_primary_cta: StringResource by lazy {
    // Same twelve language slots as the instructions key. Each offset here is one byte past the
    // end of that language's instructions record, e.g. the default file: 4315 + 176 = 4491, then
    // 4492.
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
 * Third key in the packed sequence. In the Hungarian file the previous record ends at 5620 + 79 =
 * 5699, so this one starts at 5700. A size mismatch would make a lookup read the wrong bytes
 * rather than fail.
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(632561852)
private val terminal_onboarding_qr_code_secondary_cta: StringResource by lazy {
    // Sizes differ by language because each translation is a different length. Only offset and
    // size tie this entry to its text, so the path and both numbers must come from the same build
    // of the file.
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
 * Follows the secondary CTA in every language file. In the Danish file, 4480 + 73 = 4553, so this
 * record starts at 4554. The Vietnamese text is the longest here at 143 bytes, and the default is
 * 115.
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(1052566912)
private val terminal_onboarding_website_verify_instructions: StringResource by lazy {
    // Every language listed for the other keys is listed here too. If a language lacked this key,
    // that locale would get the default text for this string only.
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
 * Continues the packed sequence. In the German file the instructions record ends at 5170 + 131 =
 * 5301, and this one starts at 5302.
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(-1300121854)
private val terminal_onboarding_website_verify_primary_cta: StringResource by lazy {
    // Each item's qualifier set holds exactly one LanguageQualifier, except the default's, which
    // is empty. Two items with the same qualifiers would make the choice between them ambiguous.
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
 * Last key in this group. In the default file it runs from 4825 to 4825 + 64 = 4889. Any key
 * packed after it starts at 4890 or later.
 */
@OptIn(ExperimentalResourceApi::class)
@ResourceContentHash(1534297004)
private val terminal_onboarding_website_verify_secondary_cta: StringResource by lazy {
    // Sizes are close across languages here (64 to 72 bytes), because the button label is short in
    // every translation.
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

/**
 * Public accessor that lets callers write Res.string.button_got_it. It hands back the file-private
 * StringResource of the same name, so every caller gets the same object.
 */
public val Res.string.button_got_it: StringResource
  get() = button_got_it

/**
 * Accessor for the "see other option" label, following the same pattern as the other Res.string
 * getters.
 */
public val Res.string.button_see_other_option: StringResource
  get() = button_see_other_option

/**
 * Accessor for the start-scanning button label. Read-only, with no backing field of its own.
 */
public val Res.string.button_start_scanning: StringResource
  get() = button_start_scanning

/**
 * Accessor for the network error screen text. Its lookup and default fallback follow the same
 * rules as the onboarding strings above.
 */
public val Res.string.error_screen_network_error: StringResource
  get() = error_screen_network_error

/**
 * Cancel label paired with the network error screen. It is exposed as its own key, so it can be
 * translated separately from the error text.
 */
public val Res.string.error_screen_network_error_cancel: StringResource
  get() = error_screen_network_error_cancel
