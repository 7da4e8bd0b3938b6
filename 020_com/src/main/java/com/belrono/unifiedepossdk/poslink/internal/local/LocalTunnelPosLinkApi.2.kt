/*
 * Helpers for the local payment path that stop payment-request update streams at the first final
 * status and read status, id and state version from any update variant. They also classify
 * failures by walking the whole cause chain for an unreachable terminal, an I/O failure or an HTTP
 * response, whose status and `Retry-After` header they expose. A full-jitter backoff spreads
 * retries, and a check spots the terminal's 503 problem code.
 */
package com.belrono.unifiedepossdk.poslink.internal.local

import com.github.michaelbull.result.get
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.belrono.unifiedepossdk.localconnection.client.LocalTerminalUnreachable
import com.belrono.unifiedepossdk.poslink.internal.network.PaymentRequestUpdateEvent
import com.belrono.unifiedepossdk.poslink.network.dto.transactions.PaymentRequestStatusDto
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.sse.SSEClientException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import java.io.IOException
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformWhile
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Problem code the terminal returns with a 503 while it cannot take payments.
private const val NOT_TAKING_PAYMENTS = "PIPELINE_NOT_READY"
/**
 * Bounds of the backoff ceiling: it starts at one second and doubles per attempt, but never above
 * thirty seconds.
 */
private val FIRST_CLOUD_RETRY = 1.seconds
private val LAST_CLOUD_RETRY = 30.seconds
/**
 * Caps the shift so the multiplier stays at most 32 and the shift never grows with large attempt
 * counts.
 */
private const val MAX_DOUBLINGS = 5

/**
 * Inclusive range, so 599 counts as a server error.
 */
internal val SERVER_ERRORS = 500..599

internal val RETRIED_STATUSES = setOf(
    HttpStatusCode.NotFound,
    HttpStatusCode.RequestTimeout,
    HttpStatusCode.TooManyRequests,
)

/** Emits events up to and including the first one with a final status, invoking [onFinal] for it. */
internal fun Flow<PaymentRequestUpdateEvent>.untilFinal(onFinal: () -> Unit): Flow<PaymentRequestUpdateEvent> =
    transformWhile { event ->
        val isFinal = event.status()?.isFinal == true
        // The callback runs before the final event is emitted, so collectors receive that event
        // only after onFinal has run.
        if (isFinal) onFinal()
        emit(event)
        // Returning false ends the flow right after the final event, and anything the upstream
        // sends later is never collected.
        !isFinal
    }

internal fun PaymentRequestUpdateEvent.status(): PaymentRequestStatusDto? =
    when (this) {
        is PaymentRequestUpdateEvent.FullObject -> value.status
        is PaymentRequestUpdateEvent.Diff -> value.status
        // This variant carries no status, so untilFinal treats it as not final and passes it
        // through.
        PaymentRequestUpdateEvent.ProgressDetailsUnavailable -> null
    }

internal fun PaymentRequestUpdateEvent.paymentRequestId(): String? =
    when (this) {
        is PaymentRequestUpdateEvent.FullObject -> value.paymentRequestId
        is PaymentRequestUpdateEvent.Diff -> value.paymentRequestId
        PaymentRequestUpdateEvent.ProgressDetailsUnavailable -> null
    }

internal fun PaymentRequestUpdateEvent.localStateVersion(): Long? =
    when (this) {
        is PaymentRequestUpdateEvent.FullObject -> value.localStateVersion
        is PaymentRequestUpdateEvent.Diff -> value.localStateVersion
        PaymentRequestUpdateEvent.ProgressDetailsUnavailable -> null
    }

/**
 * The sequence starts with the receiver itself and ends at the first null cause, so a wrapped
 * failure is found at any depth.
 */
internal fun Throwable.isUnreachable(): Boolean =
    generateSequence(this) { it.cause }.any { it is LocalTerminalUnreachable }

internal fun Throwable.isNetworkFailure(): Boolean =
    generateSequence(this) { it.cause }.any { it is IOException }

/**
 * Null when no response exception appears anywhere in the cause chain.
 */
internal fun Throwable.responseStatus(): HttpStatusCode? = response()?.status

/** The `Retry-After` header of the failed response, read as whole seconds. */
internal fun Throwable.retryAfter(): Duration? =
    response()?.headers?.get("Retry-After")?.toLongOrNull()?.seconds

// First HTTP response carried anywhere in the cause chain.
private fun Throwable.response(): HttpResponse? =
    generateSequence(this) { it.cause }.firstNotNullOfOrNull { failure ->
        when (failure) {
            is ResponseException -> failure.response
            is SSEClientException -> failure.response
            else -> null
        }
    }

/** Random delay between zero and an exponentially growing, capped ceiling. */
internal fun fullJitter(attempt: Int): Duration {
    // Attempt 2 gives 1s shifted by 2, a 4s ceiling. Attempt 7 is clamped to 5 doublings, which is
    // 32s, and then capped to 30s.
    val ceiling = minOf(FIRST_CLOUD_RETRY * (1 shl minOf(attempt, MAX_DOUBLINGS)), LAST_CLOUD_RETRY)
    // The bound is exclusive, so adding 1 makes the ceiling itself reachable. For 4s this draws 0
    // to 4000 ms.
    return Random.nextLong(ceiling.inWholeMilliseconds + 1).milliseconds
}

/**
 * Both conditions must hold; a 503 without that code, or with an unreadable body, returns false.
 */
internal suspend fun ResponseException.isTerminalNotTakingPayments(): Boolean =
    response.status == HttpStatusCode.ServiceUnavailable && problemCode() == NOT_TAKING_PAYMENTS

// The "code" field of the JSON problem body, or null when the body can't be read or parsed.
private suspend fun ResponseException.problemCode(): String? =
    runSuspendCatching {
        // A non-JSON body, a non-object root or a non-primitive code throws, and get() turns that
        // failure into null.
        Json.parseToJsonElement(response.bodyAsText()).jsonObject["code"]?.jsonPrimitive?.content
    }.get()
