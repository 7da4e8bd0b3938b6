/*
 * Motion helpers: the reduced-motion preference as composition state, and the spring that
 * settles a swipe row.
 */
package com.belrono.lemonade

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Whether the OS asks for reduced motion, read once per composition. */
@Composable
internal fun rememberPrefersReducedMotion(): Boolean = remember { prefersReducedMotion() }

/** Spring a swipe row travels on when it settles open or closed. */
internal val settleSpring: AnimationSpec<Float> =
    spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessMediumLow)
