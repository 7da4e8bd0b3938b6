/*
 * Declares Compose Multiplatform string resources as extension properties on Res.string, each
 * built on first read. Each property maps one resource key to byte ranges inside the generated
 * strings.commonMain.cvr files. The StringResource it creates carries an id of "string:" plus the
 * key, the bare key, and a set of ResourceItem entries, each naming a language qualifier set, a
 * file path, an offset and a size. Most keys list ten language-qualified files plus one item with
 * an empty qualifier set for the unqualified values folder; a few keys list only that unqualified
 * item. At lookup the resource library picks the item for the current language and reads exactly
 * that byte span from its file, so every offset and size must agree with the packed files. The
 * file-level opt-in is needed because these constructors and the hash annotation are marked
 * InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package telteza.unified_epos_sdk.poslink.generated.resources

import kotlin.Lazy
import kotlin.collections.emptySet
import kotlin.collections.setOf
import kotlin.lazy
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Private base path and the lazily built string resources for the activation
// and integrated-mode texts, each listing its per-language resource items.
private const val MD: String = "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/"

@delegate:ResourceContentHash(767193909)
internal val Res.string.activation_finish_subtitle: StringResource by lazy {
      // There are eleven items, one per values folder, all built from MD, so the paths match the
      // literal paths used further down. Offset is where the entry's bytes begin and size is how
      // many there are. The Czech entry covers bytes 10 to 167, and activation_finish_title in the
      // same file starts at 169, one byte past the end. Every language item for this key starts at
      // 10. Editing a number by hand without regenerating the .cvr files moves the read into a
      // neighbouring entry.
      StringResource("string:activation_finish_subtitle", "activation_finish_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 10, 158),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10, 166),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10, 146),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 10, 162),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 10, 134),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 10, 138),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 10, 162),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 10, 126),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 10, 142),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 10, 198),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10, 146),
    ))
  }

/**
 * Lazily built like the subtitle above, in the same files and with the same qualifier layout. The
 * id is the key with a "string:" prefix. Renaming the key means changing both literals in the
 * constructor below, or they will name different resources.
 */
@delegate:ResourceContentHash(-1992728892)
internal val Res.string.activation_finish_title: StringResource by lazy {
      // These offsets follow on from the subtitle entries. In German the subtitle spans 10 + 166,
      // ending before 176, and this entry starts at 177. In the unqualified file the subtitle ends
      // before 156 and this starts at 157. Sizes differ per file, with 43 bytes for Spanish and
      // the default and 87 for Hungarian, because each file holds its own text for the key.
      StringResource("string:activation_finish_title", "activation_finish_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 169, 55),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 177, 51),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 157, 43),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 173, 47),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 145, 87),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 149, 47),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 173, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 137, 47),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 153, 59),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 209, 47),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 157, 43),
    ))
  }

/**
 * Nothing is allocated until the first access. If building the StringResource threw, Kotlin's
 * synchronized lazy would not cache the failure. The exception reaches the caller and the next
 * read runs the initializer again.
 */
@delegate:ResourceContentHash(1666433210)
internal val Res.string.activation_integrated_mode_dialog_subtitle: StringResource by lazy {
      // The id and key are split over two lines only because of their length. The default item
      // (201, 190) and the Spanish item (201, 198) share a start position, each in its own file,
      // but differ in length. Offsets and sizes therefore always belong to one file and cannot be
      // copied from another language's line.
      StringResource("string:activation_integrated_mode_dialog_subtitle",
      "activation_integrated_mode_dialog_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 225, 218),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 229, 210),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 201, 198),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 221, 214),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 233, 158),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 197, 158),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 225, 218),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 185, 226),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 213, 230),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 257, 242),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 201, 190),
    ))
  }

/**
 * Czech, Italian and Slovak all place this title at offset 444 in their own files. That equal
 * position comes from the total length of the entries before it in each file, not from any shared
 * table. A change to an earlier translation would move it in one file only.
 */
@delegate:ResourceContentHash(1118142770)
internal val Res.string.activation_integrated_mode_dialog_title: StringResource by lazy {
      // Here is the Czech chain. The dialog subtitle covers bytes 225 to 442 (225 + 218 = 443), so
      // this title starts at 444. Its 87 bytes end before 531, and the negative-button label
      // begins at 532. The default file runs the same way: 201 + 190 = 391, and this entry starts
      // at 392.
      StringResource("string:activation_integrated_mode_dialog_title",
      "activation_integrated_mode_dialog_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 444, 87),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 440, 103),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 400, 91),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 436, 99),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 392, 111),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 356, 95),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 444, 95),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 412, 87),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 444, 87),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 500, 95),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 392, 87),
    ))
  }

/**
 * This descriptor holds the negative-choice label for the integrated-mode dialog, built on first
 * read. The annotation hash is handed to ResourceContentHash unchanged. Nothing in this file reads
 * it back.
 */
@delegate:ResourceContentHash(-1629473573)
internal val Res.string.activation_integrated_mode_negative_title: StringResource by lazy {
      // In Vietnamese, 596 + 77 = 673, and the positive title starts at 674. In the default file,
      // 480 + 65 = 545, and the positive title starts at 546. Sizes run from 65 to 89 bytes across
      // the files. The resolver returns only the span of the one item it picks, never a mix of
      // languages.
      StringResource("string:activation_integrated_mode_negative_title",
      "activation_integrated_mode_negative_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 532, 69),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 544, 81),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 492, 73),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 536, 69),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 504, 89),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 452, 73),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 540, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 500, 73),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 532, 69),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 596, 77),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 480, 65),
    ))
  }

/**
 * This is the positive-choice counterpart of the label above, with the same eleven-file layout and
 * lazy construction. Both labels live in the same module-internal scope, so callers outside the
 * module cannot read either one.
 */
@delegate:ResourceContentHash(-1941878308)
internal val Res.string.activation_integrated_mode_positive_title: StringResource by lazy {
      // In Icelandic this entry spans 526 + 77 = 603, and the next key in that file,
      // activation_is_integrated_mode_on_subtitle, starts at 604. In the default file, 546 + 61 =
      // 607, and that next key starts at 608. So the one-byte step between entries holds for every
      // file shown.
      StringResource("string:activation_integrated_mode_positive_title",
      "activation_integrated_mode_positive_title", setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "${MD}values-cs/strings.commonMain.cvr", 602, 53),
        ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 626, 65),
        ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 566, 69),
        ResourceItem(setOf(LanguageQualifier("hr")), "${MD}values-hr/strings.commonMain.cvr", 606, 69),
        ResourceItem(setOf(LanguageQualifier("hu")), "${MD}values-hu/strings.commonMain.cvr", 594, 57),
        ResourceItem(setOf(LanguageQualifier("is")), "${MD}values-is/strings.commonMain.cvr", 526, 77),
        ResourceItem(setOf(LanguageQualifier("it")), "${MD}values-it/strings.commonMain.cvr", 610, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${MD}values-pt/strings.commonMain.cvr", 574, 61),
        ResourceItem(setOf(LanguageQualifier("sk")), "${MD}values-sk/strings.commonMain.cvr", 602, 57),
        ResourceItem(setOf(LanguageQualifier("vi")), "${MD}values-vi/strings.commonMain.cvr", 674, 65),
        ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 546, 61),
    ))
  }

// Lazily built string resource descriptors for several activation, authentication and
// navigation labels, each listing its localized resource files with the offset and size
// of the entry in that file.

@delegate:ResourceContentHash(hash = 898514437)
public val Res.string.activation_is_integrated_mode_on_subtitle: StringResource by lazy {
    // This property is public, unlike the MD-based ones above, so code outside the module can use
    // it. The paths are written out in full instead of using MD, but they name the same eleven
    // files. The L suffixes make offset and size Long literals directly. In Czech, 656 + 177 =
    // 833, and the matching title follows at 834.
    StringResource(
      "string:activation_is_integrated_mode_on_subtitle", "activation_is_integrated_mode_on_subtitle",
      setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 656L, 177L), 
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 692L, 169L), 
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 636L, 133L), 
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 676L, 165L), 
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 652L, 185L), 
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 604L, 153L), 
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 672L, 141L), 
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 636L, 169L), 
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 660L, 185L), 
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 740L, 169L), 
        ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 608L, 141L)
      )
    )
  }

/**
 * This is public and lazily built. The hash is passed by the parameter name hash, which binds to
 * the same annotation parameter as the unnamed form used higher up.
 */
@delegate:ResourceContentHash(hash = -1143914377)
public val Res.string.activation_is_integrated_mode_on_title: StringResource by lazy {
    // In Hungarian, 838 + 106 = 944, and auth_verification_code_expired_subtitle starts at 945 in
    // that file. In Vietnamese, 910 + 86 = 996, and the next entry starts at 997. These sums let a
    // maintainer check a regenerated block against its neighbour without opening the .cvr file.
    StringResource(
      "string:activation_is_integrated_mode_on_title", "activation_is_integrated_mode_on_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 834L, 82L), 
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 862L, 94L), 
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 770L, 82L), 
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 842L, 94L), 
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 838L, 106L), 
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 758L, 86L), 
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 814L, 86L), 
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 806L, 78L), 
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 846L, 82L), 
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 910L, 86L), 
        ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 750L, 82L)
      )
    )
  }

/**
 * This public descriptor is created once on first read. The StringResource holds only locations
 * and no text. The text is read from the selected file when the resource is resolved, so this code
 * does no I/O.
 */
@delegate:ResourceContentHash(hash = -168737192)
public val Res.string.auth_verification_code_expired_subtitle: StringResource by lazy {
    // In German the entry spans 957 + 99 = 1056, and the expired title starts at 1057. In the
    // default file, 833 + 63 = 896, and the title starts at 897. The Czech item is among the
    // shortest here at 67 bytes, and the German one is the longest at 99.
    StringResource(
      "string:auth_verification_code_expired_subtitle", "auth_verification_code_expired_subtitle",
      setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 917L, 67L), 
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 957L, 99L), 
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 853L, 83L), 
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 937L, 83L), 
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 945L, 83L), 
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 845L, 63L), 
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 901L, 79L), 
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 885L, 71L), 
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 929L, 67L), 
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 997L, 71L), 
        ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 833L, 63L)
      )
    )
  }

/**
 * This public title companion to the expired-code subtitle shares its file order and lazy
 * construction. The two keys are adjacent in every file, so regenerating one shifts the other's
 * offsets as well.
 */
@delegate:ResourceContentHash(hash = -746183253)
public val Res.string.auth_verification_code_expired_title: StringResource by lazy {
    // In Icelandic, 909 + 64 = 973, and auth_verification_title starts at 974 in that file. In
    // Czech, 985 + 96 = 1081, and the next title starts at 1082. The item with an empty qualifier
    // set points at the plain values folder, and it is the fallback when no language item matches.
    StringResource(
      "string:auth_verification_code_expired_title", "auth_verification_code_expired_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 985L, 96L), 
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1057L, 84L), 
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 937L, 96L), 
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1021L, 84L), 
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1029L, 80L), 
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 909L, 64L), 
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 981L, 80L), 
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 957L, 88L), 
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 997L, 96L), 
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 1069L, 84L), 
        ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 897L, 80L)
      )
    )
  }

/**
 * This is a public, lazily created descriptor for the verification screen title. It is handled
 * like the other public entries in this block. They appear to be the only ones here without the
 * internal modifier.
 */
@delegate:ResourceContentHash(hash = -1010825459)
public val Res.string.auth_verification_title: StringResource by lazy {
    // In Italian the entry spans 1062 + 43 = 1105, and back_title starts at 1106. In the default
    // file, 978 + 47 = 1025, and back_title starts at 1026. Sizes here are 43 to 51 bytes, one of
    // the smaller spans in the file.
    StringResource(
      "string:auth_verification_title", "auth_verification_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1082L, 47L), 
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1142L, 51L), 
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1034L, 51L), 
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1106L, 47L), 
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1110L, 51L), 
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 974L, 47L), 
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1062L, 43L), 
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1046L, 51L), 
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1094L, 43L), 
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 1154L, 43L), 
        ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 978L, 47L)
      )
    )
  }

/**
 * This is the public back label. Like every property here it stays uninitialized until first read,
 * so unused labels cost only the lazy holder.
 */
@delegate:ResourceContentHash(hash = 1998181461)
public val Res.string.back_title: StringResource by lazy {
    // The sizes are mostly 26 bytes, 30 for German, Icelandic and Italian, and 34 for Vietnamese.
    // In Vietnamese, 1198 + 34 = 1232, and cancel_title starts at 1233. In Czech, 1130 + 26 =
    // 1156, and cancel_title starts at 1157.
    StringResource(
      "string:back_title", "back_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1130L, 26L), 
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1194L, 30L), 
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1086L, 26L), 
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1154L, 26L), 
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1162L, 26L), 
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1022L, 30L), 
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1106L, 30L), 
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1098L, 26L), 
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1138L, 26L), 
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 1198L, 34L), 
        ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1026L, 26L)
      )
    )
  }

/**
 * This is the public cancel label. It has the same id-and-key pairing as the others, so the key
 * literal and the part after "string:" in the id must stay identical.
 */
@delegate:ResourceContentHash(hash = -483617217)
public val Res.string.cancel_title: StringResource by lazy {
    // Czech runs 1157 + 32 = 1189, and the default runs 1053 + 28 = 1081. Icelandic is the only
    // 36-byte item. Because the set lists all ten languages plus the default, any language outside
    // these ten still gets the default item's text.
    StringResource(
      "string:cancel_title", "cancel_title",
      setOf(
        ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 1157L, 32L), 
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 1225L, 32L), 
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 1113L, 32L), 
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 1181L, 32L), 
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 1189L, 32L), 
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 1053L, 36L), 
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 1137L, 32L), 
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 1125L, 32L), 
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 1165L, 32L), 
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 1233L, 28L), 
        ResourceItem(emptySet(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 1053L, 28L)
      )
    )
  }

// Lazily built string resource definitions for the help_account_* and help_title strings, one per
// resource key, each listing the per-language resource items it is available in.

@delegate:ResourceContentHash(1315189636)
internal val Res.string.help_account_match_subtitle: StringResource by lazy {
    // This descriptor is internal and uses plain Int literals where the constructor expects Long.
    // Kotlin converts integer constants to the expected type, so 1717 is passed as a Long. The
    // explicit emptySet<LanguageQualifier>() only states the element type. It is the same empty
    // qualifier set as emptySet() and setOf() elsewhere, so the last item is the default. In
    // Czech, 1717 + 171 = 1888, and the match title starts at 1889.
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
 * This is the internal title that pairs with the account-match subtitle. It is built on first read
 * and cached in the lazy holder for the life of the process.
 */
@delegate:ResourceContentHash(1500144953)
internal val Res.string.help_account_match_title: StringResource by lazy {
    // In Vietnamese the entry spans 1910 + 92 = 2002, and help_account_support_subtitle starts at
    // 2003. In the default file, 1971 + 64 = 2035, and the support subtitle starts at 2036. The
    // Vietnamese item is the longest at 92 bytes.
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
 * This is an internal descriptor for the account-support subtitle, lazily built. Its items keep
 * the same language order as every other key: cs, de, es, hr, hu, is, it, pt, sk, vi, then the
 * default.
 */
@delegate:ResourceContentHash(1979933866)
internal val Res.string.help_account_support_subtitle: StringResource by lazy {
    // In Spanish, 1851 + 125 = 1976, and the support title starts at 1977. In Hungarian, 1883 + 97
    // = 1980, and the title starts at 1981. The default is the shortest at 93 bytes and Vietnamese
    // the longest at 137.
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
 * This is the internal account-support title, created once on first access. A failed build would
 * propagate to the caller and be retried on the next read, since the lazy holder stores only a
 * successful value.
 */
@delegate:ResourceContentHash(-1547925821)
internal val Res.string.help_account_support_title: StringResource by lazy {
    // In Hungarian the entry spans 1981 + 50 = 2031, and help_account_which_subtitle starts at
    // 2032. In German, 2065 + 58 = 2123, and that subtitle starts at 2124. Sizes cluster between
    // 50 and 66 bytes.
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
 * This is the internal subtitle for the account-choice help text, lazily built from eleven items
 * in the same files as every other key.
 */
@delegate:ResourceContentHash(1461741273)
internal val Res.string.help_account_which_subtitle: StringResource by lazy {
    // Hungarian stands out at 323 bytes against 143 to 203 for the others: 2032 + 323 = 2355, and
    // help_account_which_title in that file starts at 2356. Span lengths follow each file's
    // content, so one long translation shifts every later Hungarian offset, not those of other
    // languages.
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
 * This is the internal title for the account-choice help section. Its offsets depend on the
 * subtitle before it in each file, so the two must be regenerated together.
 */
@delegate:ResourceContentHash(-1213661784)
internal val Res.string.help_account_which_title: StringResource by lazy {
    // In Portuguese, 2211 + 88 = 2299, and help_title starts at 2300. In the default file, 2337 +
    // 76 = 2413, and help_title starts at 2414. Hungarian starts at 2356 because of the long
    // subtitle entry before it.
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
 * This is the internal help screen title, built on first read, with the usual eleven-item layout.
 */
@delegate:ResourceContentHash(1305702563)
internal val Res.string.help_title: StringResource by lazy {
    // Most items are 26 bytes. Icelandic is 30, and Hungarian and Vietnamese are 34. In Czech,
    // 2396 + 26 = 2422 is where this entry ends. In the default file it covers 2414 to 2439, and a
    // resolver picking the default reads exactly those 26 bytes.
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

// Lazily built string resource definitions, with one resource item per language.
// Resource item: languages, paths, offsets, and sizes for the next_title resource.

@ResourceContentHash(hash = 1571735607)
internal val Res.string.next_title: StringResource by lazy {
    // This constructor uses Long literals split over several lines per item, and it builds the
    // same kind of StringResource as the compact forms above. In Czech, 2926 + 26 = 2952, and
    // no_title starts at 2953. In the default file, 2876 + 26 = 2902, and no_title starts at 2903.
    StringResource(
        "string:next_title", "next_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("cs")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
                2926L, 26L),
            ResourceItem(setOf(LanguageQualifier("de")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
                2923L, 26L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
                2771L, 30L),
            ResourceItem(setOf(LanguageQualifier("hr")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
                2831L, 30L),
            ResourceItem(setOf(LanguageQualifier("hu")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
                3047L, 34L),
            ResourceItem(setOf(LanguageQualifier("is")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
                2838L, 26L),
            ResourceItem(setOf(LanguageQualifier("it")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
                2815L, 26L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
                2802L, 30L),
            ResourceItem(setOf(LanguageQualifier("sk")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
                2914L, 26L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
                3131L, 34L),
            ResourceItem(emptySet(),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
                2876L, 26L)
        )
    )
}

// Resource item: languages, paths, offsets, and sizes for the no_title resource.

@ResourceContentHash(hash = 563856843)
internal val Res.string.no_title: StringResource by lazy {
    // Most sizes are 20 bytes, with German, Portuguese and Vietnamese at 24. In Hungarian, 3082 +
    // 20 = 3102, and original_amount_title starts at 3103. In Slovak, 2941 + 20 = 2961, and the
    // next entry starts at 2962.
    StringResource(
        "string:no_title", "no_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("cs")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
                2953L, 20L),
            ResourceItem(setOf(LanguageQualifier("de")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
                2950L, 24L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
                2802L, 20L),
            ResourceItem(setOf(LanguageQualifier("hr")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
                2862L, 20L),
            ResourceItem(setOf(LanguageQualifier("hu")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
                3082L, 20L),
            ResourceItem(setOf(LanguageQualifier("is")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
                2865L, 20L),
            ResourceItem(setOf(LanguageQualifier("it")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
                2842L, 20L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
                2833L, 24L),
            ResourceItem(setOf(LanguageQualifier("sk")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
                2941L, 20L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
                3166L, 24L),
            ResourceItem(emptySet(),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
                2903L, 20L)
        )
    )
}

// Resource item: languages, paths, offsets, and sizes for the original_amount_title resource.

@ResourceContentHash(hash = -146804132)
internal val Res.string.original_amount_title: StringResource by lazy {
    // In German, 2975 + 61 = 3036, and payment_app_selection_title starts at 3037. In the default
    // file, 2924 + 49 = 2973, and the selection title starts at 2974. All other items are 49 or 53
    // bytes, so German is the longest here.
    StringResource(
        "string:original_amount_title", "original_amount_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("cs")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
                2974L, 53L),
            ResourceItem(setOf(LanguageQualifier("de")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
                2975L, 61L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
                2823L, 53L),
            ResourceItem(setOf(LanguageQualifier("hr")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
                2883L, 49L),
            ResourceItem(setOf(LanguageQualifier("hu")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
                3103L, 49L),
            ResourceItem(setOf(LanguageQualifier("is")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
                2886L, 53L),
            ResourceItem(setOf(LanguageQualifier("it")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
                2863L, 53L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
                2858L, 53L),
            ResourceItem(setOf(LanguageQualifier("sk")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
                2962L, 49L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
                3191L, 53L),
            ResourceItem(emptySet(),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
                2924L, 49L)
        )
    )
}

// Resource item: languages, paths, offsets, and sizes for the payment_app_selection_title resource.

@ResourceContentHash(hash = -573141510)
internal val Res.string.payment_app_selection_title: StringResource by lazy {
    // In Italian, 2917 + 95 = 3012, and the network cancellation subtitle starts at 3013. In
    // Croatian, 2933 + 71 = 3004, and it starts at 3005. The id and key arguments come first and
    // positionally, followed by the item set.
    StringResource(
        "string:payment_app_selection_title", "payment_app_selection_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("cs")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
                3028L, 75L),
            ResourceItem(setOf(LanguageQualifier("de")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
                3037L, 83L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
                2877L, 91L),
            ResourceItem(setOf(LanguageQualifier("hr")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
                2933L, 71L),
            ResourceItem(setOf(LanguageQualifier("hu")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
                3153L, 83L),
            ResourceItem(setOf(LanguageQualifier("is")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
                2940L, 71L),
            ResourceItem(setOf(LanguageQualifier("it")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
                2917L, 95L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
                2912L, 87L),
            ResourceItem(setOf(LanguageQualifier("sk")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
                3012L, 75L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
                3245L, 79L),
            ResourceItem(emptySet(),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
                2974L, 79L)
        )
    )
}

// Resource item: languages, paths, offsets, and sizes for the payment_cancellation_attempt_failed_network_subtitle resource.

@ResourceContentHash(hash = -746416523)
internal val Res.string.payment_cancellation_attempt_failed_network_subtitle: StringResource by lazy {
    // The id and key sit on separate lines only for length, and both spell the same key. In
    // Slovak, 3088 + 120 = 3208, and payment_cancellation_attempt_failed_title starts at 3209. In
    // the default file, 3054 + 100 = 3154, and that title starts at 3155.
    StringResource(
        "string:payment_cancellation_attempt_failed_network_subtitle",
        "payment_cancellation_attempt_failed_network_subtitle",
        setOf(
            ResourceItem(setOf(LanguageQualifier("cs")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
                3104L, 120L),
            ResourceItem(setOf(LanguageQualifier("de")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
                3121L, 112L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
                2969L, 100L),
            ResourceItem(setOf(LanguageQualifier("hr")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
                3005L, 100L),
            ResourceItem(setOf(LanguageQualifier("hu")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
                3237L, 120L),
            ResourceItem(setOf(LanguageQualifier("is")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
                3012L, 100L),
            ResourceItem(setOf(LanguageQualifier("it")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
                3013L, 104L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
                3000L, 108L),
            ResourceItem(setOf(LanguageQualifier("sk")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
                3088L, 120L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
                3325L, 116L),
            ResourceItem(emptySet(),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
                3054L, 100L)
        )
    )
}

// Resource item: languages, paths, offsets, and sizes for the payment_cancellation_attempt_failed_title resource.

@ResourceContentHash(hash = -1544234833)
internal val Res.string.payment_cancellation_attempt_failed_title: StringResource by lazy {
    // In Portuguese, 3109 + 97 = 3206, and the unexpected-failure subtitle starts at 3207. In
    // Czech, 3225 + 85 = 3310, and it starts at 3311. German and Italian are the longest items
    // here at 101 bytes.
    StringResource(
        "string:payment_cancellation_attempt_failed_title",
        "payment_cancellation_attempt_failed_title",
        setOf(
            ResourceItem(setOf(LanguageQualifier("cs")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr",
                3225L, 85L),
            ResourceItem(setOf(LanguageQualifier("de")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr",
                3234L, 101L),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr",
                3070L, 93L),
            ResourceItem(setOf(LanguageQualifier("hr")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr",
                3106L, 93L),
            ResourceItem(setOf(LanguageQualifier("hu")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr",
                3358L, 105L),
            ResourceItem(setOf(LanguageQualifier("is")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr",
                3113L, 89L),
            ResourceItem(setOf(LanguageQualifier("it")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr",
                3118L, 101L),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr",
                3109L, 97L),
            ResourceItem(setOf(LanguageQualifier("sk")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr",
                3209L, 85L),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr",
                3442L, 97L),
            ResourceItem(emptySet(),
                "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr",
                3155L, 89L)
        )
    )
}

/**
 * This is an internal descriptor for the unexpected-failure subtitle of a cancellation attempt.
 * Like the rest, it does nothing until first read and then stays cached.
 */
@delegate:ResourceContentHash(-1398684078)
internal val Res.string.payment_cancellation_attempt_failed_unexpected_subtitle: StringResource by lazy {
  // This constructor names the items parameter and each offset and size. Named arguments after
  // positional ones bind by name, so the values land in the same slots as the positional calls
  // above. setOf() with no arguments is the empty qualifier set that marks the default item. In
  // Croatian, 3200 + 187 = 3387, and the cancellation-failed subtitle starts at 3388.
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
 * This is the internal subtitle shown when a cancellation fails. It has the same eleven files and
 * lazy construction as its neighbours.
 */
@delegate:ResourceContentHash(243092944)
internal val Res.string.payment_cancellation_failed_subtitle: StringResource by lazy {
  // Vietnamese is the longest item at 260 bytes: 3732 + 260 = 3992, and
  // payment_cancellation_failed_title starts at 3993 in that file. In the default file, 3385 + 192
  // = 3577, and the title starts at 3578.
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
 * This is the internal cancellation-failed title. Its offsets depend on the subtitle span before
 * it, so the two move together when either translation changes.
 */
@delegate:ResourceContentHash(-1598296590)
internal val Res.string.payment_cancellation_failed_title: StringResource by lazy {
  // In the default file, 3578 + 105 = 3683, and payment_cancellation_in_progress_title starts at
  // 3684. In German, 3753 + 117 = 3870, and it starts at 3871. Every item here stays between 93
  // and 117 bytes.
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
 * This is the internal in-progress cancellation title, built once. Reading it before any
 * cancellation is shown costs only the construction of this small descriptor, not any file access.
 */
@delegate:ResourceContentHash(347066814)
internal val Res.string.payment_cancellation_in_progress_title: StringResource by lazy {
  // In Icelandic, 3674 + 62 = 3736, and the cancellation success subtitle starts at 3737. In
  // Czech, 3778 + 58 = 3836, and it starts at 3837. Vietnamese is the longest at 70 bytes.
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
 * This is the internal subtitle for a successful cancellation, lazily created and shared by every
 * reader after the first.
 */
@delegate:ResourceContentHash(-1708812206)
internal val Res.string.payment_cancellation_success_subtitle: StringResource by lazy {
  // In Spanish, 3702 + 101 = 3803, and payment_cancellation_success_title starts at 3804. In
  // Croatian, 3726 + 81 = 3807, and it starts at 3808. Across languages the spans run from 81 to
  // 109 bytes.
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
 * This is the internal success title for a cancellation, the last of the cancellation keys in this
 * file.
 */
@delegate:ResourceContentHash(2031520704)
internal val Res.string.payment_cancellation_success_title: StringResource by lazy {
  // In Italian, 3868 + 94 = 3962 is the end of this entry. In the default file it covers 3829 to
  // 3910. Hungarian is the shortest at 66 bytes.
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

// Lazily created string resources for payment titles, each built from its localized resource items.
@delegate:ResourceContentHash(hash = 1528528733)
internal val Res.string.payment_moto_form_shown_title by
    lazy { StringResource("string:payment_moto_form_shown_title", "payment_moto_form_shown_title",
      setOf(ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4523, 65)),
    ) }

/**
 * The property has no written type, so Kotlin infers StringResource from the lazy block. In the
 * default file, 4589 + 73 = 4662, and payment_pending_title starts at 4663.
 * payment_moto_form_shown_title ends at 4523 + 65 = 4588, one byte before this entry.
 */
@delegate:ResourceContentHash(hash = -1203183988)
internal val Res.string.payment_new_title by
    lazy { StringResource("string:payment_new_title", "payment_new_title",
      setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 4653, 85), ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 4814, 85), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 4522, 65), ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 4470, 69), ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 4902, 69), ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 4553, 57), ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 4630, 61), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 4525, 73), ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 4633, 85), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 5074, 89), ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4589, 73)),
    ) }

/**
 * This lazy descriptor for the pending-payment title is written on a single long item line. In
 * Croatian, 4540 + 57 = 4597, and payment_pin_entry_title starts at 4598. In Czech, 4739 + 53 =
 * 4792, and the next entry starts at 4793.
 */
@delegate:ResourceContentHash(hash = -1591948230)
internal val Res.string.payment_pending_title by
    lazy { StringResource("string:payment_pending_title", "payment_pending_title",
      setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 4739, 53), ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 4900, 61), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 4588, 49), ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 4540, 57), ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 4972, 57), ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 4611, 49), ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 4692, 57), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 4599, 57), ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 4719, 53), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 5164, 61), ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4663, 53)),
    ) }

/**
 * In Icelandic the PIN-entry title spans 4661 + 91 = 4752, and
 * payment_reason_cancelled_by_epos_title starts at 4753. In the default file, 4717 + 59 = 4776,
 * and the next entry starts at 4777. The trailing comma after the set is allowed in Kotlin
 * argument lists.
 */
@delegate:ResourceContentHash(hash = 1463814096)
internal val Res.string.payment_pin_entry_title by
    lazy { StringResource("string:payment_pin_entry_title", "payment_pin_entry_title",
      setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 4793, 75), ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 4962, 63), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 4638, 79), ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 4598, 59), ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 5030, 79), ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 4661, 91), ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 4750, 79), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 4657, 71), ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 4773, 71), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 5226, 63), ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4717, 59)),
    ) }

/**
 * Sizes here are only 58 or 62 bytes. In German, 5026 + 62 = 5088, and
 * payment_reason_cancelled_by_user_title starts at 5089. In the default file, 4777 + 58 = 4835,
 * and the next entry starts at 4836.
 */
@delegate:ResourceContentHash(hash = 1661774922)
internal val Res.string.payment_reason_cancelled_by_epos_title by
    lazy { StringResource("string:payment_reason_cancelled_by_epos_title", "payment_reason_cancelled_by_epos_title",
      setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 4869, 58), ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 5026, 62), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 4718, 58), ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 4658, 58), ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 5110, 58), ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 4753, 62), ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 4830, 58), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 4729, 58), ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 4845, 58), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 5290, 62), ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4777, 58)),
    ) }

/**
 * In Italian the entry spans 4889 + 90 = 4979, and payment_reason_communication_failed_auth_title
 * starts at 4980. In the default file, 4836 + 74 = 4910, and that title starts at 4911. The type
 * of this property is also inferred.
 */
@delegate:ResourceContentHash(hash = -577683795)
internal val Res.string.payment_reason_cancelled_by_user_title by
    lazy { StringResource("string:payment_reason_cancelled_by_user_title", "payment_reason_cancelled_by_user_title",
      setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 4928, 74), ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 5089, 82), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 4777, 78), ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 4717, 74), ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 5169, 70), ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 4816, 74), ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 4889, 90), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 4788, 74), ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 4904, 74), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 5353, 82), ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4836, 74)),
    ) }

/**
 * These are long spans of 142 to 182 bytes. In Spanish, 4856 + 170 = 5026, and the network-failure
 * title starts at 5027. In the default file, 4911 + 142 = 5053, and it starts at 5054.
 */
@delegate:ResourceContentHash(hash = -1455857676)
internal val Res.string.payment_reason_communication_failed_auth_title by
    lazy { StringResource("string:payment_reason_communication_failed_auth_title", "payment_reason_communication_failed_auth_title",
      setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 5003, 174), ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 5172, 182), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 4856, 170), ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 4792, 158), ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 5240, 150), ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 4891, 142), ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 4980, 146), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 4863, 174), ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 4979, 166), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 5436, 182), ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4911, 142)),
    ) }

/**
 * This is the internal network-failure reason title. Its items are first collected into a local
 * array inside the lazy block, so the array exists only during the first read.
 */
@delegate:ResourceContentHash(hash = -2101226467)
internal val Res.string.payment_reason_communication_failed_network_title: StringResource by lazy {
    // Each ResourceItem names qualifiers, path, offset and size, so argument order does not
    // matter. The trailing commas let items be added or removed line by line. In Hungarian, 5391 +
    // 113 = 5504, and the unexpected-failure title starts at 5505. In the default file, 5054 + 165
    // = 5219, and it starts at 5220.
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
    // The spread operator passes the array's elements to setOf as separate vararg arguments,
    // giving the same set as listing them inline. This StringResource is the last expression of
    // the lazy lambda, so it is what the property returns and caches.
    StringResource(
        id = "string:payment_reason_communication_failed_network_title",
        key = "payment_reason_communication_failed_network_title",
        items = setOf(*items),
    )
}

/**
 * This is the internal title for an unexpected communication failure. It has the same
 * array-then-set construction as the network title, run once on first read.
 */
@delegate:ResourceContentHash(hash = 45058107)
internal val Res.string.payment_reason_communication_failed_unexpectedly_title: StringResource by lazy {
    // In Czech, 5368 + 154 = 5522, and payment_reason_declined_online_title starts at 5523. In
    // Spanish, 5205 + 190 = 5395, and it starts at 5396. Hungarian, Icelandic and Italian share a
    // size of 146 bytes but at different offsets.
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
    // The named id and key keep the "string:" prefix pairing explicit. Only the set built from the
    // array is stored, so the array itself is not retained by the StringResource.
    StringResource(
        id = "string:payment_reason_communication_failed_unexpectedly_title",
        key = "payment_reason_communication_failed_unexpectedly_title",
        items = setOf(*items),
    )
}

/**
 * This is the internal descriptor for a payment declined online. It is built lazily from eleven
 * items like the other full-language keys.
 */
@delegate:ResourceContentHash(hash = 668551935)
internal val Res.string.payment_reason_declined_online_title: StringResource by lazy {
    // In Vietnamese, 5996 + 140 = 6136, and payment_reason_expired_title starts at 6137. In the
    // default file, 5383 + 116 = 5499, and it starts at 5500. Italian is the shortest at 84 bytes
    // and German and Vietnamese the longest at 140.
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
    // The returned StringResource carries the set of all eleven items. Selection between them
    // happens at lookup time, not here.
    StringResource(
        id = "string:payment_reason_declined_online_title",
        key = "payment_reason_declined_online_title",
        items = setOf(*items),
    )
}

/**
 * This is the internal expired-payment reason title. It is the last key in this run with items for
 * every language, before a group of keys that exist only in the default file.
 */
@delegate:ResourceContentHash(hash = 349910904)
internal val Res.string.payment_reason_expired_title: StringResource by lazy {
    // In the default file, 5500 + 68 = 5568, and
    // payment_reason_feature_not_activated_unreferenced_refunds_title starts at 5569. In Czech,
    // 5636 + 72 = 5708, but the next Czech entry, payment_reason_unknown_title, starts at 5709.
    // The language files carry no entries for the default-only keys that follow.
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
    // This follows the same id, key and spread-set pattern as the other array-built entries. The
    // lambda's last expression becomes the cached value.
    StringResource(
        id = "string:payment_reason_expired_title",
        key = "payment_reason_expired_title",
        items = setOf(*items),
    )
}

/**
 * This key has only the unqualified item, so the resolver has no language match to find. Every
 * locale falls back to the same default text.
 */
@delegate:ResourceContentHash(hash = -1614715769)
internal val Res.string.payment_reason_feature_not_activated_unreferenced_refunds_title: StringResource by lazy {
    // The single item spans 5569 + 99 = 5668, and payment_reason_notification_expired_title starts
    // at 5669. Adding a translation would mean a new item with a LanguageQualifier and the
    // matching offset in that language's file.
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
 * This is the internal notification-expired reason title. It has a default item only, so every
 * language reads the same bytes from the plain values file.
 */
@delegate:ResourceContentHash(hash = 1962281721)
internal val Res.string.payment_reason_notification_expired_title: StringResource by lazy {
    // The entry spans 5669 + 97 = 5766, and payment_reason_superseded_by_new_transaction_title
    // starts at 5767. Its qualifiers parameter is an empty setOf(), which is what marks it as the
    // default item.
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
 * This is the internal reason title for a transaction superseded by a newer one. It is
 * default-only, like the keys around it.
 */
@delegate:ResourceContentHash(hash = 1655025702)
internal val Res.string.payment_reason_superseded_by_new_transaction_title: StringResource by lazy {
    // The entry spans 5767 + 102 = 5869, and payment_reason_terminal_unreachable_title starts at
    // 5870. That is the one-byte step seen throughout the default file.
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
 * This is the internal terminal-unreachable reason title, built on first read from one unqualified
 * item.
 */
@delegate:ResourceContentHash(hash = -533326808)
internal val Res.string.payment_reason_terminal_unreachable_title: StringResource by lazy {
    // The entry spans 5870 + 73 = 5943, and payment_reason_transaction_already_in_progress_title
    // starts at 5944. All locales resolve to these 73 bytes.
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
 * This is the internal reason title for a transaction already in progress, with a single default
 * item.
 */
@delegate:ResourceContentHash(hash = 113195315)
internal val Res.string.payment_reason_transaction_already_in_progress_title: StringResource by lazy {
    // The entry spans 5944 + 92 = 6036, and payment_reason_unknown_title starts at 6037 in the
    // default file. This is the last of the consecutive default-only keys before the full-language
    // entries resume.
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
 * This is the internal title for an unknown payment reason. It returns to the full eleven-item
 * layout built through a local array.
 */
@delegate:ResourceContentHash(hash = -1804507187)
internal val Res.string.payment_reason_unknown_title: StringResource by lazy {
    // In the default file, 6037 + 60 = 6097, and payment_reason_unsupported_currency_title starts
    // at 6098. In Czech, 5709 + 64 = 5773, and payment_received_title starts at 5774, because
    // Czech has no entry for the default-only currency key.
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
    // This is the same pattern as the other array-built descriptors. The array's elements are
    // spread into setOf, and the resulting StringResource is cached by the lazy delegate.
    StringResource(
        id = "string:payment_reason_unknown_title",
        key = "payment_reason_unknown_title",
        items = setOf(*items),
    )
}

/**
 * This is the internal unsupported-currency reason title. It is default-only, so it reads the same
 * text in every language.
 */
@delegate:ResourceContentHash(hash = -1804669283)
internal val Res.string.payment_reason_unsupported_currency_title: StringResource by lazy {
    // The single item spans 6098 + 101 = 6199, and payment_received_title in the default file
    // starts at 6200. This keeps the default chain unbroken from the earlier reason titles.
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

/**
 * This is public, so other modules can show the payment-received title. The construction is still
 * lazy and happens once.
 */
@delegate:ResourceContentHash(hash = -416640924)
public val Res.string.payment_received_title: StringResource by lazy {
      // This call names id, key and items but passes each ResourceItem positionally as qualifiers,
      // path, offset, size. In Croatian, 5559 + 78 = 5637, and payment_remove_card_title starts at
      // 5638. In the default file, 6200 + 86 = 6286, and it starts at 6287.
      StringResource(id = "string:payment_received_title", key = "payment_received_title", items = setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 5774, 86),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 6019, 94),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 5643, 94),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 5559, 78),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 5919, 82),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 5562, 78),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 5647, 86),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 5686, 86),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 5746, 94),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 6291, 98),
        ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 6200, 86))
      )
    }

/**
 * This is the public remove-card title, lazily built with the same file layout.
 */
@delegate:ResourceContentHash(hash = 1223863984)
public val Res.string.payment_remove_card_title: StringResource by lazy {
      // In Slovak, 5841 + 73 = 5914, and payment_sent_to_payment_app_title starts at 5915. In the
      // default file, 6287 + 65 = 6352, and it starts at 6353. Hungarian is the longest here at 89
      // bytes.
      StringResource(id = "string:payment_remove_card_title", key = "payment_remove_card_title", items = setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 5861, 69),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 6114, 69),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 5738, 85),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 5638, 69),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 6002, 89),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 5641, 81),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 5734, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 5773, 77),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 5841, 73),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 6390, 65),
        ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 6287, 65))
      )
    }

/**
 * This is the public title shown once a payment has been handed to a payment app. It is built on
 * first read and cached.
 */
@delegate:ResourceContentHash(hash = -960511212)
public val Res.string.payment_sent_to_payment_app_title: StringResource by lazy {
      // In German, 6184 + 113 = 6297, and payment_successful_title starts at 6298. In the default
      // file, 6353 + 81 = 6434, and it starts at 6435. Icelandic is the shortest at 61 bytes.
      StringResource(id = "string:payment_sent_to_payment_app_title", key = "payment_sent_to_payment_app_title", items = setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 5931, 85),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 6184, 113),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 5824, 89),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 5708, 89),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 6092, 89),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 5723, 61),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 5820, 89),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 5851, 85),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 5915, 105),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 6456, 105),
        ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 6353, 81))
      )
    }

/**
 * This is the public payment-successful title. Like its neighbours it holds only file locations,
 * and the text is loaded when the resource is resolved.
 */
@delegate:ResourceContentHash(hash = -2038016892)
public val Res.string.payment_successful_title: StringResource by lazy {
      // In Vietnamese, 6562 + 80 = 6642, and payment_tip_selection_title starts at 6643. In the
      // default file, 6435 + 56 = 6491, and it starts at 6492. Most languages use 56 bytes here.
      StringResource(id = "string:payment_successful_title", key = "payment_successful_title", items = setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 6017, 56),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 6298, 56),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 5914, 52),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 5798, 56),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 6182, 64),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 5785, 60),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 5910, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 5937, 56),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 6021, 56),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 6562, 80),
        ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 6435, 56))
      )
    }

/**
 * This is the public tip-selection title, with the usual lazy, once-only construction.
 */
@delegate:ResourceContentHash(hash = -1029528482)
public val Res.string.payment_tip_selection_title: StringResource by lazy {
      // In Portuguese, 5994 + 75 = 6069, and payment_trying_to_reconnect_title starts at 6070. In
      // the default file, 6492 + 75 = 6567, and it starts at 6568. Icelandic and Vietnamese are
      // the longest at 91 bytes.
      StringResource(id = "string:payment_tip_selection_title", key = "payment_tip_selection_title", items = setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 6074, 87),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 6355, 67),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 5967, 87),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 5855, 63),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 6247, 67),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 5846, 91),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 5971, 83),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 5994, 75),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 6078, 79),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 6643, 91),
        ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 6492, 75))
      )
    }

/**
 * This is the public reconnect-in-progress title, built from eleven items on first access.
 */
@delegate:ResourceContentHash(hash = 620055704)
public val Res.string.payment_trying_to_reconnect_title: StringResource by lazy {
      // In Icelandic, 5938 + 77 = 6015, and payment_waiting_for_card_entry_title starts at 6016.
      // In the default file, 6568 + 81 = 6649, and it starts at 6650. German is the longest at 125
      // bytes.
      StringResource(id = "string:payment_trying_to_reconnect_title", key = "payment_trying_to_reconnect_title", items = setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 6162, 97),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 6423, 125),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 6055, 85),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 5919, 93),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 6315, 97),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 5938, 77),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 6055, 89),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 6070, 97),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 6158, 97),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 6735, 97),
        ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 6568, 81))
      )
    }

/**
 * This is the public waiting-for-card title, the last descriptor in this file, built lazily like
 * the rest.
 */
@delegate:ResourceContentHash(hash = 1970745522)
public val Res.string.payment_waiting_for_card_entry_title: StringResource by lazy {
      // The default item covers 6650 to 6741, or 6650 + 92. Spanish spans 6141 + 108 = 6249 and
      // Vietnamese 6833 + 104 = 6937. As everywhere above, the resolver reads only the span of the
      // single item it picks for the current language.
      StringResource(id = "string:payment_waiting_for_card_entry_title", key = "payment_waiting_for_card_entry_title", items = setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 6260, 104),
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 6549, 92),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 6141, 108),
        ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 6013, 92),
        ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 6413, 92),
        ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 6016, 112),
        ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 6145, 100),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 6168, 104),
        ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 6256, 104),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 6833, 104),
        ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 6650, 92))
      )
    }
