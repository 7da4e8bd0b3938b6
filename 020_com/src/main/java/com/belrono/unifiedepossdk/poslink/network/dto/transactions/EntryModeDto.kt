/*
 * Lists the card entry modes; kotlinx serialization encodes each by its constant name, so renaming
 * one changes its wire value.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import kotlinx.serialization.Serializable

/**
 * All possible entry modes.
 */
@Serializable
enum class EntryModeDto {
    ECOM,
    EMV_PIN,
    CONTACT_ICC,
    EMV_CONTACTLESS,
    KEYED,
    MAGSTRIPE_SWIPED,
    ON_FILE,
    MAGSTRIPE_FALLBACK,
}
