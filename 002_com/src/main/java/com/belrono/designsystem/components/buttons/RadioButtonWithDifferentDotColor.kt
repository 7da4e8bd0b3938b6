/*
 * Draws a radio button on a Canvas as an outlined ring plus a filled inner dot whose radius
 * animates between zero and half the dot size over 100 ms when selection changes. Ring and dot
 * colors come separately from the colors object for the current enabled and selected state. With a
 * click handler, the canvas becomes selectable with an unbounded ripple and a minimum touch size;
 * with a null handler it is only drawn.
 */
package com.belrono.designsystem.components.buttons

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

private const val RADIO_ANIMATION_DURATION = 100
private val RADIO_BUTTON_RIPPLE_RADIUS = 26.dp
private val RADIO_BUTTON_PADDING = 2.dp
private val RADIO_BUTTON_SIZE = 24.dp
private val RADIO_RADIUS = RADIO_BUTTON_SIZE / 2
private val RADIO_BUTTON_DOT_SIZE = 14.dp
private val RADIO_STROKE_WIDTH = 1.25.dp

@Composable
internal fun RadioButtonWithDifferentDotColor(
    selected: Boolean,
    onClick: (() -> Unit)?,
    colors: RadioButtonColors,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
) {
    // The target radius is 14dp / 2 = 7dp when selected and 0dp otherwise.
    val dotRadius = animateDpAsState(
        targetValue = if (selected) RADIO_BUTTON_DOT_SIZE / 2 else 0.dp,
        animationSpec = tween(durationMillis = RADIO_ANIMATION_DURATION),
        label = ""
    )
    val radioColor = colors.radioColor(enabled, selected)
    val dotColor = colors.dotColor(enabled, selected)
    // A null handler leaves out selection semantics, the ripple and the minimum touch size.
    val baseModifier = if (onClick != null) {
        Modifier.selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = remember { ripple(bounded = false, radius = RADIO_BUTTON_RIPPLE_RADIUS) },
            enabled = enabled,
            role = Role.RadioButton,
            onClick = onClick
        )
    } else {
        Modifier
    }
    // The minimum size comes before the selectable modifier, so the enlarged box takes touches;
    // padding then surrounds the required 24dp, giving a 28dp drawn area.
    Canvas(
        modifier
            .then(if (onClick != null) Modifier.minimumInteractiveComponentSize() else Modifier)
            .then(baseModifier)
            .wrapContentSize(Alignment.Center)
            .padding(RADIO_BUTTON_PADDING)
            .requiredSize(RADIO_BUTTON_SIZE)
    ) {
        val strokeWidth = RADIO_STROKE_WIDTH.toPx()
        // Subtracting half the stroke keeps the ring inside the box: 12dp - 0.625dp = 11.375dp.
        drawCircle(
            radioColor.value,
            radius = RADIO_RADIUS.toPx() - strokeWidth / 2,
            style = Stroke(strokeWidth)
        )
        // Drawing is skipped once the dot has animated to zero; at full size its radius is 7dp -
        // 0.625dp = 6.375dp.
        if (dotRadius.value > 0.dp) {
            drawCircle(
                dotColor.value,
                radius = dotRadius.value.toPx() - strokeWidth / 2,
                style = Fill
            )
        }
    }
}
