package com.belrono.auth.core.internal.commons

import com.github.michaelbull.result.Result
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select

/**
 * Start 3 asynchronous operations and wait for the first one to complete.
 * Once the first completes it will cancel the other two and return the result of the first one.
 */
internal suspend fun <S, E> getFirstCompletedResult(
    task1: suspend () -> Result<S, E>,
    task2: suspend () -> Result<S, E>,
    task3: suspend () -> Result<S, E>
): Result<S, E> = coroutineScope {
    // An Err result also wins the race, while a thrown exception fails the whole scope and cancels
    // the remaining tasks.
    val deferred1 = async { task1() }
    val deferred2 = async { task2() }
    val deferred3 = async { task3() }

    select {
        deferred1.onAwait {
            // Without cancelling the other two, coroutineScope would still wait for them to finish
            // before returning.
            deferred2.cancel()
            deferred3.cancel()
            it
        }
        deferred2.onAwait {
            deferred1.cancel()
            deferred3.cancel()
            it
        }
        deferred3.onAwait {
            deferred1.cancel()
            deferred2.cancel()
            it
        }
    }
}
