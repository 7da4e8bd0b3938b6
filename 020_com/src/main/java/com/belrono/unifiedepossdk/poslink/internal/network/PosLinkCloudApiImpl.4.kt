/*
 * Calls the PosLink cloud API through a shared Ktor client, running refunds and payment-request
 * lookups inside handlingToken, which supplies the token each call uses. A successful refund is
 * wrapped as Processed. A ResponseException is turned into Rejected when its body parses as a
 * refund error; otherwise the exception propagates.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.get
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundExceptionResponseV2
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RetrievePaymentRequestResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType

internal class PosLinkCloudApiImpl(
    private val httpClient: HttpClient,
) : PosLinkCloudApi {

    override suspend fun refundPayment(
        refundPaymentRequestDto: RefundPaymentRequestDto,
        idempotencyKey: String,
    ): RefundApiResult = try {
        handlingToken { token ->
            RefundApiResult.Processed(
                refundRetryingWhilePending(
                    refundPaymentRequestDto = refundPaymentRequestDto,
                    idempotencyKey = idempotencyKey,
                    token = token,
                ),
            )
        }
    } catch (e: ResponseException) {
        // Only a ResponseException escaping handlingToken lands here; every other exception type
        // reaches the caller unchanged.
        e.toRefundRejectionOrThrow()
    }

    /**
     * Reads the error body as a [RefundExceptionResponseV2] and maps it to a
     * [RefundApiResult.Rejected]. Cancellation is rethrown; if the body can't be read,
     * the original exception is rethrown.
     */
    private suspend fun ResponseException.toRefundRejectionOrThrow(): RefundApiResult.Rejected {
        val rejection = runSuspendCatching { response.body<RefundExceptionResponseV2>() }
        // get() returns null when the read failed, so the parsing error is discarded and the
        // original ResponseException is what the caller sees.
        return RefundApiResult.Rejected(rejection.get() ?: throw this)
    }

    override suspend fun retrievePayment(
        paymentRequestId: String,
    ): RetrievePaymentRequestResponseDto {
        // Unlike refundPayment, a ResponseException here is not caught and reaches the caller.
        // body() deserializes into the declared return type.
        return handlingToken { token ->
            httpClient.get("/poslink/v1/payment-requests/$paymentRequestId") {
                headers {
                    contentType(ContentType.Application.Json)
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
            }.body()
        }
    }
}
