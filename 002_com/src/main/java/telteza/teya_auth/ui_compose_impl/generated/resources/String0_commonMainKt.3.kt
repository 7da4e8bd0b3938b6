package telteza.teya_auth.ui_compose_impl.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resource descriptors for the terminal activation
// screens. Each lazy value lists the per-language resource items of one
// string and wraps them in a StringResource.

@ResourceContentHash(-17389105)
internal val Res.string.terminal_activation_how_to_scan_title: StringResource by lazy {
      // Each ResourceItem points at one .cvr file and a byte range inside it. The two trailing
      // numbers are the offset and the size. For Czech, 1495 and 117 cover bytes 1495 to 1611. The
      // next Czech string starts at 1613, one byte past the end of this entry. Changing any
      // translation moves every later offset in that file, so these ranges have to be regenerated
      // together rather than edited one by one.
      StringResource(
        id = "string:terminal_activation_how_to_scan_title", 
        key = "terminal_activation_how_to_scan_title",
        items = setOf(
          ResourceItem(
          setOf(
            LanguageQualifier("cs"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
          1495L,
          117L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("da"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
          1423L,
          113L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("de"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
          1535L,
          125L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("el"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-el/strings.commonMain.cvr",
          683L,
          189L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("es"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
          1431L,
          125L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hr"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
          1447L,
          113L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hu"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
          1611L,
          129L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("is"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
          1435L,
          137L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("it"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
          1479L,
          125L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("no"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-no/strings.commonMain.cvr",
          483L,
          109L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("pl"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pl/strings.commonMain.cvr",
          491L,
          109L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("pt"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
          1467L,
          125L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("ru"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-ru/strings.commonMain.cvr",
          687L,
          173L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("sk"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
          1491L,
          117L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("sv"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sv/strings.commonMain.cvr",
          495L,
          121L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("vi"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
          1655L,
          141L
        ),
          ResourceItem(
          emptySet(),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
          1331L,
          117L
        )
        )
      )
    }

/**
 * Each property uses the lazy delegate, so its StringResource is built on first access and then
 * reused. Kotlin's default lazy is synchronized, so concurrent first reads still build only one
 * instance.
 */
@ResourceContentHash(-1619522828)
internal val Res.string.terminal_activation_remote_login_info_cta_label: StringResource by lazy {
      // Only eleven languages and the unqualified entry are listed here. The title above also has
      // el, no, pl, ru and sv. For those five languages this label has no item of its own, so only
      // the item with emptySet() qualifiers applies to them.
      StringResource(
        id = "string:terminal_activation_remote_login_info_cta_label", 
        key = "terminal_activation_remote_login_info_cta_label",
        items = setOf(
          ResourceItem(
          setOf(
            LanguageQualifier("cs"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
          1613L,
          79L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("da"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
          1537L,
          87L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("de"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
          1661L,
          79L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("es"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
          1557L,
          75L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hr"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
          1561L,
          75L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hu"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
          1741L,
          95L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("is"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
          1573L,
          79L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("it"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
          1605L,
          83L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("pt"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
          1593L,
          79L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("sk"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
          1609L,
          79L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("vi"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
          1797L,
          87L
        ),
          ResourceItem(
          emptySet(),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
          1449L,
          71L
        )
        )
      )
    }

/**
 * The description has the same language set as the call-to-action label above it. The ranges
 * follow the same one-byte gap after that label in each of the twelve files.
 */
@ResourceContentHash(-1710426166)
internal val Res.string.terminal_activation_remote_login_info_description: StringResource by lazy {
      // Offsets chain from one property to the next within a file. The Czech label above ends at
      // 1613 + 79 = 1692, so this description begins at 1693. The same holds for the default file:
      // 1449 + 71 = 1520, and this entry starts at 1521.
      StringResource(
        id = "string:terminal_activation_remote_login_info_description", 
        key = "terminal_activation_remote_login_info_description",
        items = setOf(
          ResourceItem(
          setOf(
            LanguageQualifier("cs"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
          1693L,
          197L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("da"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
          1625L,
          189L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("de"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
          1741L,
          213L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("es"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
          1633L,
          165L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hr"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
          1637L,
          177L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hu"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
          1837L,
          345L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("is"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
          1653L,
          185L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("it"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
          1689L,
          205L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("pt"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
          1673L,
          169L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("sk"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
          1689L,
          197L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("vi"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
          1885L,
          225L
        ),
          ResourceItem(
          emptySet(),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
          1521L,
          177L
        )
        )
      )
    }

/**
 * The title starts one byte after the description in each file. For Danish, 1625 + 189 + 1 = 1815,
 * which is the offset used here.
 */
@ResourceContentHash(-449770675)
internal val Res.string.terminal_activation_remote_login_info_title: StringResource by lazy {
      // The Hungarian ranges run ahead of every other language here, starting at 2183 against 1699
      // for the default. Its earlier entries are longer, for example 345 bytes for the description
      // against 177 for the default. So the offsets of one language say nothing about those of
      // another, even for the same string.
      StringResource(
        id = "string:terminal_activation_remote_login_info_title", 
        key = "terminal_activation_remote_login_info_title",
        items = setOf(
          ResourceItem(
          setOf(
            LanguageQualifier("cs"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
          1891L,
          111L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("da"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
          1815L,
          115L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("de"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
          1955L,
          111L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("es"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
          1799L,
          99L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hr"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
          1815L,
          103L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hu"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
          2183L,
          127L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("is"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
          1839L,
          99L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("it"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
          1895L,
          123L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("pt"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
          1843L,
          107L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("sk"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
          1887L,
          115L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("vi"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
          2111L,
          131L
        ),
          ResourceItem(
          emptySet(),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
          1699L,
          95L
        )
        )
      )
    }

/**
 * The German and Vietnamese entries of this string are 179 and 183 bytes. Most other languages
 * need 59 to 99 bytes. The default, at 167 bytes, is likewise far longer than most translations.
 */
@ResourceContentHash(379084344)
internal val Res.string.terminal_activation_verification_go_to_link: StringResource by lazy {
      // The id carries a "string:" prefix, while key is the bare name, and both repeat the
      // property name. Renaming the property alone leaves both strings naming the old entry.
      StringResource(
        id = "string:terminal_activation_verification_go_to_link", 
        key = "terminal_activation_verification_go_to_link",
        items = setOf(
          ResourceItem(
          setOf(
            LanguageQualifier("cs"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
          2003L,
          71L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("da"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
          1931L,
          63L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("de"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
          2067L,
          179L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("es"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
          1899L,
          59L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hr"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
          1919L,
          79L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hu"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
          2311L,
          99L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("is"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
          1939L,
          71L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("it"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
          2019L,
          59L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("pt"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
          1951L,
          63L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("sk"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
          2003L,
          67L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("vi"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
          2243L,
          183L
        ),
          ResourceItem(
          emptySet(),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
          1795L,
          167L
        )
        )
      )
    }

/**
 * In every file this string starts right after the previous one. For Czech, 2003 + 71 + 1 = 2075.
 * For the default, 1795 + 167 + 1 = 1963.
 */
@ResourceContentHash(1871177834)
internal val Res.string.terminal_activation_verification_help_check_spam_folders: StringResource by lazy {
      // The sizes depend on the language. In this string they run from 120 bytes for Danish to 168
      // for Italian and Portuguese. So each size belongs to its own file and cannot be copied from
      // the default entry.
      StringResource(
        id = "string:terminal_activation_verification_help_check_spam_folders", 
        key = "terminal_activation_verification_help_check_spam_folders",
        items = setOf(
          ResourceItem(
          setOf(
            LanguageQualifier("cs"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-cs/strings.commonMain.cvr",
          2075L,
          156L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("da"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-da/strings.commonMain.cvr",
          1995L,
          120L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("de"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-de/strings.commonMain.cvr",
          2247L,
          144L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("es"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-es/strings.commonMain.cvr",
          1959L,
          140L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hr"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hr/strings.commonMain.cvr",
          1999L,
          128L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("hu"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-hu/strings.commonMain.cvr",
          2411L,
          164L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("is"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-is/strings.commonMain.cvr",
          2011L,
          124L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("it"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-it/strings.commonMain.cvr",
          2079L,
          168L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("pt"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-pt/strings.commonMain.cvr",
          2015L,
          168L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("sk"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-sk/strings.commonMain.cvr",
          2071L,
          164L
        ),
          ResourceItem(
          setOf(
            LanguageQualifier("vi"),
          ),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values-vi/strings.commonMain.cvr",
          2427L,
          160L
        ),
          ResourceItem(
          emptySet(),
          "composeResources/telteza.teya_auth.ui_compose_impl.generated.resources/values/strings.commonMain.cvr",
          1963L,
          124L
        )
        )
      )
    }
