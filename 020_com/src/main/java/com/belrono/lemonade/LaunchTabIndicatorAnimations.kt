/*
 * Starts the indicator's width and offset animations as sibling coroutines in the caller's scope,
 * sharing one tween so they run in step.
 */
package com.belrono.lemonade

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Runs width and offset animations concurrently; returns the offset animation's job.
internal fun CoroutineScope.launchTabIndicatorAnimations(
    animatedWidth: Animatable<Dp, AnimationVector1D>,
    targetWidth: Dp,
    spec: TweenSpec<Dp>,
    animatedOffset: Animatable<Dp, AnimationVector1D>,
    targetOffset: Dp,
): Job {
    // The width job is not kept, so cancelling the returned job leaves it running; only cancelling
    // the scope stops it.
    launch { animateTabWidth(animatedWidth, targetWidth, spec) }
    return launch { animateTabOffset(animatedOffset, targetOffset, spec) }
}
