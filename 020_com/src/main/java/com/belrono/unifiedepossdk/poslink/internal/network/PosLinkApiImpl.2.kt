package com.belrono.unifiedepossdk.poslink.internal.network

import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.get
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.CreatePaymentResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundExceptionResponseV2
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentRequestDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Request paths are relative, so the given client must carry the base URL.
 */
class PosLinkApiImpl(
    private val httpClient: HttpClient,
) : PosLinkApi {

    override suspend fun makePayment(
        createPaymentRequestDto: CreatePaymentRequestDto,
        idempotencyKey: String,
    ): CreatePaymentResponseDto = handlingToken { token ->
        httpClient
            .post("/poslink/v3/payment-requests") {
                headers {
                    contentType(ContentType.Application.Json)
                    append("Authorization", "Bearer $token")
                    // The caller's key is sent unchanged; reusing it when retrying the same
                    // payment lets the server treat the retry as a repeat, not a new charge.
                    append("Idempotency-Key", idempotencyKey)
                }
                setBody(createPaymentRequestDto)
            }
            .body<CreatePaymentResponseDto>()
    }

    override suspend fun refundPayment(
        refundPaymentRequestDto: RefundPaymentRequestDto,
        idempotencyKey: String,
    ): RefundApiResult =
        try {
            handlingToken { token ->
                RefundApiResult.Processed(
                    refundRetryingWhilePending(
                        refundPaymentRequestDto,
                        idempotencyKey,
                        token
                    )
                )
            }
        } catch (e: ResponseException) {
            // Any ResponseException raised inside the block, including one from token handling,
            // becomes a Rejected result when its body decodes as a refund error; otherwise it is
            // rethrown. Other exceptions propagate unchanged.
            e.toRefundRejectionOrThrow()
        }

    /**
     * Decodes the response body as a [RefundExceptionResponseV2] and wraps it in a
     * [RefundApiResult.Rejected]. Cancellation propagates; if the body cannot be decoded,
     * the original [ResponseException] is thrown.
     */
    private suspend fun ResponseException.toRefundRejectionOrThrow(): RefundApiResult.Rejected {
        val error = runSuspendCatching { response.body<RefundExceptionResponseV2>() }.get()
            ?: throw this
        return RefundApiResult.Rejected(error)
    }

}
