/*
 * Request body for responding to a bill; each property maps to a snake_case JSON key.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintModelDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only printModel has a default, so it may be left out when constructing or decoding.
 */
@Serializable
internal data class RespondToBillRequestDto(
    @SerialName("terminal_id") val terminalId: String,
    @SerialName("total_amount") val totalAmount: TabAmountDto,
    @SerialName("print_model") val printModel: PrintModelDto? = null,
)
