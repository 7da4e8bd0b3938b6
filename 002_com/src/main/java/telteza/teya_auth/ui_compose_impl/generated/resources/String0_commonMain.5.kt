package telteza.teya_auth.ui_compose_impl.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * This hash is tied to this string's current values across all languages, so change it only
 * together with the .cvr data rather than editing it alone.
 */
@ResourceContentHash(hash = 808401865)
internal val Res.string.terminal_activation_verification_step1_show_me_how: StringResource by lazy {
      // The StringResource is built once, on first read, and reused after that; the default
      // synchronized lazy ensures concurrent first reads still produce a single instance. Each
      // ResourceItem gives a language qualifier, a .cvr file, a byte offset and a byte length. For
      // cs this is bytes 4065 through 4146 of values-cs. The item with the empty qualifier set is
      // the fallback for any language that has no entry of its own.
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
 * As with the other entries, this hash belongs to this key's content and should not be changed on
 * its own.
 */
@ResourceContentHash(hash = 1436858343)
internal val Res.string.terminal_activation_verification_step1_verification_code_label: StringResource by lazy {
      // This key has no el, no, pl, ru or sv entries, so those languages resolve to the default
      // item at offset 3936. In each file, entries sit one byte apart in this order: cs 4065 + 82
      // + 1 = 4148. Changing one entry's length therefore shifts every later offset in that same
      // file, and all of them must be updated together.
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
 * The hash follows this key's content, like the other entries.
 */
@ResourceContentHash(hash = 657468205)
internal val Res.string.terminal_activation_verification_title: StringResource by lazy {
      // Unlike the verification code label, the title has entries for el, no, pl, ru and sv as
      // well, so those languages get their own text here. The default item continues the same
      // layout: 3936 + 94 + 1 = 4031.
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
 * The hash is specific to this key's content.
 */
@ResourceContentHash(hash = -1964831886)
internal val Res.string.terminal_onboarding_initial_instructions: StringResource by lazy {
      // These are the longest entries in this group, from 164 to 220 bytes. The offsets still
      // follow the one-byte spacing: default 4031 + 62 + 1 = 4094, and de 4471 + 66 + 1 = 4538.
      // There are no el, no, pl, ru or sv items, so those languages fall back to the default text.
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
 * The hash must change together with any change to this key's stored values.
 */
@ResourceContentHash(hash = -819104138)
internal val Res.string.terminal_onboarding_initial_primary_cta: StringResource by lazy {
      // The offsets continue right after the instructions entry in each file, for example cs 4306
      // + 196 + 1 = 4503 and default 4094 + 164 + 1 = 4259. The language set matches the
      // instructions key, so el, no, pl, ru and sv again use the default item.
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
