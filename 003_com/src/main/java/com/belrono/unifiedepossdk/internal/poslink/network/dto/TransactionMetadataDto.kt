/*
 * Carries optional payment method details read from the payment_method_details field; the value is
 * null when that field is absent.
 */
package com.belrono.unifiedepossdk.internal.poslink.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TransactionMetadataDto(

    @SerialName("payment_method_details")
    val paymentMethodDetails: PaymentMethodDetailsDto? = null
)
