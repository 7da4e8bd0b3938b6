/*
 * Drives the travel state with a spring animation and writes each frame's value back. The call
 * suspends until the spring settles or the coroutine is cancelled.
 */
package com.belrono.lemonade

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

/**
 * Animates the travel from its current value to [target], starting from
 * [velocity] - how fast the release was moving - on the settle spring.
 */
internal suspend fun animateTravelTo(
    travel: MutableFloatState,
    target: Float,
    velocity: Float,
) {
    animate(travel.floatValue, target, velocity, settleSpring) { value, _ ->
        travel.floatValue = value
    }
}
