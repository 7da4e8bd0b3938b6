package com.belrono.lemonade

/**
 * One step in a [ProgressStepper]. [label] is the step's heading.
 * [subheading] is optional supporting text for the step.
 */
public data class ProgressStepperItem(
    val label: String? = null,
    val subheading: String? = null
)
