/*
 * Times a block with the monotonic clock and records the elapsed duration on the timer, returning
 * the block's result; the suspend variant does the same for coroutine code.
 */
package com.belrono.telemetry.metrics.api.extensions

import com.belrono.telemetry.metrics.api.Timer
import kotlin.time.TimeSource

public fun <T> Timer.wrap(block: () -> T): T {
    val startingPoint = TimeSource.Monotonic.markNow()
    val result = block.invoke()
    val duration = startingPoint.elapsedNow()
    // If the block throws, this line is never reached, so failed runs record nothing.
    this.record(duration)
    return result
}

public suspend fun <T> Timer.coWrap(block: suspend () -> T): T {
    val startingPoint = TimeSource.Monotonic.markNow()
    val result = block.invoke()
    val duration = startingPoint.elapsedNow()
    this.record(duration)
    return result
}
