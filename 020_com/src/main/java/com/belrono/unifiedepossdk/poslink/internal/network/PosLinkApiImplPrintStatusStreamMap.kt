/*
 * Turns a flow of server-sent events into a flow of print status events without flow operators.
 * Collecting it collects the upstream and hands each event to a collector that decodes it and
 * forwards it.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintStatusEventDto
import io.ktor.sse.ServerSentEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator that maps an upstream Flow<ServerSentEvent> to Flow<PrintStatusEventDto>.
 */
internal class PosLinkApiImplPrintStatusStreamMap(
    private val upstream: Flow<ServerSentEvent>,
    private val impl: PosLinkApiImpl
) : Flow<PrintStatusEventDto> {

    override suspend fun collect(collector: FlowCollector<PrintStatusEventDto>) {
        // Upstream is collected again on every collect call, so each collector runs its own
        // upstream collection.
        upstream.collect(PosLinkApiImplPrintStatusStreamMapCollector(collector, impl))
    }
}
