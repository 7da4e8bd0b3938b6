/*
 * Calls the POS link REST endpoints for stores, terminals and payment requests through one Ktor
 * client made for the configured host. Each public call runs inside handlingToken. That helper
 * gets a token from the auth object, refreshing it if needed, and passes the token to a lambda
 * that sends it as a Bearer header. If the request fails with a 401 client error, the whole lambda
 * runs once more with a forced refresh. Responses are decoded into DTOs, except cancellation,
 * which checks the raw response text.
 */
package com.belrono.unifiedepossdk.internal.poslink.network

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.auth.commons.TokenRefreshFailure
import com.belrono.auth.ui.TeyaAuth
import com.belrono.unifiedepossdk.internal.poslink.commons.tokenRefreshingIfNeededKtx
import com.belrono.unifiedepossdk.internal.poslink.network.dto.CreatePaymentRequestDto
import com.belrono.unifiedepossdk.internal.poslink.network.dto.CreatePaymentResponseDto
import com.belrono.unifiedepossdk.internal.poslink.network.dto.RetrievePaymentRequestResponseDto
import com.belrono.unifiedepossdk.internal.poslink.network.dto.StoresResponseDto
import com.belrono.unifiedepossdk.internal.poslink.network.dto.TerminalsResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

internal class PosLinkApiImpl(
    private val teyaAuth: TeyaAuth,
    teyaApiHostUrl: String,
    httpClientProvider: HttpClientProvider,
) : PosLinkApi {
    /**
     * Built once per instance from the provider and shared by every call below.
     */
    private val httpClient = httpClientProvider.provide(teyaApiHostUrl)

    override suspend fun storesList(): StoresResponseDto = handlingToken {
        val response = httpClient.get("/poslink/v1/stores") {
            contentType(ContentType.Application.Json)
            headers {
                // `it` is the token passed in by handlingToken. On a 401 retry this whole block
                // runs again, so the header carries the refreshed token.
                append(HttpHeaders.Authorization, "Bearer $it")
            }
        }
        response.body<StoresResponseDto>()
    }

    override suspend fun terminalsList(storeId: String): TerminalsResponseDto =
        handlingToken {
            val response = httpClient.get("/poslink/v1/stores/$storeId/terminals") {
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $it")
                }
            }
            response.body<TerminalsResponseDto>()
        }

    override suspend fun makePayment(createPaymentRequestDto: CreatePaymentRequestDto): CreatePaymentResponseDto =
        handlingToken {
            val response = httpClient.post("/poslink/v1/payment-requests") {
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $it")
                }
                // The DTO object goes into the body as is, so how it is written as JSON depends on
                // how the provided client is set up.
                setBody(
                    createPaymentRequestDto
                )
            }
            response.body<CreatePaymentResponseDto>()
        }

    override suspend fun retrievePayment(paymentRequestId: String): RetrievePaymentRequestResponseDto =
        handlingToken {
            val response =
                httpClient.get("/poslink/v1/payment-requests/$paymentRequestId") {
                    contentType(ContentType.Application.Json)
                    headers {
                        append(HttpHeaders.Authorization, "Bearer $it")
                    }
                }
            response.body<RetrievePaymentRequestResponseDto>()
        }

    override suspend fun cancelPayment(paymentRequestId: String) = handlingToken {
        val response =
            httpClient.patch("/poslink/v2/payment-requests/$paymentRequestId") {
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $it")
                }
                setBody(
                    """
                        {
                          "status": "CANCELLING"
                        }
                    """.trimIndent()
                )
            }
        val responseText = response.bodyAsText()
        // Acceptance is judged by substrings: the body must contain both "updated_at" and
        // "CANCELLING". Any other body raises PaymentAlreadyFinished. On success the function
        // returns Unit.
        if (responseText.contains("updated_at") && responseText.contains("CANCELLING")) {
            // cancellation accepted by the server
        } else {
            throw PosLinkApi.PaymentAlreadyFinished()
        }
    }

    /**
     * forceRefresh is false on the first attempt and true only on the recursive retry, which
     * limits each call to at most two requests.
     */
    private suspend fun <T> handlingToken(
        forceRefresh: Boolean = false,
        makeCall: suspend (token: String) -> T,
    ): T {
        // A token failure is thrown here, before any request, and is outside the catching block
        // below, so it never triggers the retry.
        val validToken = getValidTokenOrThrow(forceRefresh)

        // runSuspendCatching turns exceptions from the call into an Err result but lets coroutine
        // cancellation propagate.
        return runSuspendCatching {
            makeCall(validToken)
        }.getOrElse {
            // Trace: the first attempt gets a 401, forceRefresh is false, so it recurses with
            // true, fetches a new token and reruns the lambda. A second 401 becomes
            // TokenRefreshException(AuthRequired). Other errors are rethrown unchanged.
            if (it is ClientRequestException && it.response.status == HttpStatusCode.Unauthorized) {
                if (forceRefresh) {
                    throw PosLinkApi.TokenRefreshException(TokenRefreshFailure.AuthRequired)
                }
                // retry once with a freshly refreshed token
                return handlingToken(forceRefresh = true, makeCall = makeCall)
            } else {
                throw it
            }
        }
    }

    /**
     * Unwraps the auth Result into a plain token, or throws a TokenRefreshException that carries
     * the auth error.
     */
    private suspend fun getValidTokenOrThrow(forceRefresh: Boolean): String =
        when (val result = teyaAuth.tokenRefreshingIfNeededKtx(forceRefresh)) {
            is Err -> throw PosLinkApi.TokenRefreshException(result.error)
            is Ok -> result.value
        }
}
