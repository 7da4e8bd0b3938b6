/*
 * Maps the JSON tax type strings VAT and VAT_EXEMPT to enum constants.
 */
package com.belrono.feature.basketdata.internal.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class TaxTypeDto {
    @SerialName("VAT") VAT,
    @SerialName("VAT_EXEMPT") VAT_EXEMPT
}
