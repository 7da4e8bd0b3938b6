/*
 * Lets a vertical lazy list scroll by dragging it with touch or mouse, turning each drag delta
 * into a scrollBy call launched on a composition-scoped coroutine.
 */
package com.belrono.platform.desktopscrollbydrag

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
public actual fun Modifier.supportTouchScreenScroll(scrollState: LazyListState): Modifier {
    // Coroutine scope for scroll animation
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    // Only vertical drags are handled, so horizontal movement never scrolls the list.
    val orientation = Orientation.Vertical

    // Scroll the list against each drag delta
    val onDelta: (Float) -> Unit =
        remember(coroutineScope, scrollState) {
            { delta: Float ->
                coroutineScope.launch { scrollState.scrollBy(-delta) }
                Unit
            }
        }

    // Negated deltas make the content follow the pointer: dragging down 30 px calls scrollBy(-30),
    // which moves toward the list start.
    return this.draggable(
        state = rememberDraggableState(onDelta),
        orientation = orientation,
    )
}
