/*
 * Runs coroutine work either concurrently or repeatedly. raceBetween starts two tasks in one scope
 * and returns whichever finishes first. exponentialBackOff reruns a block that returns a Result,
 * waiting a capped, jittered delay between attempts, until a condition holds or the retries run
 * out.
 */
package com.belrono.unifiedepossdk.poslink.internal.commons

import com.github.michaelbull.result.Result
import kotlin.math.pow
import kotlin.random.Random
import kotlin.random.nextLong
import kotlin.ranges.coerceAtMost
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun <T> raceBetween(task1: suspend CoroutineScope.() -> T, task2: suspend CoroutineScope.() -> T): T =
    coroutineScope {
        val t1 = async { task1() }
        val t2 = async { task2() }
        val result = select {
            t1.onAwait { it }
            t2.onAwait { it }
        }

        // Cancelling the slower task is required because coroutineScope waits for every child;
        // otherwise the call would stay suspended until the losing task finished.
        t1.cancel()
        t2.cancel()

        return@coroutineScope result
    }

/**
 * Perform a retried task some [[maxRetries]] using an exponential backoff + jitter method
 * to reduce the risk of congestion.
 */
internal suspend fun <S, E> exponentialBackOff(
    maxRetries: Long = 10,
    maxBackoff: Duration = 10.seconds,
    breakingCondition: (Result<S, E>) -> Boolean = { it.isOk },
    block: suspend (Int) -> Result<S, E>,
): Result<S, E> = coroutineScope {
    var numRetry = 0

    while (true) {
        val result = block(numRetry)

        // With maxRetries 10, the block runs up to 11 times (numRetry 0 through 10), and the last
        // result is returned even if it fails the condition.
        if (numRetry >= maxRetries || breakingCondition(result)) {
            return@coroutineScope result
        }

        // retry with exponential back off + jitter
        val backoff = (2.0.pow(++numRetry)).toDuration(DurationUnit.SECONDS)

        // cap the back off to a [[maxBackoff]] maximum
        val cappedBackoff = backoff.coerceAtMost(maxBackoff).inWholeMilliseconds

        // add some jitter for randomization
        val backoffWithJitter = cappedBackoff / 2 + (Random.nextLong(0..(cappedBackoff / 2)))

        // For the third wait, 2^3 = 8 s is under the 10 s cap, so the delay is 4000 to 8000 ms.
        // From the fourth wait on, 16 s is capped to 10 s, giving 5000 to 10000 ms.
        delay(backoffWithJitter)

        if (!isActive) return@coroutineScope result
    }

    @Suppress("UNREACHABLE_CODE")
    throw IllegalStateException()
}
