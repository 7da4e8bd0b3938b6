package com.belrono.lemonade

/**
 * Preview axes for [ProgressStepperPreviewProvider]: [completedSteps] drives the reached/upcoming split (a failed step is the first non-completed step); [hasText] toggles labels.
 */
internal data class ProgressStepperPreviewData(
    val completedSteps: Int,
    val hasText: Boolean,
    val isFailed: Boolean = false,
)
