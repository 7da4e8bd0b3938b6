/*
 * Runs cloud API calls with an access token and retries once with a refreshed token after a 401.
 * It also re-posts a refund under the same idempotency key while the service reports it as
 * pending. Both helpers are private and share no state beyond the attempt constant.
 */
package com.belrono.unifiedepossdk.poslink.internal.network

import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.throwIf
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentRequestDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentResponseDto
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.RefundPaymentResponseDto.Status
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.sse.SSEClientException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

internal class PosLinkCloudApiImpl : PosLinkCloudApi {

    companion object {
        /**
         * With a value of 2, up to two attempts can return early, and a third post is then
         * returned unconditionally, so at most three posts are made.
         */
        private const val REFUND_PENDING_ATTEMPT_COUNT = 2
    }

    // Runs the call with the best available token; on a 401 it retries once with a refreshed token.
    private suspend fun <T : Any> handlingToken(
        forceRefresh: Boolean = false,
        makeCall: suspend (String) -> T,
    ): T {
        val token = getBestTokenAvailableOrThrow(forceRefresh)
        return runSuspendCatching {
            makeCall(token)
        }.throwIf {
            // Cancellation is rethrown instead of being handled as a failure, so a cancelled
            // coroutine is never retried.
            it is CancellationException
        }.getOrElse { throwable: Throwable ->
            val is401Normal = throwable is ClientRequestException &&
                throwable.response.status == HttpStatusCode.Unauthorized
            // An SSE failure may carry no response, and a null status counts as not a 401.
            val is401Sse = throwable is SSEClientException &&
                throwable.response?.status == HttpStatusCode.Unauthorized

            val is401 = is401Normal || is401Sse
            // forceRefresh also guards the recursion: the nested call passes true, so a second 401
            // is rethrown and the retry never goes deeper than one level.
            if (is401 && !forceRefresh) {
                handlingToken(forceRefresh = true, makeCall = makeCall)
            } else {
                throw throwable
            }
        }
    }

    // Posts the refund again while it is still pending; the final attempt's body is returned as-is.
    private suspend fun refundRetryingWhilePending(
        refundPaymentRequestDto: RefundPaymentRequestDto,
        idempotencyKey: String,
        token: String,
    ): RefundPaymentResponseDto {
        repeat(REFUND_PENDING_ATTEMPT_COUNT) {
            val refundHttpResponse = postRefund(refundPaymentRequestDto, idempotencyKey, token)
            val refundResponse = refundHttpResponse.processedRefundOrNull()
            // A null result and a PENDING status both fall through to the delay and the next
            // attempt.
            if (refundResponse != null && refundResponse.status != Status.PENDING) {
                return refundResponse
            }
            delay(REFUND_PENDING_RETRY_DELAY)
        }

        // This final body is deserialized without checking, so a pending status reaches the caller
        // unchanged.
        return postRefund(refundPaymentRequestDto, idempotencyKey, token).body()
    }
}
