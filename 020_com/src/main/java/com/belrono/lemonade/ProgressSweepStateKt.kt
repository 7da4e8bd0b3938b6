/*
 * Creates the sweep state used by the stepper: an infinite linear clock counts from zero to
 * cycleMillis and restarts, and the state derives fill and alpha from it. Under reduced motion no
 * transition is started and the state holds no clock.
 */
package com.belrono.lemonade

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Fraction of the cycle over which the fill grows; the remainder holds it at full.
 * The sweep has fully faded by this point.
 */
internal const val PROGRESS_SWEEP_FILL_FRACTION = 0.8f

/**
 * Fraction of the cycle at which the sweep starts fading out; it reaches zero at [PROGRESS_SWEEP_FILL_FRACTION].
 */
internal const val PROGRESS_SWEEP_FADE_START_FRACTION = 0.6f

/**
 * Remembers the running [ProgressSweepState]. Reduced motion yields a static, calm state.
 */
@Composable
public fun rememberProgressSweep(cycleMillis: Int, label: String): ProgressSweepState {
    // Returning here skips the infinite transition entirely, so nothing animates when reduced
    // motion is preferred.
    if (rememberPrefersReducedMotion()) {
        return remember(cycleMillis) { ProgressSweepState(cycleMillis, null) }
    }
    // Linear easing keeps the elapsed value proportional to time, since easing is applied later in
    // fill; Restart snaps back to zero, which alpha hides by fading out first.
    val elapsedMillis = rememberInfiniteTransition(label).animateFloat(
        initialValue = 0f,
        targetValue = cycleMillis.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = cycleMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "${label}Elapsed",
    )
    // Keyed on cycleMillis and the animated State, so the object is rebuilt only when those
    // change; the ticking value itself is read lazily in fill and alpha.
    return remember(cycleMillis, elapsedMillis) { ProgressSweepState(cycleMillis, elapsedMillis) }
}
