package com.belrono.auth.commons.time

import kotlin.time.Duration

/**
 * Negative when startSeconds is later than the current clock reading; whole-second resolution.
 */
internal fun getElapsedTimeDuration(startSeconds: EpochSeconds): Duration =
    getCurrentSeconds() - startSeconds

/**
 * The current time in whole epoch seconds.
 */
internal val currentSeconds: EpochSeconds
    get() = getCurrentSeconds()
