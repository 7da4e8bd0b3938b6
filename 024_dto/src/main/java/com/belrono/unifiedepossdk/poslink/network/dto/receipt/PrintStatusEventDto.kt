/*
 * Holds a decoded print-status update for a receipt; statusReason accepts a JSON null, and
 * updatedAt stays an unparsed string.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.receipt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PrintStatusEventDto(
    @SerialName("receipt_id") val receiptId: String,
    val status: PrintStatusDto,
    @SerialName("status_reason") val statusReason: PrintStatusReasonDto?,
    @SerialName("updated_at") val updatedAt: String,
)
