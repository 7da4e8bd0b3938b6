/*
 * Lists card entry modes; kotlinx.serialization encodes and decodes each constant by its exact
 * name.
 */
package com.belrono.unifiedepossdk.internal.poslink.network.dto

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
