/*
 * Draws a selectable option row: a radio control, then an optional label and description stacked
 * in a column, then an optional trailing composable. TeyaRadioButton passes all its arguments to
 * TeyaRadioButtonEndAction without a trailing slot, so both functions share one layout. The caller
 * owns the selection state: the row only draws what checked says and reports taps through
 * onSelected.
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
import com.belrono.lemonade.LemonadeTheme

/**
 * Use this variant when nothing is needed at the end of the row.
 */
@Composable
fun TeyaRadioButton(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onSelected: () -> Unit,
    enabled: Boolean = true,
    text: String? = null,
    textStyle: TextStyle = TeyaTheme.typography.bodyRegular,
    description: @Composable (() -> Unit)? = null
) {
    TeyaRadioButtonEndAction(
        modifier = modifier,
        checked = checked,
        onSelected = onSelected,
        enabled = enabled,
        text = text,
        textStyle = textStyle,
        description = description
    )
}

/**
 * The trailing slot is placed only when endComposable is non-null.
 */
@Composable
fun TeyaRadioButtonEndAction(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onSelected: () -> Unit,
    enabled: Boolean = true,
    text: String? = null,
    endComposable: @Composable (() -> Unit)? = null,
    textStyle: TextStyle = TeyaTheme.typography.bodyRegular,
    description: @Composable (() -> Unit)? = null
) {
    // The row fills the width and is clickable as a whole, so a tap on the label also calls
    // onSelected, and the 12dp vertical padding sets its height.
    Row(
        modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onSelected)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Turning off minimum touch-size enforcement stops the radio control from being padded out
        // to the Material minimum, because the whole row already takes the taps.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // Checked and disabled-checked both use contentPrimary, while unchecked uses
            // contentBrand.
            RadioButtonWithDifferentDotColor(
                selected = checked,
                onClick = onSelected,
                enabled = enabled,
                modifier = Modifier,
                colors = RadioButtonDefaults.colors(
                    selectedColor = LemonadeTheme.colors.content.contentPrimary,
                    unselectedColor = LemonadeTheme.colors.content.contentBrand,
                    selectedColorDot = LemonadeTheme.colors.content.contentPrimary,
                    disabledColor = LemonadeTheme.colors.border.borderNeutralLow
                )
            )
        }
        // The label column starts 12dp after the control, and the label and description are spaced
        // 4dp apart.
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null text leaves out the label entirely, and no empty Text is drawn.
            text?.let {
                Text(
                    text = it,
                    color = if (enabled) {
                        LemonadeTheme.colors.content.contentPrimary
                    } else {
                        LemonadeTheme.colors.content.contentPrimary
                    },
                    style = textStyle
                )
            }
            description?.invoke()
        }
        // The weighted Spacer fills the free width in the row, which pushes the trailing
        // composable toward the end.
        endComposable?.let {
            Spacer(Modifier.weight(0.5f))
            it.invoke()
        }
    }
}
