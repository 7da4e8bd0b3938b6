/*
 * Wraps one required string decoded from the receipt_device_code key of a JSON response.
 */
package com.belrono.feature.basketdata.internal.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RegisterReceiptDeviceCodeResponseDto(
    @SerialName("receipt_device_code") val receiptDeviceCode: String,
)
