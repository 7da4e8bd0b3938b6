/*
 * Tab stream items: Connected once per session, then decoded events with their optional SSE id and
 * retry.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.tabs.TabEvent

internal sealed interface TabStreamMessage {
    data object Connected : TabStreamMessage

    data class EventEnvelope(
        val event: TabEvent,
        val id: String?,
        val retryMs: Long?,
    ) : TabStreamMessage
}
