/*
 * Holds the decoded terminals list and delegates List to it, so callers can index or iterate the
 * response directly.
 */
package com.belrono.unifiedepossdk.internal.poslink.network.dto

import com.belrono.unifiedepossdk.poslink.models.Terminal
import kotlinx.serialization.Serializable

@Serializable
internal data class TerminalsResponseDto(
    val terminals: List<Terminal>
) : List<Terminal> by terminals
