@file:OptIn(InternalResourceApi::class)

package telteza.teya_auth.ui_compose_impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Every path below starts with this prefix, so a .cvr file moved or renamed under it must be
 * changed here too, or no ResourceItem will find its bytes.
 */
private const val MD = "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/"

/**
 * The first argument is the lookup key, "string:" plus the name; the second is the plain name. The
 * entry with an empty qualifier set matches any locale. Languages not listed here, such as el, no,
 * pl, ru and sv, get that default text instead of a translation.
 */
@delegate:ResourceContentHash(1253837709)
internal val Res.string.button_got_it: StringResource by lazy {
      // The last two numbers of each item are a byte offset and a byte length into that .cvr file.
      // They must match the file's current contents exactly, or the slice read will be the wrong
      // text. In the default file the entries shown run back to back with one byte between them:
      // 10 + 29 + 1 = 40, 40 + 55 + 1 = 96, 96 + 49 + 1 = 146. No entry starts before byte 10.
      StringResource("string:button_got_it", "button_got_it", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 10, 33),
        ResourceItem(setOf(LanguageQualifier("da")), "${MD}values-da/strings.commonMain.cvr", 10, 37),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10, 29),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10, 33),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 10, 33),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 10, 25),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 10, 29),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 10, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 10, 33),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 10, 33),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 10, 37),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 29),
    ))
}

/**
 * The number in ResourceContentHash differs for each resource. It is kept next to the offsets, so
 * it goes with the content they point at.
 */
@delegate:ResourceContentHash(1566701419)
internal val Res.string.button_see_other_option: StringResource by lazy {
      // This string has el, no, pl, ru and sv entries, which button_got_it and
      // button_start_scanning lack. The language sets differ from one string to the next.
      StringResource("string:button_see_other_option", "button_see_other_option", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 44, 67),
        ResourceItem(setOf(LanguageQualifier("da")), "${MD}values-da/strings.commonMain.cvr", 48, 59),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40, 63),
        ResourceItem(setOf(LanguageQualifier("el")), "${MD}values-el/strings.commonMain.cvr", 10, 79),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44, 55),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 44, 63),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 36, 55),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 40, 63),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 44, 55),
        ResourceItem(setOf(LanguageQualifier("no")), "${MD}values-no/strings.commonMain.cvr", 10, 59),
        ResourceItem(setOf(LanguageQualifier("pl")), "${MD}values-pl/strings.commonMain.cvr", 10, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 44, 51),
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10, 95),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 44, 67),
        ResourceItem(setOf(LanguageQualifier("sv")), "${MD}values-sv/strings.commonMain.cvr", 10, 59),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 48, 59),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40, 55),
    ))
}

/**
 * By default, Kotlin's lazy builds the StringResource once, on first access, and guards that with
 * a lock. Later reads return the same instance.
 */
@delegate:ResourceContentHash(240691211)
internal val Res.string.button_start_scanning: StringResource by lazy {
      StringResource("string:button_start_scanning", "button_start_scanning", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 112, 57),
        ResourceItem(setOf(LanguageQualifier("da")), "${MD}values-da/strings.commonMain.cvr", 108, 53),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 104, 49),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 100, 57),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 108, 57),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 92, 37),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 104, 37),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 100, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 96, 65),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 112, 57),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 108, 53),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 96, 49),
    ))
}

/**
 * Offsets are per language file, so one string sits at a different place in each file. For
 * example, it is at 472 in cs and 288 in no. Only the file named in the same item may be read with
 * a given offset.
 */
@delegate:ResourceContentHash(-1710453452)
internal val Res.string.error_screen_network_error: StringResource by lazy {
      StringResource("string:error_screen_network_error", "error_screen_network_error", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 472, 50),
        ResourceItem(setOf(LanguageQualifier("da")), "${MD}values-da/strings.commonMain.cvr", 444, 54),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 468, 54),
        ResourceItem(setOf(LanguageQualifier("el")), "${MD}values-el/strings.commonMain.cvr", 400, 70),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 468, 50),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 448, 58),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 420, 54),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 428, 62),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 428, 54),
        ResourceItem(setOf(LanguageQualifier("no")), "${MD}values-no/strings.commonMain.cvr", 288, 54),
        ResourceItem(setOf(LanguageQualifier("pl")), "${MD}values-pl/strings.commonMain.cvr", 300, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 464, 50),
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 452, 62),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 464, 50),
        ResourceItem(setOf(LanguageQualifier("sv")), "${MD}values-sv/strings.commonMain.cvr", 300, 58),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 464, 50),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 420, 54),
    ))
}

/**
 * Here the no, pl and sv entries share offset 70 and length 49, but each reads from its own
 * language file.
 */
@delegate:ResourceContentHash(1516705704)
internal val Res.string.error_screen_network_error_cancel: StringResource by lazy {
      StringResource("string:error_screen_network_error_cancel", "error_screen_network_error_cancel", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 170, 53),
        ResourceItem(setOf(LanguageQualifier("da")), "${MD}values-da/strings.commonMain.cvr", 162, 53),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 154, 53),
        ResourceItem(setOf(LanguageQualifier("el")), "${MD}values-el/strings.commonMain.cvr", 90, 61),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 158, 53),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 166, 53),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 130, 53),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 142, 57),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 150, 57),
        ResourceItem(setOf(LanguageQualifier("no")), "${MD}values-no/strings.commonMain.cvr", 70, 49),
        ResourceItem(setOf(LanguageQualifier("pl")), "${MD}values-pl/strings.commonMain.cvr", 70, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 162, 53),
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 106, 57),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 170, 53),
        ResourceItem(setOf(LanguageQualifier("sv")), "${MD}values-sv/strings.commonMain.cvr", 70, 49),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 162, 49),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 146, 49),
    ))
}
