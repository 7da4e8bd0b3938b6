/*
 * Maps a step's index against the completed count and a failure flag to a node state, each
 * carrying a status string and whether it counts as reached.
 */
package com.belrono.lemonade

/**
 * Visual state of a [ProgressStepper] node. [Completed] and [Failed] are reached nodes.
 */
internal enum class ProgressStepperState(val status: String, val isReached: Boolean) {
    Completed("Completed", isReached = true),
    Current("Current", isReached = false),
    Failed("Failed", isReached = true),
    Upcoming("Upcoming", isReached = false);

    companion object {
        /** @return the state of the step at [index]: steps before [completedCount] are [Completed], the step at it [Failed]/[Current], later ones [Upcoming]. */
        fun of(index: Int, completedCount: Int, isFailed: Boolean): ProgressStepperState = when {
            // With completedCount 2, indices 0 and 1 are Completed, 2 is Current or Failed, and 3
            // onward are Upcoming; isFailed only matters at the index equal to the count.
            index < completedCount -> Completed
            index > completedCount -> Upcoming
            isFailed -> Failed
            else -> Current
        }
    }
}
