/*
 * Decodes a terminal from snake_case JSON keys and exposes it through the Terminal interface.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.setup

import com.belrono.unifiedepossdk.poslink.models.Terminal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each of the three keys must be present, because none has a default value.
 */
@Serializable
internal data class SerializableTerminal(
    @SerialName("terminal_id") override val id: String,
    @SerialName("terminal_name") override val name: String,
    @SerialName("serial_number") override val serialNumber: String,
) : Terminal
