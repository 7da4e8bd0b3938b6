@file:OptIn(InternalResourceApi::class)

package telteza.unified_epos_sdk.poslink.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily created string resources for payment titles, each built from its localized resource items.
@delegate:ResourceContentHash(hash = 1528528733)
private val Res.string.payment_moto_form_shown_title by
    lazy { StringResource("string:payment_moto_form_shown_title", "payment_moto_form_shown_title",
      setOf(ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4523, 65)),
    ) }

/**
 * Each ResourceItem names a language qualifier, the .cvr file for that language, and a byte offset
 * and length within it. The default entry here reads 73 bytes from 4589, which is bytes 4589 to
 * 4661. Within one file, each entry starts one byte after the previous one ends: 4589 + 73 + 1 =
 * 4663, where payment_pending_title begins. A size change in one entry therefore shifts every
 * later offset in that file, and all of them must again match the file. The item with the empty
 * qualifier set is the fallback for any language not listed. payment_moto_form_shown_title has
 * only that item, so every locale gets its default text.
 */
@delegate:ResourceContentHash(hash = -1203183988)
private val Res.string.payment_new_title by
    lazy { StringResource("string:payment_new_title", "payment_new_title",
      setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 4653, 85), ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 4814, 85), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 4522, 65), ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 4470, 69), ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 4902, 69), ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 4553, 57), ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 4630, 61), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 4525, 73), ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 4633, 85), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 5074, 89), ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4589, 73)),
    ) }

/**
 * Offsets differ per language because each values-xx file has its own string lengths. For cs, 4739
 * + 53 = 4792, so this entry ends at 4791 and the cs item of payment_pin_entry_title starts at
 * 4793. An offset copied from another language's file would read the wrong bytes.
 */
@delegate:ResourceContentHash(hash = -1591948230)
private val Res.string.payment_pending_title by
    lazy { StringResource("string:payment_pending_title", "payment_pending_title",
      setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 4739, 53), ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 4900, 61), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 4588, 49), ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 4540, 57), ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 4972, 57), ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 4611, 49), ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 4692, 57), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 4599, 57), ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 4719, 53), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 5164, 61), ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4663, 53)),
    ) }

@delegate:ResourceContentHash(hash = 1463814096)
private val Res.string.payment_pin_entry_title by
    lazy { StringResource("string:payment_pin_entry_title", "payment_pin_entry_title",
      setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 4793, 75), ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 4962, 63), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 4638, 79), ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 4598, 59), ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 5030, 79), ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 4661, 91), ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 4750, 79), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 4657, 71), ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 4773, 71), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 5226, 63), ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4717, 59)),
    ) }

/**
 * by lazy builds this StringResource on first read, in Kotlin's default synchronized mode.
 * Concurrent first reads share one instance, and later reads allocate nothing. Until then, none of
 * the eleven ResourceItem objects exist.
 */
@delegate:ResourceContentHash(hash = 1661774922)
private val Res.string.payment_reason_cancelled_by_epos_title by
    lazy { StringResource("string:payment_reason_cancelled_by_epos_title", "payment_reason_cancelled_by_epos_title",
      setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 4869, 58), ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 5026, 62), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 4718, 58), ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 4658, 58), ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 5110, 58), ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 4753, 62), ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 4830, 58), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 4729, 58), ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 4845, 58), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 5290, 62), ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4777, 58)),
    ) }

/**
 * The first argument is the id with the "string:" prefix, and the second is the bare key. Both
 * repeat the property name. Every language listed here also has an item in each other entry shown
 * in this file, so locale coverage is uniform across these titles.
 */
@delegate:ResourceContentHash(hash = -577683795)
private val Res.string.payment_reason_cancelled_by_user_title by
    lazy { StringResource("string:payment_reason_cancelled_by_user_title", "payment_reason_cancelled_by_user_title",
      setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 4928, 74), ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 5089, 82), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 4777, 78), ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 4717, 74), ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 5169, 70), ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 4816, 74), ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 4889, 90), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 4788, 74), ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 4904, 74), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 5353, 82), ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4836, 74)),
    ) }

/**
 * Byte lengths vary widely by language. This title takes 142 bytes in the default file but 182 in
 * de and vi, so no size should be assumed from the default item. Being private, this property can
 * be read only from within this file.
 */
@delegate:ResourceContentHash(hash = -1455857676)
private val Res.string.payment_reason_communication_failed_auth_title by
    lazy { StringResource("string:payment_reason_communication_failed_auth_title", "payment_reason_communication_failed_auth_title",
      setOf(ResourceItem(setOf(LanguageQualifier("cs")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-cs/strings.commonMain.cvr", 5003, 174), ResourceItem(setOf(LanguageQualifier("de")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-de/strings.commonMain.cvr", 5172, 182), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-es/strings.commonMain.cvr", 4856, 170), ResourceItem(setOf(LanguageQualifier("hr")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hr/strings.commonMain.cvr", 4792, 158), ResourceItem(setOf(LanguageQualifier("hu")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-hu/strings.commonMain.cvr", 5240, 150), ResourceItem(setOf(LanguageQualifier("is")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-is/strings.commonMain.cvr", 4891, 142), ResourceItem(setOf(LanguageQualifier("it")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-it/strings.commonMain.cvr", 4980, 146), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-pt/strings.commonMain.cvr", 4863, 174), ResourceItem(setOf(LanguageQualifier("sk")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-sk/strings.commonMain.cvr", 4979, 166), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values-vi/strings.commonMain.cvr", 5436, 182), ResourceItem(setOf(), "composeResources/telteza.unified_epos_sdk.poslink.generated.resources/values/strings.commonMain.cvr", 4911, 142)),
    ) }
