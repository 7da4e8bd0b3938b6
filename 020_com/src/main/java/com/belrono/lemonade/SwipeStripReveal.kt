package com.belrono.lemonade

/**
 * How the live side's strips reveal at the current travel, as [resolveSwipeStripReveal]
 * derives them.
 */
internal data class SwipeStripReveal(
    /** How far the strip has grown, in `[0, 1]`. */
    val scale: Float,
    /** How far past the strip's reveal the travel has gone, never negative. */
    val stretch: Float,
)
