/*
 * Card entry modes, serialized by constant name because no constant carries @SerialName.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import kotlinx.serialization.Serializable

@Serializable
internal enum class EntryModeDto {
    ECOM,
    EMV_PIN,
    CONTACT_ICC,
    EMV_CONTACTLESS,
    KEYED,
    MAGSTRIPE_SWIPED,
    ON_FILE,
    MAGSTRIPE_FALLBACK,
}
