/*
 * Sends refund requests to the PosLink cloud over the injected Ktor client, carrying a bearer
 * token and an idempotency key. A 202 reply maps to no result; any other reply is read as a refund
 * response. Tokens come from the two injected suspend lambdas, M2M first, with the user token as
 * the fallback. No state is shared between calls beyond those constructor dependencies.
 */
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

/**
 * PosLink cloud API implementation: posting refunds, reading refund responses, and
 * fetching the M2M or user tokens with a fallback when the token cannot be refreshed.
 */
internal class PosLinkCloudApiImpl(
    private val getUserToken: suspend (forceRefresh: Boolean) -> Result<String, Throwable>,
    private val getM2mToken: suspend (forceRefresh: Boolean) -> Result<String, Throwable>,
    private val httpClient: HttpClient,
) : PosLinkCloudApi {

    private suspend fun postRefund(
        refundPaymentRequestDto: RefundPaymentRequestDto,
        idempotencyKey: String,
        token: String,
    ): HttpResponse {
        return httpClient.post("/poslink/v2/refunds") {
            headers {
                contentType(ContentType.Application.Json)
                append("Authorization", "Bearer $token")
                // Sending the same key when repeating a refund lets the server treat it as the
                // same request rather than a new one.
                append("Idempotency-Key", idempotencyKey)
            }
            setBody(refundPaymentRequestDto)
        }
    }

    // A 202 Accepted means the refund is still pending, so there is no processed result yet.
    private suspend fun HttpResponse.processedRefundOrNull(): RefundPaymentResponseDto? {
        return if (status == HttpStatusCode.Accepted) { null } else {
            // Every status other than 202 is decoded into the DTO, error statuses included; the
            // nullable type allows a null body.
            body<RefundPaymentResponseDto?>()
        }
    }

    // Prefers the M2M token; falls back to the user token only when the M2M token cannot be refreshed.
    private suspend fun getBestTokenAvailableOrThrow(forceRefresh: Boolean): String {
        // The same forceRefresh flag goes to the fallback. Any error other than
        // TokenNotRefreshableException, such as a network failure, is rethrown.
        return getM2mToken(forceRefresh).getOrElse { error ->
            when (error) {
                is TokenNotRefreshableException -> getValidUserTokenOrThrow(forceRefresh)
                else -> throw error
            }
        }
    }

    private suspend fun getValidUserTokenOrThrow(forceRefresh: Boolean): String {
        // getOrThrow throws the Throwable held by an Err result as it is.
        return getUserToken(forceRefresh).getOrThrow()
    }

    /**
     * With no else branch, a new ConfigKeyValue subtype needs its own pair here. PayAtTable maps
     * to "PAT_ENABLED" and its value's toString().
     */
    private fun ConfigKeyValue.toKeyValueStrings(): Pair<String, String> =
        when (this) {
            is ConfigKeyValue.PayAtTable -> "PAT_ENABLED" to value.toString()
        }

}
