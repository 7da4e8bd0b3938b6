/*
 * JVM implementation that lets a lazy list scroll when dragged vertically, forwarding each drag
 * delta to the list state through a coroutine launched in the composition's scope.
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
import kotlinx.coroutines.launch

@Composable
fun Modifier.supportTouchScreenScroll(
    scrollState: LazyListState
): Modifier = run {
    val coroutineScope = rememberCoroutineScope()
    // Keyed on scope and state, so the callback stays stable across recompositions and is rebuilt
    // only when either changes.
    val onDelta = remember(coroutineScope, scrollState) {
        { delta: Float ->
            // Content follows the finger, so the drag delta is applied inverted.
            coroutineScope.launch { scrollState.scrollBy(-delta) }
            // Discards the Job from launch so the lambda matches the expected (Float) -> Unit.
            Unit
        }
    }

    // Only vertical drags are handled.
    this.draggable(
        state = rememberDraggableState(onDelta),
        orientation = Orientation.Vertical
    )
}
