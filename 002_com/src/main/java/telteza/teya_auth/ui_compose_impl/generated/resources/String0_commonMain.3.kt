package telteza.teya_auth.ui_compose_impl.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built resource descriptors for terminal activation verification strings.

@ResourceContentHash(hash = 1162322000)
private val Res.string.terminal_activation_verification_method_other: StringResource
  by lazy {
      // Each ResourceItem gives a qualifier set, a .cvr file, a byte offset and a byte length, and
      // the string is read from exactly that slice of the file. If the offset or size is off, the
      // text comes back cut short or runs into a neighbouring entry. In the default file this
      // entry covers bytes 2817 to 2885.
      StringResource(
  id = "string:terminal_activation_verification_method_other", 
  key = "terminal_activation_verification_method_other", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 2977, 61),
    ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 2853, 61),
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 3157, 77),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 2977, 61),
    ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 2917, 61),
    ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 3573, 85),
    ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 2949, 61),
    ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3061, 61),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3117, 61),
    ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 2989, 61),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 3521, 81),
    ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 2817, 69),
))
  }

/**
 * Entries sit one per line in each .cvr file, each starting one byte past the end of the previous
 * one. In values-cs the previous key ends at 2977 + 61 = 3038 and this one starts at 3039.
 * Changing the length of any translation shifts every later offset in that file, so every item
 * pointing into it must change with it.
 */
@ResourceContentHash(hash = -238145486)
private val Res.string.terminal_activation_verification_method_qr_code: StringResource
  by lazy {
      // The item with an empty qualifier set is the fallback when no LanguageQualifier matches the
      // current locale. Without it, a locale missing from this set would have no text to load.
      StringResource(
  id = "string:terminal_activation_verification_method_qr_code", 
  key = "terminal_activation_verification_method_qr_code", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 3039, 67),
    ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 2915, 67),
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 3235, 67),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 3039, 71),
    ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 2979, 63),
    ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 3659, 67),
    ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 3011, 67),
    ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3123, 67),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3179, 71),
    ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 3051, 67),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 3603, 63),
    ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 2887, 67),
))
  }

/**
 * by lazy builds the descriptor once, on first read, and later reads get the same instance. lazy's
 * default mode also synchronises that first build across threads.
 */
@ResourceContentHash(hash = 359266710)
private val Res.string.terminal_activation_verification_step1_ask_account_owner_to_access: StringResource
  by lazy {
      // Sizes differ per language (118 bytes for the default, 154 for hu), so a length cannot be
      // copied from one locale's item to another's.
      StringResource(
  id = "string:terminal_activation_verification_step1_ask_account_owner_to_access", 
  key = "terminal_activation_verification_step1_ask_account_owner_to_access", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 3107, 130),
    ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 2983, 118),
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 3303, 142),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 3111, 118),
    ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 3043, 126),
    ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 3727, 154),
    ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 3079, 138),
    ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3191, 130),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3251, 134),
    ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 3119, 130),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 3667, 130),
    ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 2955, 118),
))
  }

/**
 * Within each file the keys follow the order of these declarations. The default offsets run 2817,
 * 2887, 2955, 3074 and 3184, each gap being the previous size plus one.
 */
@ResourceContentHash(hash = -724679849)
private val Res.string.terminal_activation_verification_step1_ask_to_insert_code: StringResource
  by lazy {
      // The default entry ends at 3074 + 109 - 1 = 3182, and the next key's default item starts at
      // 3184.
      StringResource(
  id = "string:terminal_activation_verification_step1_ask_to_insert_code", 
  key = "terminal_activation_verification_step1_ask_to_insert_code", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 3238, 109),
    ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 3102, 113),
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 3446, 117),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 3230, 117),
    ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 3170, 105),
    ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 3882, 133),
    ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 3218, 113),
    ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3322, 113),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3386, 117),
    ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 3250, 109),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 3798, 105),
    ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 3074, 109),
))
  }

/**
 * Among the strings here, only this key has el, no, pl, ru and sv items. The other keys resolve
 * those locales to their unqualified default entry.
 */
@ResourceContentHash(hash = 16851088)
private val Res.string.terminal_activation_verification_step1_how_to_scan: StringResource
  by lazy {
      // The el, no, pl, ru and sv offsets are far lower (593 to 873) because less text precedes
      // this key in those files. Each offset must be checked against its own file, not against the
      // cs or default numbers.
      StringResource(
  id = "string:terminal_activation_verification_step1_how_to_scan", 
  key = "terminal_activation_verification_step1_how_to_scan", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 3348, 78),
    ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 3216, 86),
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 3564, 82),
    ResourceItem(setOf(LanguageQualifier("el")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-el/strings.commonMain.cvr", 873, 110),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 3348, 82),
    ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 3276, 78),
    ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 4016, 74),
    ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 3332, 90),
    ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3436, 98),
    ResourceItem(setOf(LanguageQualifier("no")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-no/strings.commonMain.cvr", 593, 78),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pl/strings.commonMain.cvr", 601, 78),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3504, 78),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-ru/strings.commonMain.cvr", 861, 98),
    ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 3360, 82),
    ResourceItem(setOf(LanguageQualifier("sv")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sv/strings.commonMain.cvr", 617, 82),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 3904, 74),
    ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 3184, 74),
))
  }
