/*
 * Draws a themed checkbox, either alone or in a row with optional text on each side.
 * TeyaCheckBoxWithText lays out a Row that toggles on tap and places TeyaCheckBox between the
 * texts. Both report the next state as the negation of the current checked value, so the caller
 * must pass that value back in through checked before the box changes. The default colors and text
 * style are read from TeyaTheme during composition.
 */
package com.belrono.designsystem.components.checkboxes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme

@Composable
fun TeyaCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true,
    colors: CheckboxColors = CheckboxColors(
        checkedCheckmarkColor = TeyaTheme.colors.new.contentOnColorPrimary,
        uncheckedCheckmarkColor = TeyaTheme.colors.new.contentOnSurface,
        checkedBoxColor = TeyaTheme.colors.new.primary,
        checkedBorderColor = TeyaTheme.colors.new.primary,
        uncheckedBoxColor = TeyaTheme.colors.primaryPureWhite,
        uncheckedBorderColor = TeyaTheme.colors.new.outline,
        disabledCheckedBoxColor = TeyaTheme.colors.new.backgroundOnContainer,
        disabledUncheckedBoxColor = TeyaTheme.colors.new.backgroundOnContainerLow,
        disabledIndeterminateBoxColor = TeyaTheme.colors.new.backgroundOnContainer,
        disabledBorderColor = TeyaTheme.colors.new.backgroundOnContainer,
        disabledUncheckedBorderColor = TeyaTheme.colors.new.outlineLow,
        disabledIndeterminateBorderColor = TeyaTheme.colors.new.backgroundOnContainer,
    )
) {
    // Drop the minimum touch target so the checkbox takes only its own size
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides 0.dp,
    ) {
        // Checkbox always receives a non-null lambda, so it stays interactive even when
        // onCheckedChange is null; a tap then has no effect.
        Checkbox(
            checked = checked,
            onCheckedChange = { onCheckedChange?.invoke(!checked) },
            modifier = modifier,
            enabled = enabled,
            colors = colors
        )
    }
}

@Composable
fun TeyaCheckBoxWithText(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true,
    startText: String?,
    endText: String?,
    textStyle: TextStyle = TeyaTheme.typography.bodyRegular,
    textColor: Color = TeyaTheme.colors.primaryCharcoal500
) {
    Row(
        modifier = modifier.clickable(enabled = enabled) {
            // Taps on the text or the padding reach this handler, while the inner Checkbox handles
            // taps on itself, so one tap produces a single call either way. With enabled false,
            // neither part responds.
            onCheckedChange?.invoke(!checked)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null startText drops both the text and its 12dp gap, so the box sits at the start of
        // the row.
        startText?.let {
            Text(
                text = startText,
                modifier = Modifier.padding(end = 12.dp),
                color = textColor,
                style = textStyle
            )
        }
        // The caller's modifier is applied to the Row, not here, so the box keeps its default
        // size.
        TeyaCheckBox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled
        )
        // When both texts are set, the order is text, box, text, each text 12dp from the box.
        endText?.let {
            Text(
                text = endText,
                modifier = Modifier.padding(start = 12.dp),
                color = textColor,
                style = textStyle
            )
        }
    }
}
