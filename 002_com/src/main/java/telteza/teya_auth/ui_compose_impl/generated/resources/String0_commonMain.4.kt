package telteza.teya_auth.ui_compose_impl.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The number is a content hash tied to this entry's text. It is kept separate from the byte
 * offsets below, so a text change that leaves the offsets untouched still changes this value.
 */
@ResourceContentHash(-372727641)
internal val Res.string.terminal_activation_verification_step1_insert_code: StringResource by lazy {
      // Each ResourceItem is a language qualifier set, a .cvr path, a byte offset and a byte
      // length. For "cs" the text is read from bytes 3427 to 3528 (3427 + 102 = 3529, exclusive).
      // If the .cvr files are rewritten without updating these pairs, the text read back will be
      // wrong.
      StringResource("string:terminal_activation_verification_step1_insert_code", "terminal_activation_verification_step1_insert_code", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 3427, 102),
        ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 3303, 106),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 3647, 110),
        ResourceItem(setOf(LanguageQualifier("el")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-el/strings.commonMain.cvr", 984, 162),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 3431, 110),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 3355, 98),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 4091, 110),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 3423, 94),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3535, 106),
        ResourceItem(setOf(LanguageQualifier("no")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-no/strings.commonMain.cvr", 672, 106),
        ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pl/strings.commonMain.cvr", 680, 102),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3583, 110),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-ru/strings.commonMain.cvr", 960, 134),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 3443, 102),
        ResourceItem(setOf(LanguageQualifier("sv")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sv/strings.commonMain.cvr", 700, 98),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 3979, 98),
        ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 3259, 102),
      ))
}

/**
 * Offsets in one .cvr file leave a one-byte gap between entries. In the default file, insert_code
 * ends at 3259 + 102 = 3361, and this key starts at 3362.
 */
@ResourceContentHash(1394324436)
internal val Res.string.terminal_activation_verification_step1_new_code_in: StringResource by lazy {
      // This key has no "el", "no", "pl", "ru" or "sv" items. Those languages fall through to the
      // unqualified default entry, so they show the default text, not a translation.
      StringResource("string:terminal_activation_verification_step1_new_code_in", "terminal_activation_verification_step1_new_code_in", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 3530, 78),
        ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 3410, 70),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 3758, 78),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 3542, 82),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 3454, 74),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 4202, 74),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 3518, 82),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3642, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3694, 78),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 3546, 78),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 4078, 78),
        ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 3362, 74),
      ))
}

/**
 * The default entry starts at 3437. That is one byte past new_code_in's default entry (3362 + 74 =
 * 3436), so the keys sit in the file in this order.
 */
@ResourceContentHash(-1309779015)
internal val Res.string.terminal_activation_verification_step1_open_verification_page_title: StringResource by lazy {
      // Like new_code_in, this key lacks "el", "no", "pl", "ru" and "sv". Only the empty-qualifier
      // item serves those languages, so it must stay in the set.
      StringResource("string:terminal_activation_verification_step1_open_verification_page_title", "terminal_activation_verification_step1_open_verification_page_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 3609, 119),
        ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 3481, 107),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 3837, 99),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 3625, 119),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 3529, 111),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 4277, 107),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 3601, 111),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3721, 107),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3773, 119),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 3625, 111),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 4157, 103),
        ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 3437, 91),
      ))
}

/**
 * In the default file this entry starts at 3634, which is after scan_qrcode_title (3529 + 104 =
 * 3633). The byte order therefore differs from the order of the declarations here.
 */
@ResourceContentHash(1999750551)
internal val Res.string.terminal_activation_verification_step1_scan_qrcode: StringResource by lazy {
      // This set covers all sixteen qualified languages plus the default, the same coverage as
      // insert_code. Lengths vary widely: "hu" takes 310 bytes and "sv" takes 78. Each length must
      // match its own file.
      StringResource("string:terminal_activation_verification_step1_scan_qrcode", "terminal_activation_verification_step1_scan_qrcode", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 3818, 246),
        ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 3674, 86),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 4046, 230),
        ResourceItem(setOf(LanguageQualifier("el")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-el/strings.commonMain.cvr", 1147, 110),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 3838, 230),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 3730, 242),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 4502, 310),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 3806, 210),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3926, 230),
        ResourceItem(setOf(LanguageQualifier("no")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-no/strings.commonMain.cvr", 779, 82),
        ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pl/strings.commonMain.cvr", 783, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3990, 230),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-ru/strings.commonMain.cvr", 1095, 106),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 3826, 250),
        ResourceItem(setOf(LanguageQualifier("sv")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sv/strings.commonMain.cvr", 799, 78),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 4370, 238),
        ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 3634, 214),
      ))
}

/**
 * The default entry sits between open_verification_page_title (3437 + 91 = 3528) and scan_qrcode
 * (starting at 3634). A size change here shifts every later offset in the same file.
 */
@ResourceContentHash(1201859604)
internal val Res.string.terminal_activation_verification_step1_scan_qrcode_title: StringResource by lazy {
      // The set omits "el", "no", "pl", "ru" and "sv", so those languages resolve to the default
      // item at offset 3529, length 104. The lazy delegate builds the StringResource once, on
      // first access, and synchronizes that first build across threads.
      StringResource("string:terminal_activation_verification_step1_scan_qrcode_title", "terminal_activation_verification_step1_scan_qrcode_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr", 3729, 88),
        ResourceItem(setOf(LanguageQualifier("da")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr", 3589, 84),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr", 3937, 108),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr", 3745, 92),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr", 3641, 88),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr", 4385, 116),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr", 3713, 92),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr", 3829, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr", 3893, 96),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr", 3737, 88),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr", 4261, 108),
        ResourceItem(setOf(), "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr", 3529, 104),
      ))
}
