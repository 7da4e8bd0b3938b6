/*
 * Decodes the JSON data of each server-sent event into a PrintStatusEventDto, using the impl's
 * shared json instance, and emits it downstream. Each incoming event yields exactly one outgoing
 * event.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.receipt.PrintStatusEventDto
import io.ktor.sse.ServerSentEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that bridges upstream ServerSentEvent stream events into PrintStatusEventDto.
 */
internal class PosLinkApiImplPrintStatusStreamMapCollector(
    private val downstream: FlowCollector<PrintStatusEventDto>,
    private val impl: PosLinkApiImpl
) : FlowCollector<ServerSentEvent> {

    override suspend fun emit(value: ServerSentEvent) {
        // An event with null data throws IllegalArgumentException, which ends the whole collection
        // instead of skipping that event.
        val jsonBody = requireNotNull(value.data)
        // A body that does not decode also throws out of emit and stops the stream.
        val event = impl.httpClientProvider.json.decodeFromString(
            PrintStatusEventDto.serializer(),
            jsonBody
        )
        downstream.emit(event)
    }
}
