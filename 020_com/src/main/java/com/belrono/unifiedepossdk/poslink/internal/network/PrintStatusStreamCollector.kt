/*
 * Adapts an untyped collector of server-sent events into a typed stream of print status events.
 * Each event's data field is decoded as JSON and forwarded downstream.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintStatusEventDto

import io.ktor.sse.ServerSentEvent

import kotlinx.coroutines.flow.FlowCollector

internal class PrintStatusStreamCollector<T>(
    val downstream: FlowCollector<PrintStatusEventDto>,
    val impl: PosLinkCloudApiImpl
) : FlowCollector<Any> {
    /**
     * Throws if the value is not a ServerSentEvent or if its data is null.
     */
    override suspend fun emit(value: Any) {
        impl.httpClientProvider.json.decodeFromString<PrintStatusEventDto>(
            requireNotNull(
                (value as ServerSentEvent).data
            )
        ).let {
            downstream.emit(it)
        }
    }
}
