/*
 * Turns the elapsed time within a repeating cycle into the sweep's fill and opacity, both
 * recomputed on every read of the shared elapsed state.
 */
package com.belrono.lemonade

import androidx.compose.animation.core.EaseInOut
import androidx.compose.runtime.State

/**
 * Drives the [ProgressStepper] current-step sweep from a ticking [elapsedMillis]; null under reduced motion, which leaves the sweep static at full.
 *
 * The fill grows over the first part of [cycleMillis] and is then held until the cycle restarts. [alpha] fades from full to nothing before the fill completes, so the reset is not visible.
 */
public class ProgressSweepState internal constructor(
    private val cycleMillis: Int,
    private val elapsedMillis: State<Float>?,
) {
    /** @return the accent fill, eased in and out over the first 80% of the cycle, then held. */
    val fill: Float
        get() {
            val raw = elapsedMillis?.value ?: return 1f
            // With a 1000 ms cycle the eased input reaches 1 at 800 ms; at 400 ms it is 0.5, and
            // past 800 ms it is clamped to 1.
            return EaseInOut.transform((raw / (cycleMillis * PROGRESS_SWEEP_FILL_FRACTION)).coerceAtMost(1f))
        }

    /** @return the accent sweep's opacity, fading out between 60% and 80% of the cycle. */
    val alpha: Float
        get() {
            val raw = elapsedMillis?.value ?: return 1f
            val fadeStart = cycleMillis * PROGRESS_SWEEP_FADE_START_FRACTION
            val fadeEnd = cycleMillis * PROGRESS_SWEEP_FILL_FRACTION
            // With a 1000 ms cycle the fade runs from 600 to 800 ms: at 700 ms progress is 0.5, so
            // alpha is 0.5; it stays 1 before 600 and 0 after 800.
            val progress = (raw - fadeStart) / (fadeEnd - fadeStart)
            return 1f - progress.coerceIn(0f, 1f)
        }
}
