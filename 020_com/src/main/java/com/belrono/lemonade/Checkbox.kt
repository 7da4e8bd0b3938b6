/*
 * Draws a checkbox control in two forms: a bare box, and a row that pairs the box with a label and
 * optional support text. Both public entry points delegate to the private CoreCheckbox.
 * CoreCheckbox derives its border, background and icon colours from the status, the enabled flag
 * and the hover and focus state read from a MutableInteractionSource, and animates every change.
 * Size and text styles come from defaultPlatformCheckboxProps. The icon inside the box is chosen
 * by getIcon and cross-fades when the status changes.
 */
package com.belrono.lemonade

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.belrono.lemonade.core.CheckboxStatus
import com.belrono.lemonade.core.LemonadeAssetSize
import com.belrono.lemonade.core.LemonadeIcons

/**
 * This is the labelled form. The whole row is clickable and hoverable through the same
 * interactionSource that is handed to CoreCheckbox, so hovering over the label also switches the
 * box to its hover colours.
 */
@Composable
public fun LemonadeUi.Checkbox(
    status: CheckboxStatus,
    onCheckboxClicked: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    supportText: String? = null,
    enabled: Boolean = true,
) {
    // The default props have focusVisible false, so this copy is what lets the labelled form draw
    // a focus ring around the box.
    val checkboxProps = defaultPlatformCheckboxProps()
        .copy(
            focusVisible = true,
        )
    // Indication is null here and in CoreCheckbox, so a press shows no ripple. Visual feedback
    // comes only from the hover, focus and status colours.
    return Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onCheckboxClicked,
                role = Role.Checkbox,
            )
            .hoverable(interactionSource),
        horizontalArrangement = Arrangement.spacedBy(LocalSpaces.current.spacing200),
        verticalAlignment = Alignment.Top,
    ) {
        CoreCheckbox(
            status = status,
            onCheckboxClicked = onCheckboxClicked,
            enabled = enabled,
            checkboxPlatformProps = checkboxProps,
            interactionSource = interactionSource,
        )
        // When the control is disabled, only the text column is dimmed with the disabled opacity.
        // The box gets its disabled look from its own colour choices instead of from alpha.
        Column(
            modifier = if (!enabled) {
                Modifier.alpha(LocalOpacities.current.state.opacityDisabled)
            } else {
                Modifier
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(label, style = checkboxProps.labelStyle)
            // A null supportText draws nothing. An empty string still adds a second Text to the
            // column.
            if (supportText != null) {
                Text(
                    supportText,
                    style = checkboxProps.supportTextStyle,
                    color = LocalColors.current.content.contentSecondary,
                )
            }
        }
    }
}

/**
 * This is the bare form. It passes no props, so CoreCheckbox uses the defaults with focusVisible
 * false, and no focus ring is drawn even when the box has focus.
 */
@Composable
public fun LemonadeUi.Checkbox(
    status: CheckboxStatus,
    onCheckboxClicked: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
) {
    CoreCheckbox(
        status,
        onCheckboxClicked,
        enabled,
        modifier,
        interactionSource = interactionSource,
    )
}

@Composable
private fun CoreCheckbox(
    status: CheckboxStatus,
    onCheckboxClicked: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    checkboxPlatformProps: CheckboxPlatformProps = defaultPlatformCheckboxProps(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val props = checkboxPlatformProps
    val isHovering by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Checked and Indeterminate both count as checked for choosing the background. The set test is
    // only recomputed when status changes.
    val isChecked = remember(status) { setOf(CheckboxStatus.Checked, CheckboxStatus.Indeterminate).contains(status) }
    // Only Unchecked shows a visible border: medium when disabled, high when enabled. Checked
    // states keep the same high colour but set its alpha to opacity0, so switching status animates
    // the border's alpha rather than jumping between unrelated colours.
    val borderColor by animateColorAsState(
        if (!enabled && status == CheckboxStatus.Unchecked) {
            LocalColors.current.border.borderNeutralMedium
        } else if (enabled && status == CheckboxStatus.Unchecked) {
            LocalColors.current.border.borderNeutralHigh
        } else {
            LocalColors.current.border.borderNeutralHigh.copy(
                alpha = LocalOpacities.current.base.opacity0,
            )
        },
    )
    // The branches are tested in order, so disabled wins over every other case. For example, an
    // enabled Indeterminate box that is not hovered misses the first four branches and ends on
    // bgBrandHigh.
    val backgroundColor by animateColorAsState(
        if (!enabled) {
            LocalColors.current.background.bgElevatedHigh
        } else if (!isChecked && isHovering) {
            LocalColors.current.interaction.bgSubtleInteractive
        } else if (!isChecked) {
            LocalColors.current.background.bgDefault
        } else if (isChecked && isHovering) {
            LocalColors.current.interaction.bgBrandHighInteractive
        } else if (isHovering) {
            LocalColors.current.content.contentPrimaryInverse
        } else {
            LocalColors.current.background.bgBrandHigh
        },
    )
    // The icon tint depends only on enabled, not on hover or status.
    val iconTint by animateColorAsState(
        if (enabled) {
            LocalColors.current.content.contentPrimaryInverse
        } else {
            LocalColors.current.content.contentTertiary
        },
    )
    // Modifier order sets the layout. The focus ring border is drawn first, and its padding of
    // focusRing + 1dp leaves a gap before the checkbox border and background. requiredSize then
    // fixes the inner box at checkboxSize whatever the incoming constraints. When focused, the
    // outer size becomes checkboxSize + 2 × (focusRing + 1dp).
    Box(
        modifier = modifier
            .focusable(enabled, interactionSource)
            .clip(LocalShapes.current.radius150)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onCheckboxClicked,
                role = Role.Checkbox,
            ).then(
                // Focus ring with a small gap around the checkbox
                if (isFocused && props.focusVisible) {
                    Modifier
                        .border(
                            LocalBorderWidths.current.state.focusRing,
                            LocalColors.current.border.borderSelected,
                            LocalShapes.current.radius150,
                        )
                        .padding(
                            LocalBorderWidths.current.state.focusRing + 1.dp,
                        )
                        .clip(LocalShapes.current.radius150)
                } else {
                    Modifier
                },
            )
            .border(
                width = LocalBorderWidths.current.base.border50,
                color = borderColor,
                shape = LocalShapes.current.radius150,
            )
            .background(
                color = backgroundColor,
            )
            .requiredSize(props.checkboxSize),
        contentAlignment = Alignment.Center,
    ) {
        // AnimatedContent is keyed on the icon, not the status. Moving between Checked and
        // Indeterminate swaps CheckSmall for Minus with a combined fade and scale.
        AnimatedContent(
            targetState = getIcon(status),
            transitionSpec = {
                (fadeIn() + scaleIn()).togetherWith(fadeOut() + scaleOut())
            },
        ) { icon ->
            if (icon != null) {
                // The content description is the raw enum name of the status.
                LemonadeUi.Icon(
                    icon = icon,
                    contentDescription = status.name,
                    size = LemonadeAssetSize.Medium,
                    tint = iconTint,
                )
            } else {
                // Unchecked has no icon. The Spacer fills the box so the content keeps the box's
                // size while the previous icon animates out.
                Spacer(Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * Maps each status to an icon, with null meaning an empty box. The when is exhaustive over the
 * enum, so a new CheckboxStatus entry will not compile until it is mapped here.
 */
private fun getIcon(status: CheckboxStatus) =
    when (status) {
        CheckboxStatus.Checked -> LemonadeIcons.CheckSmall
        CheckboxStatus.Unchecked -> null
        CheckboxStatus.Indeterminate -> LemonadeIcons.Minus
    }

/**
 * Renders every CheckboxStatus entry as a bare box, once enabled and once disabled, stacked 24dp
 * apart on a white background.
 */
@LemonadePreview
@Composable
internal fun LemonadeCheckboxPreview() {
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.spacedBy(24.dp, alignment = Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        for (status in CheckboxStatus.entries) {
            LemonadeUi.Checkbox(
                status = status,
                onCheckboxClicked = {},
                enabled = true,
            )
            LemonadeUi.Checkbox(
                status = status,
                onCheckboxClicked = {},
                enabled = false,
            )
        }
    }
}

/**
 * Same grid as the bare preview but with the labelled form and support text, which also shows the
 * disabled alpha on the text column.
 */
@LemonadePreview
@Composable
internal fun LemonadeLabeledCheckboxPreview() {
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.spacedBy(24.dp, alignment = Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        for (status in CheckboxStatus.entries) {
            LemonadeUi.Checkbox(
                status = status,
                onCheckboxClicked = {},
                label = "Label",
                enabled = true,
                supportText = "Support text",
            )
            LemonadeUi.Checkbox(
                status = status,
                onCheckboxClicked = {},
                label = "Label",
                enabled = false,
                supportText = "Support text",
            )
        }
    }
}

/**
 * These are the shared defaults. The 22dp size passes through requiredSize unchanged, and
 * focusVisible starts false, so only callers that copy it to true, such as the labelled form, show
 * a focus ring.
 */
@Composable
internal fun defaultPlatformCheckboxProps() =
    CheckboxPlatformProps(
        checkboxSize = 22.dp,
        labelStyle = LocalTypographies.current.bodyMediumMedium,
        supportTextStyle = LocalTypographies.current.bodySmallRegular,
        focusVisible = false,
    )
