/*
 * Gives the system clock's current instant as epoch seconds, dropping any partial second.
 */
package com.belrono.auth.commons.time

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
internal fun getCurrentSeconds(): EpochSeconds =
    (Clock.System.now().toEpochMilliseconds() / 1000).let(::EpochSeconds)
