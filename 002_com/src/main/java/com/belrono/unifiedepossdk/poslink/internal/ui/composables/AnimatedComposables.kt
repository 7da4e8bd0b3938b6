/*
 * Shows or hides caller content with a fade or scale animation through AnimatedVisibility, using
 * one duration for both entering and exiting.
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
 * The duration is in milliseconds. When visible turns false, the content fades out and leaves
 * composition only after the exit finishes.
 */
@Composable
internal fun AnimatedByFade(
  visible: Boolean,
  duration: Int,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  AnimatedVisibility(
    visible = visible,
    modifier = modifier,
    enter = fadeIn(animationSpec = tween(durationMillis = duration)),
    exit = fadeOut(animationSpec = tween(durationMillis = duration)),
  ) {
    content()
  }
}

@Composable
internal fun AnimatedByScale(
  visible: Boolean,
  duration: Int,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  // Scaling runs about the content's center, so with a duration of 300 the content grows from zero
  // size to full size over 300 ms.
  AnimatedVisibility(
    visible = visible,
    modifier = modifier,
    enter = scaleIn(animationSpec = tween(durationMillis = duration)),
    exit = scaleOut(animationSpec = tween(durationMillis = duration)),
  ) {
    content()
  }
}
