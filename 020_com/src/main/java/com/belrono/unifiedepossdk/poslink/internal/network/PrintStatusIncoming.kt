/*
 * Forwards a print-status SSE session's incoming events to the caller's collector, converting each
 * one with mapPrintStatusEvents and dropping any that convert to null.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintStatusEventDto
import io.ktor.client.plugins.sse.ClientSSESession
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun PosLinkApiImpl.collectIncomingPrintStatus(
    session: ClientSSESession,
    collector: FlowCollector<PrintStatusEventDto>,
) {
    // emitAll suspends until the incoming flow ends.
    collector.emitAll(
        session.incoming
            .mapPrintStatusEvents(this)
            .filterNotNull()
    )
}
