package com.belrono.unifiedepossdk.poslink.internal.commons

import com.github.michaelbull.result.Result
import kotlin.random.Random
import kotlin.random.nextLong
import kotlin.math.pow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/*
Calls block until breakingCondition is met, or max number of retries are reached
 */
internal suspend fun <S, E> exponentialBackOff(
    maxRetries: Long = 10L,
    maxBackOff: Duration = 10.seconds,
    breakingCondition: (Result<S, E>) -> Boolean = { it.isOk },
    block: suspend (Int) -> Result<S, E>,
): Result<S, E> = coroutineScope {
    var numRetry = 0

    // The first call is not a retry, so block runs at most maxRetries + 1 times.
    var result = block(numRetry)

    while (numRetry < maxRetries && !breakingCondition(result)) {
        numRetry++

        val backOff = minOf((2.0.pow(numRetry)).toDuration(DurationUnit.SECONDS), maxBackOff)
            .inWholeMilliseconds
        // Keeps half the backoff and randomises the rest, e.g. retry 3 waits 4000 to 8000 ms; from
        // retry 4 the 10 s cap gives 5000 to 10000 ms.
        val backOffWithJitter = backOff / 2 + Random.nextLong(0..backOff / 2)

        delay(backOffWithJitter)
        // Stop retrying once the scope is no longer active and return the last result
        if (!isActive) break
        result = block(numRetry)
    }

    result
}
