package com.belrono.unifiedepossdk.poslink.network.dto.receipt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Print request with terminal and store IDs and the receipt model.
 *
 * @property terminalId the target terminal identifier
 * @property storeId the store identifier
 * @property printModel the receipt model
 */
@Serializable
internal data class PrintRequestDto(
    @SerialName("terminal_id") val terminalId: String,
    @SerialName("store_id") val storeId: String,
    @SerialName("print_model") val printModel: PrintModelDto
)
