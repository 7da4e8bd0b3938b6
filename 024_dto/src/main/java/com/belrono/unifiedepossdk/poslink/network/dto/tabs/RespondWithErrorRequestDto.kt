/*
 * Request body carrying a terminal id, a typed error code and a message.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.tabs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * message has no SerialName, so its JSON key stays message.
 */
@Serializable
internal data class RespondWithErrorRequestDto(
    @SerialName("terminal_id")
    val terminalId: String,
    @SerialName("error_code")
    val errorCode: TabErrorCodeDto,
    val message: String
)
