/*
 * Carries card payment details decoded with kotlinx.serialization, nesting card, entry mode and
 * verification method types alongside plain string fields.
 */
package com.belrono.unifiedepossdk.internal.poslink.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the payload decode without error.
 */
@Serializable
internal data class PaymentMethodDetailsDto(
    val card: CardDto? = null,
    @SerialName("entry_mode") val entryMode: EntryModeDto? = null,
    @SerialName("verification_method") val verificationMethod: VerificationMethodDto? = null,
    @SerialName("application_id") val applicationId: String? = null,
    val mid: String? = null,
    @SerialName("response_code") val responseCode: String? = null,
    @SerialName("authorisation_code") val authorisationCode: String? = null,
)
