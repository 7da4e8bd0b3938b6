/*
 * Keeps a top bar's collapse state as a fraction from 0 (expanded) to 1 (collapsed), moved either
 * by nested scroll or by animated collapse and expand calls. Multiplying the fraction by
 * maxScrollOffset gives the bar's pixel offset, so the layout must set maxScrollOffset before
 * scroll deltas can change it. Pre-scroll spends upward drags on collapsing before the content
 * moves, and post-scroll spends leftover downward drags on expanding. A separate pixel counter of
 * content scrolled under the bar feeds isScrolled.
 */
package com.belrono.lemonade

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Stable
class TopBarState(
    private val coroutineScope: CoroutineScope,
    private val startCollapsed: Boolean = false,
    lockGestureAnimation: Boolean = false,
) {
    /**
     * Gesture snaps and collapse or expand animations all write this one value.
     */
    private val collapseFraction = Animatable(if (startCollapsed) 1f else 0f)

    private var lockGestureAnimation: Boolean by mutableStateOf(lockGestureAnimation)

    /**
     * True only when the bar starts collapsed with gestures locked.
     */
    internal val isPermanentlyCollapsed: Boolean by derivedStateOf { startCollapsed && lockGestureAnimation }

    /**
     * Exact equality holds because animateTo ends at 1f and a full snap divides maxScrollOffset by
     * itself.
     */
    val isCollapsed: Boolean by derivedStateOf { collapseProgress == 1f }

    val collapseProgress: Float by derivedStateOf { currentCollapseProgress }

    internal val currentCollapseProgress: Float
        get() = collapseFraction.value.coerceIn(0f, 1f)

    /**
     * Stays 0 until the layout sets it, and then every snap maps to fraction 0.
     */
    internal var maxScrollOffset: Float by mutableFloatStateOf(0f)

    /**
     * With fraction 0.25 and max 200, this is 50 px, and heightOffset is -50.
     */
    internal val scrollOffset: Float
        get() = collapseFraction.value * maxScrollOffset

    internal val heightOffset: Float
        get() = -scrollOffset

    // Distance the content has scrolled beneath the bar, independent of the collapse animation.
    private var scrolledOffsetPx by mutableFloatStateOf(0f)

    val isScrolled: Boolean by derivedStateOf {
        scrolledOffsetPx > 0f
    }

    val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            if (this@TopBarState.lockGestureAnimation) return Offset.Zero
            val delta = available.y
            // With offset 50, max 200 and delta -30, newScroll is 80 and all -30 is consumed; with
            // delta -200 it clamps at 200, consuming only -150.
            return if (delta < 0 && scrollOffset < maxScrollOffset) {
                val currentOffset = scrollOffset
                val newScroll = (currentOffset - delta).coerceIn(0f, maxScrollOffset)
                // The consumed amount is computed now, so the return does not wait for this
                // coroutine.
                coroutineScope.launch {
                    collapseFraction.snapTo(asCollapseFraction(newScroll))
                }
                Offset(0f, currentOffset - newScroll)
            } else Offset.Zero
        }

        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            // Runs before the lock check, so isScrolled updates even while gestures are locked.
            accumulateScrolledFade(consumed.y)
            // Leftover downward scroll means the content is back at its top.
            if (available.y > 0) {
                scrolledOffsetPx = 0f
            }
            if (this@TopBarState.lockGestureAnimation) return Offset.Zero
            val delta = available.y
            return if (delta > 0 && scrollOffset > 0) {
                val currentOffset = scrollOffset
                val newScroll = (currentOffset - delta).coerceIn(0f, maxScrollOffset)
                coroutineScope.launch {
                    collapseFraction.snapTo(asCollapseFraction(newScroll))
                }
                Offset(0f, currentOffset - newScroll)
            } else Offset.Zero
        }
    }

    fun collapse(animationSpec: AnimationSpec<Float> = tween(durationMillis = 300)) {
        if (collapseFraction.value < 1f) {
            coroutineScope.launch { collapseFraction.animateTo(1f, animationSpec) }
        }
    }

    fun expand(animationSpec: AnimationSpec<Float> = tween(durationMillis = 300)) {
        if (collapseFraction.value > 0f) {
            coroutineScope.launch { collapseFraction.animateTo(0f, animationSpec) }
        }
    }

    /**
     * The guard avoids dividing by a zero max.
     */
    private fun asCollapseFraction(offset: Float): Float =
        if (maxScrollOffset > 0f) offset / maxScrollOffset else 0f

    private fun accumulateScrolledFade(deltaY: Float) {
        if (deltaY == 0f) return
        scrolledOffsetPx = (scrolledOffsetPx - deltaY).coerceAtLeast(0f)
    }

    fun setAnimationGesturesLock(locked: Boolean) {
        // Only the scroll callbacks read this; collapse and expand still work.
        lockGestureAnimation = locked
    }
}
