package com.belrono.lemonade

/**
 * What the rows of a group share about who is open.
 *
 * [announcements] counts announcements, so a pending check can tell whether anything
 * was announced since it started; [opener] is the last one announced, or null.
 */
internal data class SwipeActionGroupSignal(val announcements: Int = 0, val opener: Any? = null)
