package com.belrono.telemetry.metrics.api

/**
 * Callers can only add to the counter; nothing here resets or reads it.
 */
interface Counter {

    /**
     * increments the counter by 1
     */
    fun increment()

    /**
     * increments the counter by the provided value
     */
    fun increment(value: Double)
}
