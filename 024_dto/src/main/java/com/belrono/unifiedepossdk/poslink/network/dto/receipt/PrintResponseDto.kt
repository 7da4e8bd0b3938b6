/*
 * Holds a decoded print response: snake_case JSON keys map to properties, and createdAt stays an
 * unparsed string.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.receipt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PrintResponseDto(
    @SerialName("receipt_id") val receiptId: String,
    val status: PrintStatus,
    @SerialName("created_at") val createdAt: String,
)
