/*
 * Holds one tooltip tour's steps, labels, scrim, close and outside-tap options, and its finish and
 * skip callbacks.
 */
package com.belrono.lemonade

import com.belrono.lemonade.core.TooltipScrim

private class TooltipTour(
    val steps: List<LemonadeTooltipStep>,
    val labels: LemonadeTooltipTourLabels,
    val scrim: TooltipScrim,
    val showCloseButton: Boolean,
    val dismissOnOutsideTap: Boolean,
    val onFinish: () -> Unit,
    val onSkip: () -> Unit
)
