package com.belrono.auth.commons.token.internal

import com.belrono.auth.commons.time.EpochSeconds
import com.belrono.auth.commons.time.currentSeconds
import com.belrono.auth.commons.token.AuthToken
import com.belrono.auth.commons.token.ExpiringToken
import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Strict comparison, so the token counts as expired at exactly expiresAt.
 */
internal fun ExpiringToken.isValid(): Boolean = currentSeconds < expiresAt

/**
 * Returns a [Duration] containing the time between now and [refreshAt]
 */
internal fun AuthToken.refreshIn(): Duration = refreshAt() - currentSeconds

/**
 * Get the [EpochSeconds] at which the token should be refreshed.
 *
 * We define near expiration the first 30+ seconds of the last 2% of a token lifetime.
 * For example, if the token is 1 hour long:
 * - 1 hour = 3.600 seconds = 3.600.000 milliseconds
 * - 2% of 1 hour = 72 seconds
 *
 * The token should be refreshed between 72 and 102 seconds before the expiration time.
 *
 * We also add up to 30 seconds of jitter to avoid refreshing all concurrent calls
 */
internal fun AuthToken.refreshAt(): EpochSeconds {
    // Inclusive range, so 0 to 30 seconds; each call draws again, and refreshIn gets a different
    // value each time.
    val jitter = (0..30).random().seconds

    // A 10-minute token gives 12 seconds, raised to 30, so it refreshes 30 to 60 seconds before
    // expiry.
    val refreshAttemptWindowSeconds = expiringToken.validity.inWholeMilliseconds
        .times(0.02)
        .milliseconds
        // Do not refresh in less than 30 seconds
        .coerceAtLeast(30.seconds) + jitter

    return expiringToken.expiresAt - refreshAttemptWindowSeconds
}
