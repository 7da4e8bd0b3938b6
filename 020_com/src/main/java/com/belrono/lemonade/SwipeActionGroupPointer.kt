/*
 * Listens for taps without consuming them, so the rows still receive them, and calls the close
 * callback on every tap.
 */
package com.belrono.lemonade

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Hears every tap without consuming it and asks the group to close unless a row
 * claims it.
 */
internal suspend fun PointerInputScope.swipeActionGroupPointer(closeUnlessClaimed: () -> Unit) {
    awaitTapsWithoutConsuming {
        closeUnlessClaimed()
    }
}
