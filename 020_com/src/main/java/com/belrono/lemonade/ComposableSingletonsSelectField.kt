/*
 * Two composable slot contents are held once in a singleton. The first is an AnimatedContentScope
 * lambda that takes the currently shown text as its target state, so it can switch between the
 * text and an empty state. The second is a row-scoped heart icon.
 */
package com.belrono.lemonade

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belrono.lemonade.core.LemonadeIcons

/** Shared composable slot contents used by the select field. */
internal object ComposableSingletonsSelectField {
    // Shows the selected text, or an empty full-width spacer when nothing is selected.
    internal val lambda1: @Composable AnimatedContentScope.(String?) -> Unit = { showingText ->
        if (showingText != null) {
            // Style and colour come from the composition locals in force where this lambda runs.
            LemonadeUi.Text(
                showingText,
                style = LocalTypographies.current.bodyMediumRegular,
                color = LocalColors.current.content.contentPrimary,
            )
        } else {
            Spacer(Modifier.fillMaxWidth())
        }
    }

    /**
     * A null contentDescription gives the icon no accessibility label, and omitting size leaves
     * the Icon's default.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = { LemonadeUi.Icon(LemonadeIcons.Heart, contentDescription = null) }

}
