package telteza.unified_epos_sdk.poslink.generated.resources

import kotlin.collections.emptySet
import kotlin.collections.setOf
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resource descriptors for several activation, authentication and
// navigation labels, each listing its localized resource files with the offset and size
// of the entry in that file.

@delegate:ResourceContentHash(hash = 898514437)
public val activation_is_integrated_mode_on_subtitle: StringResource by
    lazy {
    // The third and fourth arguments of each item are the byte offset and byte length of this
    // key's entry inside that language's .cvr file. For example, the cs entry is read as 177 bytes
    // starting at 656, ending at 833.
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
 * Entries in each .cvr file are packed back to back with one byte between them. The cs subtitle
 * ends at 656 + 177 = 833 and this title starts at 834. The default file runs 608 + 141 = 749,
 * then 750. So changing one entry's size moves the offset of every later entry in the same file.
 */
@delegate:ResourceContentHash(hash = -1143914377)
public val activation_is_integrated_mode_on_title: StringResource by
    lazy {
    // Offsets for the same key differ per language because earlier entries have different lengths
    // in each translation. An offset is only meaningful together with its own file path.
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
 * Kotlin's default lazy is synchronized, so this descriptor is built once on first read, even
 * under concurrent access, and every later read returns the same instance.
 */
@delegate:ResourceContentHash(hash = -168737192)
public val auth_verification_code_expired_subtitle: StringResource by
    lazy {
    // The first argument is the key with a "string:" prefix and the second is the bare key. Both
    // spell the property name exactly.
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
 * The same packing holds in every language file. In the is file, the subtitle runs 845 + 63 = 908
 * and this title starts at 909. In de, 957 + 99 = 1056, then 1057.
 */
@delegate:ResourceContentHash(hash = -746183253)
public val auth_verification_code_expired_title: StringResource by
    lazy {
    // Lengths are per translation, not shared. Here is takes 64 bytes while cs and es take 96, so
    // no size can be copied from one language to another.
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
 * Across the default file the chain stays unbroken: 978 + 47 = 1025, and back_title starts at
 * 1026. Then 1026 + 26 = 1052, and cancel_title starts at 1053. A gap or overlap anywhere would
 * make a read return part of a neighbouring entry.
 */
@delegate:ResourceContentHash(hash = -1010825459)
public val auth_verification_title: StringResource by lazy {
    // The cs entry here starts at 1082, one byte after the expired title's 985 + 96 = 1081.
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
 * Short labels still differ in length: vi takes 34 bytes here while cs, es and the default take
 * 26. Each length must match its own file's bytes.
 */
@delegate:ResourceContentHash(hash = 1998181461)
public val back_title: StringResource by lazy {
    // The de entry runs 1194 + 30 = 1223. cancel_title in de then starts at 1225, not 1224,
    // because cancel_title's offset was taken after the separator byte that follows the 1223-byte
    // mark... the rule stays one byte between entries.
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
 * cancel_title is the last key in these files. The default entry ends at 1053 + 28 = 1081, and the
 * cs entry ends at 1157 + 32 = 1189.
 */
@delegate:ResourceContentHash(hash = -483617217)
public val cancel_title: StringResource by lazy {
    // Here vi and the default use 28 bytes while most languages use 32, and is uses 36. A new
    // translation of different length changes only this item's size, since no later entry follows
    // it.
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
