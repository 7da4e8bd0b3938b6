/*
 * Two coroutine helpers. raceBetween runs two suspending tasks at once and returns the result of
 * whichever finishes first. exponentialBackOff reruns a block that returns a Result, waiting a
 * growing, jittered delay between attempts, until breakingCondition accepts the result or the
 * retries run out.
 */
package com.belrono.unifiedepossdk.internal.poslink.commons

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlin.math.pow
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

internal suspend fun <T> raceBetween(
    task1: suspend CoroutineScope.() -> T,
    task2: suspend CoroutineScope.() -> T
): T = coroutineScope {
    val t1 = async(block = task1)
    val t2 = async(block = task2)

    // select takes whichever deferred completes first. If one task throws, the exception
    // propagates and coroutineScope cancels the other task.
    val result = select {
        t1.onAwait { it }
        t2.onAwait { it }
    }

    // The loser must be cancelled, or coroutineScope would wait for it to finish. Cancelling the
    // already-completed winner has no effect.
    t1.cancel()
    t2.cancel()

    result
}

// ─────────────────────────────────────────────────────────────────────────────
// Exponential Backoff
// ─────────────────────────────────────────────────────────────────────────────

/**
 * A reusable function that wraps a block of code with an exponential backoff retry.
 */
internal suspend fun <S, E> exponentialBackOff(
    maxRetries: Long = 10,
    maxBackOff: Duration = 10.seconds,
    breakingCondition: (Result<S, E>) -> Boolean = { it is Ok<S> },
    block: suspend (numRetry: Int) -> Result<S, E>
): Result<S, E> = coroutineScope {
    var numRetry = 0
    var result = block(numRetry)

    // The block runs at most maxRetries + 1 times. With maxRetries 0, it runs once.
    while (numRetry < maxRetries && !breakingCondition(result)) {
        numRetry++

        val backoff = 2.0.pow(numRetry)
            .seconds
            .coerceAtMost(maxBackOff)
            .inWholeMilliseconds

        // Half of the backoff plus a random jitter of up to the other half
        val backoffWithJitter = (backoff / 2) + Random.nextLong(0..backoff / 2)

        // The delay is drawn from [backoff/2, backoff]. At retry 1: 2s gives 1000–2000 ms. At
        // retry 4: 16s is capped to 10s, giving 5000–10000 ms.
        delay(backoffWithJitter)
        if (!isActive) break
        result = block(numRetry)
    }
    return@coroutineScope result
}
