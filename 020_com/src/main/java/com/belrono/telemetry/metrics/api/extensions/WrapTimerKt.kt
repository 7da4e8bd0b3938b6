@file:JvmName("WrapTimerKt")

package com.belrono.telemetry.metrics.api.extensions

import com.belrono.telemetry.metrics.api.Timer
import kotlin.time.measureTimedValue

/**
 * Wraps a [block] of code that records how much time it takes to run
 *
 * For example, if we use it like so
 * ```
 * timer.wrap {
 *    networkClient.makeCall()
 * }
 * ```
 * the timer's [Timer.record] function will be invoked
 * with the duration it took to execute the block of code
 * and the block will return the same value [networkClient.makeCall] returned
 */
inline fun <T> Timer.wrap(block: () -> T): T {
    // A non-local return from the inlined block skips record.
    val (value, duration) = measureTimedValue {
        block()
    }

    // Reached only when block completes. If it throws, no duration is recorded.
    this.record(duration)

    return value
}

/**
 * Same as [wrap] but for coroutines
 */
suspend fun <T> Timer.coWrap(block: suspend () -> T): T {
    // Time spent suspended counts toward the duration.
    val (value, duration) = measureTimedValue {
        block()
    }

    this.record(duration)

    return value
}
