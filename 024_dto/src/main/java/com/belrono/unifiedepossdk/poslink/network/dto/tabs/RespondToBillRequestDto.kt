/*
 * Request body pairing a terminal id with a tab total and an optional print model, sent under
 * snake_case JSON keys.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintModelDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers may leave out printModel, since it defaults to null.
 */
@Serializable
internal data class RespondToBillRequestDto(
    @SerialName("terminal_id")
    val terminalId: String,
    @SerialName("total_amount")
    val totalAmount: TabAmountDto,
    @SerialName("print_model")
    val printModel: PrintModelDto? = null
)
