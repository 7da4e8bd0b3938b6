/*
 * Suspends until the offset Animatable reaches its target under the given tween, running alongside
 * the width animation.
 */
package com.belrono.lemonade

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp

internal suspend fun animateTabOffset(
    animatedOffset: Animatable<Dp, AnimationVector1D>,
    targetOffset: Dp,
    spec: TweenSpec<Dp>,
) {
    // A later animateTo on the same Animatable cancels this one partway.
    animatedOffset.animateTo(targetOffset, spec)
}
