/*
 * Renders a radio button row whose checked state is held by the caller: nothing here stores
 * selection, and taps only report back through onSelected. TeyaRadioButton forwards everything to
 * TeyaRadioButtonEndAction without an end slot. TeyaRadioButtonEndAction lays out the radio, then
 * a column of optional text and description, then an optional trailing composable.
 */
package com.belrono.designsystem.components.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme

/**
 * Same as TeyaRadioButtonEndAction with endComposable fixed to null, so the row holds only the
 * radio and its text column.
 */
@Composable
fun TeyaRadioButton(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onSelected: () -> Unit,
    enabled: Boolean = true,
    text: String? = null,
    textStyle: TextStyle = TeyaTheme.typography.bodyRegular,
    description: (@Composable () -> Unit)? = null,
) {
    TeyaRadioButtonEndAction(
        modifier = modifier,
        checked = checked,
        onSelected = onSelected,
        enabled = enabled,
        text = text,
        endComposable = null,
        textStyle = textStyle,
        description = description
    )
}

@Composable
fun TeyaRadioButtonEndAction(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onSelected: () -> Unit,
    enabled: Boolean = true,
    text: String? = null,
    endComposable: (@Composable () -> Unit)? = null,
    textStyle: TextStyle = TeyaTheme.typography.bodyRegular,
    description: (@Composable () -> Unit)? = null,
) {
    // The whole full-width row is the tap target. When enabled is false its click is switched off,
    // and the 12dp vertical padding adds to the touch height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = {onSelected()})
            .padding(horizontal = 0.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Turning off minimum touch-target enforcement lets the radio take only its own size
        // instead of being padded out, because the row already handles taps.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            RadioButtonWithDifferentDotColor(
                selected = checked,
                onClick = { onSelected() },
                colors = RadioButtonDefaults.colors(
                    selectedColor = TeyaTheme.colors.primaryCharcoal500,
                    disabledSelectedColor = TeyaTheme.colors.primaryLime700,
                    disabledUnselectedColor = TeyaTheme.colors.primaryCharcoal500,
                    unselectedColor = TeyaTheme.colors.primaryCharcoal30
                ),
                modifier = Modifier,
                enabled = enabled
            )
        }

        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // With text null and no description the column is empty, but its 12dp start padding
            // still takes space.
            if (text != null) {
                Text(
                    text = text,
                    color = if (enabled) TeyaTheme.colors.primaryCharcoal500
                    else TeyaTheme.colors.primaryCharcoal500,
                    style = textStyle
                )
            }
            description?.invoke()
        }

        if (endComposable != null) {
            // The Spacer is the only weighted child, so it takes all leftover width and pushes
            // endComposable to the row's end. The 0.5f value has no effect while it is the only
            // weighted child.
            Spacer(Modifier.weight(0.5f))
            endComposable.invoke()
        }
    }
}
