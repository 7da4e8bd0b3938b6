package com.belrono.telemetry.metrics.api

import kotlin.time.Duration

/**
 * Accepts finished durations only. Measuring is up to the caller.
 */
interface Timer {

    /**
     * Records the time duration for an event
     *
     * You can measure specific pieces of code using [measureTimedValue]
     */
    fun record(duration: Duration)
}
