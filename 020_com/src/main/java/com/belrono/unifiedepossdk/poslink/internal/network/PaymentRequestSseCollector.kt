/*
 * Streams server-sent updates for one payment request into a caller's flow collector. An SSE
 * session is opened with the given bearer token. Each "full" event is decoded as a complete
 * payment request and each "diff" event as a partial change, and both are passed on as update
 * events. The call suspends while it forwards them, so it holds the caller's coroutine until the
 * stream ends or an error is thrown.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.DiffPaymentRequestResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RetrievePaymentRequestResponseDto
import io.ktor.client.plugins.sse.sse
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlin.time.Duration.Companion.seconds

internal suspend fun PosLinkApiImpl.collectPaymentRequestSse(
    paymentRequestId: String,
    collector: FlowCollector<PaymentRequestUpdateEvent>,
    token: String,
) {
    val url = "/poslink/v3/payment-requests/$paymentRequestId"
    // The session uses a one-second reconnection time.
    sseHttpClient.sse(
        path = url,
        request = {
            contentType(ContentType.Application.Json)
            headers { append("Authorization", "Bearer $token") }
        },
        reconnectionTime = 1.seconds,
    ) {
        // A "full" or "diff" event with no data fails requireNotNull, which throws and ends the
        // stream. Other event types are logged and mapped to null, which filterNotNull then drops.
        incoming
            .map { event ->
                when (event.event) {
                    "full" ->
                        PaymentRequestUpdateEvent.FullObject(
                            httpClientProvider.json.decodeFromString(
                                RetrievePaymentRequestResponseDto.serializer(),
                                requireNotNull(event.data),
                            ),
                        )

                    "diff" ->
                        PaymentRequestUpdateEvent.Diff(
                            httpClientProvider.json.decodeFromString(
                                DiffPaymentRequestResponseDto.serializer(),
                                requireNotNull(event.data),
                            ),
                        )

                    else -> {
                        logger.i("SSE event type not supported: ${event.event}")
                        null
                    }
                }
            }
            .filterNotNull()
            .also { collector.emitAll(it) }
    }
}
