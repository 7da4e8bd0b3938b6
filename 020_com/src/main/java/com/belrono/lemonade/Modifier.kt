/*
 * Provides Compose modifier helpers: a conditional modifier wrapper, a focus modifier that reacts
 * to the on-screen keyboard closing, and a clickable overload that takes its indication from
 * LocalEffects. The keyboard modifier keeps two remembered states. Focus events write them, and an
 * effect keyed on IME visibility reads them, so a dismissal is only reported after focus was
 * gained.
 */
package com.belrono.lemonade

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role

/**
 * Applies modify only when predicate is true; the result is passed to then either way.
 */
fun Modifier.modifyIf(
    predicate: Boolean,
    modify: Modifier.() -> Modifier
): Modifier {
    return then(if (predicate) Modifier.modify() else Modifier)
}

/**
 * Detects when the keyboard was dismissed and removes the focus from the focused element.
 *
 * Adds a focus listener that tracks whether the element is currently focused.
 * While focused, adds a `LaunchedEffect` keyed on the IME (Input Method Editor) visibility to detect when the IME is
 * dismissed after it appeared. When that happens, calls the [onKeyboardDismissed] callback if one is given,
 * otherwise clears the focus.
 * Returns the modifier unchanged on platforms without IME insets support.
 */
@JvmOverloads
fun Modifier.clearFocusOnKeyboardDismiss(onKeyboardDismissed: (() -> Unit)? = null): Modifier {
    if (!supportsImeInsets()) {
        return this
    }
    return composed {
        var isFocused by remember { mutableStateOf(false) }
        var keyboardAppearedSinceLastFocused by remember { mutableStateOf(false) }

        if (isFocused) {
            // The IME counts as visible whenever its bottom inset is above zero pixels.
            val imeIsVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
            val focusManager = LocalFocusManager.current
            // Restarts on every visibility change: the first change to visible sets the flag, and
            // the next change, the keyboard hiding, runs the dismissal action.
            LaunchedEffect(imeIsVisible) {
                if (keyboardAppearedSinceLastFocused && !imeIsVisible) {
                    if (onKeyboardDismissed != null) {
                        onKeyboardDismissed()
                    } else {
                        focusManager.clearFocus()
                    }
                } else if (imeIsVisible) {
                    keyboardAppearedSinceLastFocused = true
                }
            }
        }
        // Gaining focus resets the flag, so a keyboard shown during an earlier focus is not
        // counted.
        onFocusEvent {
            isFocused = it.isFocused
            if (isFocused) {
                keyboardAppearedSinceLastFocused = false
            }
        }
    }
}

@Composable
fun Modifier.clickable(
    onClick: () -> Unit,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    role: Role? = null,
): Modifier {
    // The indication comes from LocalEffects rather than being passed by the caller, so press
    // feedback follows whatever LocalEffects provides.
    val interactionIndication = LocalEffects.current.interactionIndication
    return clickable(
        interactionSource = interactionSource,
        indication = interactionIndication,
        enabled = enabled,
        onClick = onClick,
        role = role
    )
}
