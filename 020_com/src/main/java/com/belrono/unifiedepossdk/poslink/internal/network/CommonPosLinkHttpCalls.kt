/*
 * Ktor client extension calls for the POS link payment-request API: cancelling a request by PATCH,
 * creating one by POST, and streaming its updates over server-sent events. Each call sets a JSON
 * content type and adds a bearer Authorization header only when a token is given. Creation decodes
 * the response body into a DTO. Cancellation inspects the raw response text and throws when it
 * does not confirm the change. Updates come as a cold flow that opens the SSE session only when
 * collected.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.logger
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.DiffPaymentRequestResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RetrievePaymentRequestResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.sse.sse
import io.ktor.client.request.headers
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.time.Duration.Companion.seconds

/**
 * Query parameter name for the optional local id sent with the create call.
 */
private const val LOCAL_PAYMENT_REQUEST_ID = "local_payment_request_id"

internal suspend fun HttpClient.cancelPaymentCall(
    paymentRequestId: String,
    token: String?
) {
    // The body is literal JSON text that asks the server to move the request to CANCELLING.
    val httpResponse = patch("/poslink/v2/payment-requests/$paymentRequestId") {
        headers {
            contentType(ContentType.Application.Json)
            token?.let {
                append(HttpHeaders.Authorization, "Bearer $token")
            }
        }
        setBody(
            """
            {
              "status": "CANCELLING"
            }
            """.trimIndent()
        )
    }
    val bodyText = httpResponse.bodyAsText()
    // Only a response carrying the updated CANCELLING status means the cancellation was accepted
    if (!(bodyText.contains("updated_at") && bodyText.contains("CANCELLING"))) {
        // Any other body, including an error response, surfaces to the caller as this exception.
        throw CommonPosLinkApi.PaymentAlreadyFinished()
    }
}

internal suspend fun HttpClient.makePaymentCall(
    idempotencyKey: String,
    createPaymentRequestDto: CreatePaymentRequestDto,
    token: String?,
    localPaymentRequestId: String?
): CreatePaymentResponseDto {
    return post("/poslink/v3/payment-requests") {
        // When no local id is given, the URL carries no query parameter.
        localPaymentRequestId?.let {
            url {
                parameters.append(
                    name = LOCAL_PAYMENT_REQUEST_ID,
                    value = localPaymentRequestId
                )
            }
        }
        headers {
            contentType(ContentType.Application.Json)
            token?.let { append(HttpHeaders.Authorization, "Bearer $token") }
            // The caller's key is sent unchanged, so a retry with the same key repeats the same
            // header.
            append("Idempotency-Key", idempotencyKey)
        }
        setBody(createPaymentRequestDto)
    }.body()
}

internal fun HttpClient.paymentRequestUpdateEvents(
    path: String,
    json: Json,
    token: String?
): Flow<PaymentRequestUpdateEvent> = flow {
    // Nothing connects until the flow is collected, and each collection opens its own session.
    sse(
        path = path,
        request = {
            headers {
                contentType(ContentType.Application.Json)
                token?.let {
                    append(HttpHeaders.Authorization, "Bearer $it")
                }
            }
        },
        reconnectionTime = 1.seconds
    ) {
        incoming
            .map {
                // The SSE event name picks the DTO to decode. A missing data field makes
                // requireNotNull throw, which ends the flow. Unknown names map to null and are
                // dropped by filterNotNull.
                when (it.event) {
                    "full" -> PaymentRequestUpdateEvent.FullObject(
                        json.decodeFromString<RetrievePaymentRequestResponseDto>(requireNotNull(it.data))
                    )

                    "diff" -> PaymentRequestUpdateEvent.Diff(
                        json.decodeFromString<DiffPaymentRequestResponseDto>(requireNotNull(it.data))
                    )

                    else -> {
                        logger.i("SSE event type not supported: ${it.event}")
                        null
                    }
                }
            }
            .filterNotNull()
            .let { emitAll(it) }
    }
}
