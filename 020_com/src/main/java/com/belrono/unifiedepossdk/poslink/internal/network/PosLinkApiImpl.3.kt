package com.belrono.unifiedepossdk.poslink.internal.network

import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RetrievePaymentRequestResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class PosLinkApiImpl(
    private val httpClient: HttpClient
) : PosLinkApi {

    override suspend fun retrievePayment(paymentRequestId: String): RetrievePaymentRequestResponseDto = handlingToken { bearer ->
        httpClient.get(urlString = "/poslink/v1/payment-requests/$paymentRequestId") {
            headers {
                contentType(ContentType.Application.Json)
                append(HttpHeaders.Authorization, "Bearer $bearer")
            }
        }.body()
    }

    /**
     * consumeAsFlow is experimental, and the resulting flow can be collected only once.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun paymentRequestStateStream(paymentRequestId: String): Flow<PaymentRequestUpdateEvent> {
        return flow {
            handlingToken {
                // fetch the current state before connecting to the websocket
                val pendingValue = getPending(paymentRequestId)
                emit(
                    PaymentRequestUpdateEvent(
                        paymentRequestId = pendingValue.id,
                        paymentRequestState = paymentRequestStateFromStatus(pendingValue.status),
                        cause = null,
                    )
                )
                // A request that is already finished emits only this one event and the flow
                // completes without opening the socket.
                if (pendingValue.notFinished()) {
                    // Socket events go into this same flow after the initial state, so collectors
                    // always see the fetched state first.
                    updateSocket(paymentRequestId)
                        .consumeAsFlow()
                        .collect(this@flow)
                }
            }
        }.onEach { item ->
            val error = item.cause
            if (error == null) {
                //ignore
            } else {
                when (error) {
                    is PosLinkApi.RequestFailure -> throw error
                    is PosLinkApi.UnauthorizedRequestFailure -> error(error.message)
                    is PosLinkApi.PaymentNotFound -> Unit // ignore only on client we don't have response
                    is TokenUnauthorizedFailure -> error(error.message)
                    else -> throw error.mapToFailureClass(
                        finalFailure = null
                    )
                }
            }
        }
    }

    override suspend fun cancelPayment(paymentRequestId: String) {
        // the cancellation is confirmed only when the response echoes the CANCELLING status
        return handlingToken { bearer ->
            val body =
                httpClient.patch(urlString = "/poslink/v2/payment-requests/$paymentRequestId") {
                    headers {
                        contentType(ContentType.Application.Json)
                        append(HttpHeaders.Authorization, "Bearer $bearer")
                    }
                    setBody(
                        """
                        {
                          "status": "CANCELLING"
                        }
                        """.trimIndent()
                    )
                }.bodyAsText()
            // Both substrings are checked in the raw text rather than by parsing JSON; any other
            // response body, including an error body, is reported as PaymentAlreadyFinished.
            if (body.contains("updated_at") && body.contains("CANCELLING")) {
                return@handlingToken Unit
            }
            throw PosLinkApi.PaymentAlreadyFinished()
        }
    }

}
