/*
 * Wraps a count of seconds since the epoch as an ordered value, with arithmetic both between two
 * instants and against a Duration.
 */
package com.belrono.auth.commons.time

import kotlin.jvm.JvmInline
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@JvmInline
value class EpochSeconds(val seconds: Long) : Comparable<EpochSeconds> {
    operator fun minus(other: EpochSeconds): Duration = (seconds - other.seconds).toDuration(DurationUnit.SECONDS)
    /**
     * Only whole seconds of the Duration count, so subtracting 1.9 seconds moves back by 1 second.
     */
    operator fun minus(other: Duration): EpochSeconds = EpochSeconds(seconds - other.inWholeSeconds)
    operator fun plus(other: Duration): EpochSeconds = EpochSeconds(seconds + other.inWholeSeconds)

    override fun compareTo(other: EpochSeconds): Int = seconds.compareTo(other.seconds)

    override fun toString(): String = seconds.toString()
}
