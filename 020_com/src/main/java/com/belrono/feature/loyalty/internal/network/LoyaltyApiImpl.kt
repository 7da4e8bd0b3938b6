/*
 * Implements LoyaltyApi over a Ktor HTTP client whose host is fixed at construction from
 * isProductionEnv. Every call builds a URL under the store's redemptions path, passes a matching
 * path template to httpClientProvider.httpRequestBuilder and decodes the response body. The write
 * calls (redeem, finalise, reverse) are POSTs that carry a JSON body and an Idempotency-Key
 * header; the two reads are plain GETs. All five run inside translatingErrors, so callers see
 * either a decoded result, a LoyaltyException or the original failure.
 *
 * Holds the loyalty redemption endpoint path and the idempotency header name used by the loyalty
 * network client.
 */
package com.belrono.feature.loyalty.internal.network

import com.github.michaelbull.result.get
import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.throwIf
import com.belrono.feature.loyalty.FinaliseRedemptionRequestDto
import com.belrono.feature.loyalty.LoyaltyApi
import com.belrono.feature.loyalty.LoyaltyErrorDto
import com.belrono.feature.loyalty.LoyaltyException
import com.belrono.feature.loyalty.RedemptionDto
import com.belrono.feature.loyalty.RedemptionRequestDto
import com.belrono.feature.loyalty.RedemptionsDto
import com.belrono.feature.loyalty.ReverseRedemptionRequestDto
import com.belrono.network.httpclient.HttpClientProvider
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart
import java.util.concurrent.CancellationException

/**
 * The ":store_id" segment marks where the store identifier goes.
 */
private const val REDEMPTIONS_TEMPLATE = "/poslink/v1/stores/:store_id/loyalty/redemptions"
private const val IDEMPOTENCY_KEY_HEADER = "Idempotency-Key"

// Builds the redemptions path with the store id encoded as a single path segment.
private fun redemptionsPath(storeId: String): String =
    "/poslink/v1/stores/" + storeId.encodeURLPathPart() + "/loyalty/redemptions"

internal class LoyaltyApiImpl(
    private val httpClientProvider: HttpClientProvider,
    isProductionEnv: Boolean,
) : LoyaltyApi {

    /**
     * The host is chosen once here, so an instance stays bound to one environment for its
     * lifetime.
     */
    private val httpClient = httpClientProvider.provide(
        if (isProductionEnv) "api.payments.example" else "api.payments-test.example",
    )

    override suspend fun redeem(
        storeId: String,
        idempotencyKey: String,
        request: RedemptionRequestDto,
    ): RedemptionDto = translatingErrors {
        httpClient.post(redemptionsPath(storeId)) {
            // The constant template is passed rather than the concrete URL, so store and
            // redemption ids never reach this call.
            httpClientProvider.httpRequestBuilder(this, PATH_REDEMPTIONS)
            // The caller's key is sent unchanged; this class neither creates nor remembers keys.
            headers { append(HEADER_IDEMPOTENCY_KEY, idempotencyKey) }
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body<RedemptionDto>()
    }

    override suspend fun finaliseRedemption(
        storeId: String,
        redemptionId: String,
        idempotencyKey: String,
        request: FinaliseRedemptionRequestDto,
    ): RedemptionDto = translatingErrors {
        // The id is encoded as a single path segment, so an id such as "a/b" is sent as "a%2Fb"
        // and cannot add path levels.
        httpClient.post("${redemptionsPath(storeId)}/${redemptionId.encodeURLPathPart()}/finalisation") {
            httpClientProvider.httpRequestBuilder(this, PATH_FINALISATION)
            headers { append(HEADER_IDEMPOTENCY_KEY, idempotencyKey) }
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body<RedemptionDto>()
    }

    override suspend fun reverseRedemption(
        storeId: String,
        redemptionId: String,
        idempotencyKey: String,
        request: ReverseRedemptionRequestDto,
    ): RedemptionDto = translatingErrors {
        // Same shape as finalisation, differing only in the trailing segment, template and body
        // type.
        httpClient.post("${redemptionsPath(storeId)}/${redemptionId.encodeURLPathPart()}/reversal") {
            httpClientProvider.httpRequestBuilder(this, PATH_REVERSAL)
            headers { append(HEADER_IDEMPOTENCY_KEY, idempotencyKey) }
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body<RedemptionDto>()
    }

    override suspend fun getRedemption(
        storeId: String,
        redemptionId: String,
    ): RedemptionDto = translatingErrors {
        // A read, so no body, content type or idempotency key is sent.
        httpClient.get("${redemptionsPath(storeId)}/${redemptionId.encodeURLPathPart()}") {
            httpClientProvider.httpRequestBuilder(this, PATH_REDEMPTION)
        }.body<RedemptionDto>()
    }

    override suspend fun getRedemptionsForBasket(
        storeId: String,
        basketReference: String,
    ): List<RedemptionDto> = translatingErrors {
        httpClient.get(redemptionsPath(storeId)) {
            httpClientProvider.httpRequestBuilder(this, PATH_REDEMPTIONS)
            // The reference goes in the query string. The server wraps results in RedemptionsDto,
            // and only its list is returned.
            url { parameters.append("basket_reference", basketReference) }
        }.body<RedemptionsDto>().redemptions
    }

    // Converts the error body of a failed response into a typed [LoyaltyException]; failures that are
    // not response errors, or whose body can't be parsed, are rethrown as-is.
    private suspend fun <T> translatingErrors(block: suspend () -> T): T =
        runSuspendCatching { block() }
            .throwIf { it is CancellationException }
            .getOrElse { throwable ->
                val ktorException = throwable as? ResponseException ?: throw throwable
                // Reading the error body can itself fail; in that case the original throwable is
                // rethrown rather than the parse error, and cancellation is never swallowed.
                val errorDto = runSuspendCatching {
                    ktorException.response.body<LoyaltyErrorDto>()
                }
                    .throwIf { it is CancellationException }
                    .get() ?: throw throwable
                // Thrown only when a ResponseException's body decoded as LoyaltyErrorDto.
                throw LoyaltyException(errorDto)
            }

    /**
     * These are route templates with :store_id and :redemption_id placeholders, not request URLs.
     */
    private companion object {
        const val HEADER_IDEMPOTENCY_KEY = "Idempotency-Key"
        const val PATH_REDEMPTIONS = "/poslink/v1/stores/:store_id/loyalty/redemptions"
        const val PATH_REDEMPTION = "/poslink/v1/stores/:store_id/loyalty/redemptions/:redemption_id"
        const val PATH_FINALISATION = "/poslink/v1/stores/:store_id/loyalty/redemptions/:redemption_id/finalisation"
        const val PATH_REVERSAL = "/poslink/v1/stores/:store_id/loyalty/redemptions/:redemption_id/reversal"
    }
}
