package com.belrono.unifiedepossdk.poslink.internal.network

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.getOrThrow
import com.belrono.auth.commons.token.TokenNotRefreshableException
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.coroutines.delay

internal class PosLinkApiImpl(
    private val getUserToken: suspend (Boolean) -> Result<String, Throwable>,
    private val getM2mToken: suspend (Boolean) -> Result<String, Throwable>,
    private val httpClient: HttpClient,
) : PosLinkApi {

    // Posts the refund again while it is still pending; the last attempt's body is returned as is.
    private suspend fun refundRetryingWhilePending(
        refundPaymentRequestDto: RefundPaymentRequestDto,
        idempotencyKey: String,
        token: String,
    ): RefundPaymentResponseDto {
        // At most three posts are sent: two in this loop, then a final one. Each retry follows a
        // REFUND_PENDING_RETRY_DELAY wait, so two pending replies add two delays.
        repeat(times = 2) {
            val httpResponse = postRefund(refundPaymentRequestDto, idempotencyKey, token)
            val processedRefund = processedRefundOrNull(httpResponse)

            // A non-202 reply that still says PENDING is retried as well.
            if (processedRefund != null && processedRefund.status != RefundPaymentResponseDto.Status.PENDING) {
                return processedRefund
            }

            delay(REFUND_PENDING_RETRY_DELAY)
        }

        // The last attempt's body is returned whatever its status, so a refund may still come back
        // pending.
        return postRefund(refundPaymentRequestDto, idempotencyKey, token).body()
    }

    private suspend fun postRefund(
        refundPaymentRequestDto: RefundPaymentRequestDto,
        idempotencyKey: String,
        token: String,
    ): HttpResponse = httpClient.post("/poslink/v2/refunds") {
        headers {
            contentType(ContentType.Application.Json)
            append("Authorization", "Bearer $token")
            // Every attempt reuses the same idempotency key, so the repeated posts name the same
            // refund.
            append("Idempotency-Key", idempotencyKey)
        }
        setBody(refundPaymentRequestDto)
    }

    // A 202 Accepted response means the refund is still being processed.
    private suspend fun processedRefundOrNull(httpResponse: HttpResponse): RefundPaymentResponseDto? =
        if (httpResponse.status != HttpStatusCode.Accepted) httpResponse.body() else null

    /**
     * The M2M token is tried first. Only TokenNotRefreshableException falls back to the user
     * token, and any other error is rethrown.
     */
    private suspend fun getBestTokenAvailableOrThrow(forceRefresh: Boolean): String =
        getM2mToken(forceRefresh).getOrElse { error ->
            if (error !is TokenNotRefreshableException) throw error

            getValidUserTokenOrThrow(forceRefresh)
        }

    private suspend fun getValidUserTokenOrThrow(forceRefresh: Boolean): String =
        getUserToken(forceRefresh).getOrThrow()

    private fun ConfigKeyValue.toKeyValueStrings(): Pair<String, String> = when (this) {
        is ConfigKeyValue.PayAtTable -> "PAT_ENABLED" to value.toString()
    }
}
