package com.belrono.unifiedepossdk.poslink.internal.commons

import com.github.michaelbull.result.Result
import kotlin.math.pow
import kotlin.random.Random
import kotlin.ranges.coerceAtMost
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Executes a given suspending block of code with exponential backoff strategy. This function retries the block when it
 * returns a Result.Err and the incrementing time between each retry is calculated exponentially.
 *
 * This function is suitable to use as a wrapper around code blocks that may fail temporarily
 * and need to be retried, especially in the case of unreliable network calls or web services.
 *
 * @param maxRetries The maximum number of retries. Default is 10.
 * @param maxBackOff The maximum backoff time. Default is 10 seconds.
 * @param breakingCondition A breaking condition, which ends the retry sequence when true. By default, ends when result is Ok
 * @param block A suspending block of code that returns a Result object. This code is retried
 * with exponential backoff if it fails.
 * @return The result of the successful execution of the block, or the latest Result.Err
 */
suspend fun <S, E> exponentialBackOff(
    maxRetries: Long = 10,
    maxBackOff: Duration = 10.seconds,
    breakingCondition:(Result<S, E>)->Boolean = { it.isOk },
    block: suspend (numRetry: Int) -> Result<S, E>,
): Result<S, E> =
    coroutineScope {
        var numRetry = 0

        while(true){
            val result = block(numRetry)

            // The block runs before the limit check, so it runs at most maxRetries + 1 times; with
            // maxRetries 0 it runs once.
            if( numRetry >= maxRetries || breakingCondition(result)){
                return@coroutineScope result
            }

            // Incremented before the wait is computed, so the first wait is based on 2^1 = 2
            // seconds.
            numRetry++

            // Calculate the backoff time using exponential backoff formula: 2^numRetry
            // Convert the result to milliseconds and ensure it does not exceed the maximum backoff time
            val backoff =
                2.0.pow(numRetry.toDouble())
                    .toDuration(DurationUnit.SECONDS)
                    .coerceAtMost(maxBackOff)
                    .inWholeMilliseconds

            // Jitter keeps the wait between half and all of the backoff. Retry 3 gives 8000 ms, so
            // 4000..8000 ms; retry 4 caps 16 s at 10 s.
            val backoffWithJitter = backoff / 2 + Random.nextLong(0..backoff/2)

            // Wait for the calculated backoff time before the next retry
            delay(backoffWithJitter)

            // Returns the latest result instead of another attempt once the scope is no longer
            // active.
            if (!isActive) return@coroutineScope result // break on Coroutine cancellation
        }
        @Suppress("UNREACHABLE_CODE")
        error("unreachable")
    }
