/*
 * Wraps AnimatedVisibility in two helpers that show or hide caller content. One fades the content
 * and one scales it, and each uses a single tween duration for both entry and exit.
 */
package com.belrono.unifiedepossdk.poslink.internal.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * duration goes to tween, which reads it as milliseconds. Enter and exit both use it, so showing
 * and hiding take the same time.
 */
@Composable
fun AnimatedByFade(
  visible: Boolean,
  duration: Int,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {

  AnimatedVisibility(
    visible = visible,
    modifier = modifier,
    enter = fadeIn(animationSpec = tween(duration)),
    exit = fadeOut(animationSpec = tween(duration)),
  ) {
    // AnimatedVisibility keeps content composed while visible is true and while the exit animation
    // runs. It drops content once hiding completes.
    content()
  }
}

/**
 * Like AnimatedByFade, but this one scales with the library's default start and end scale and does
 * not fade.
 */
@Composable
fun AnimatedByScale(
  visible: Boolean,
  duration: Int,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {

  AnimatedVisibility(
    visible = visible,
    modifier = modifier,
    enter = scaleIn(animationSpec = tween(duration)),
    exit = scaleOut(animationSpec = tween(duration)),
  ) {
    content()
  }
}
