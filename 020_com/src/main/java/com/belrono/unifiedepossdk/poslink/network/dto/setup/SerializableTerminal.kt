/*
 * Decodes one terminal entry from snake_case JSON keys into the Terminal model. When the local key
 * is absent, local defaults to null.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.setup

import com.belrono.unifiedepossdk.poslink.models.Terminal
import com.belrono.unifiedepossdk.poslink.network.dto.local.SerializableLocalPresence
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SerializableTerminal(
    @SerialName("terminal_id")
    override val id: String,
    @SerialName("terminal_name")
    override val name: String,
    @SerialName("serial_number")
    override val serialNumber: String,
    @SerialName("local")
    val local: SerializableLocalPresence? = null,
) : Terminal {
    /**
     * An empty companion lets other code attach extension functions to
     * SerializableTerminal.Companion.
     */
    companion object
}
