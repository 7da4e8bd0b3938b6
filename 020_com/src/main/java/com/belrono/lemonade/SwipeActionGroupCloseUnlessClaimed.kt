/*
 * The one-frame wait gives a row that handles the same tap time to announce itself. If the count
 * has moved since then, that row's claim stands.
 */
package com.belrono.lemonade

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

/**
 * Waits one frame, then announces that no row is open unless something else was
 * announced since [seen].
 */
internal suspend fun closeUnlessClaimed(
    seen: Int,
    announce: (Any?) -> Unit,
    signal: MutableState<SwipeActionGroupSignal>
) {
    withFrameNanos {}
    if (signal.value.announcements == seen) announce(null)
}
