/*
 * Supports local registration: a failed registration is turned into a refusal reason from the
 * backend's HTTP status, and retry delays use full jitter under a ceiling that doubles each
 * attempt up to a cap.
 */
package com.belrono.unifiedepossdk.localconnection.client

import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

internal val LISTING_FRESH_FOR = 5.minutes
internal val NETWORK_CHECK_INTERVAL = 1.seconds

private val FIRST_REGISTRATION_RETRY = 1.seconds
private val LAST_REGISTRATION_RETRY = 30.seconds
private const val MAX_DOUBLINGS = 5

// why the backend refused a registration, or null when the failure was not a refusal
internal fun Throwable.registrationRefusal(): String? =
    when ((this as? ResponseException)?.response?.status) {
        HttpStatusCode.Conflict -> "the store already has its maximum of tills"
        HttpStatusCode.BadRequest -> "the backend does not accept this epos instance id"
        else -> null
    }

// full jitter over a doubling ceiling
internal fun fullJitter(attempt: Int): Duration {
    val shift = minOf(attempt, MAX_DOUBLINGS)
    // The ceiling is 1 s times 2^shift, capped at 30 s: attempt 3 gives 8 s, and attempt 5 gives
    // 32 s, which is capped to 30 s; the +1 below makes the ceiling itself a possible delay.
    val ceiling = minOf(FIRST_REGISTRATION_RETRY * (1 shl shift), LAST_REGISTRATION_RETRY)
    return Random.nextLong(ceiling.inWholeMilliseconds + 1).milliseconds
}
