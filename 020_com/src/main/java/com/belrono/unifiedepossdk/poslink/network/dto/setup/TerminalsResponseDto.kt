/*
 * Decodes the terminals key and serves as that list through delegation.
 */
package com.belrono.unifiedepossdk.poslink.network.dto.setup

import kotlinx.serialization.Serializable

@Serializable
internal data class TerminalsResponseDto(
    val terminals: List<SerializableTerminal>,
) : List<SerializableTerminal> by terminals
