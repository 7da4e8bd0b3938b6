/*
 * Defines a lazy flow of tab event envelopes. Collecting it collects the source SSE flow through
 * the parsing collector.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import io.ktor.sse.ServerSentEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class TabEventStreamMapNotNullFlow(
    private val source: Flow<ServerSentEvent>,
    private val impl: PosLinkCloudApiImpl,
) : Flow<TabStreamMessage.EventEnvelope> {
    override suspend fun collect(collector: FlowCollector<TabStreamMessage.EventEnvelope>) {
        // A new collector wraps the caller's collector on every collect call.
        source.collect(TabEventStreamMapNotNullCollector(collector, impl))
    }
}
