package com.belrono.unifiedepossdk.poslink.network.dto.transactions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How the card was paid with, as the terminal reports it. */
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
