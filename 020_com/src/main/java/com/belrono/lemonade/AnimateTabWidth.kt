/*
 * Suspends until the width Animatable reaches its target under the given tween;
 * launchTabIndicatorAnimations runs it.
 */
package com.belrono.lemonade

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp

internal suspend fun animateTabWidth(
    animatedWidth: Animatable<Dp, AnimationVector1D>,
    targetWidth: Dp,
    spec: TweenSpec<Dp>,
) {
    // Calling animateTo again on this Animatable cancels any animation still running on it.
    animatedWidth.animateTo(targetWidth, spec)
}
