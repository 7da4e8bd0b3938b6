/*
 * Draws the library's checkbox in two variants. The labeled overload wraps CoreCheckbox in a
 * clickable Row with a label and optional support text, and the bare overload renders CoreCheckbox
 * alone. CoreCheckbox works out border, background and icon tint from the status, the enabled flag
 * and hover, and animates each color. It draws an optional focus ring and swaps the status icon
 * with a fade and scale transition. Both layers share one MutableInteractionSource, so hovering or
 * clicking the label drives the box's hover colors too.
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
 * Labeled checkbox: both the Row and the inner box call onCheckboxClicked with the same
 * interaction source, so a click on the label or on the box toggles it, and pointer hover anywhere
 * on the row reaches CoreCheckbox as hover.
 */
@Composable
fun LemonadeUi.Checkbox(
    status: CheckboxStatus,
    onCheckboxClicked: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    supportText: String? = null,
    enabled: Boolean = true,
) {
    // Only this variant turns focusVisible on; the bare overload keeps the default false, so its
    // focus ring is never drawn.
    val platformProps = defaultPlatformCheckboxProps().copy(focusVisible = true)

    // indication = null removes the ripple; visible feedback comes only from the hover colors in
    // CoreCheckbox.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onCheckboxClicked,
                role = Role.Checkbox,
            )
            .hoverable(interactionSource = interactionSource),
        horizontalArrangement = Arrangement.spacedBy(LocalSpaces.current.spacing200),
        verticalAlignment = Alignment.Top,
    ) {
        CoreCheckbox(
            status = status,
            onCheckboxClicked = onCheckboxClicked,
            enabled = enabled,
            checkboxPlatformProps = platformProps,
            interactionSource = interactionSource,
        )

        // This shadows the modifier parameter, which applies only to the Row. The text column is
        // dimmed by opacityDisabled when disabled, while the box shows its disabled state through
        // its own colors instead of alpha.
        val modifier = if (enabled) {
            Modifier
        } else {
            Modifier.alpha(LocalOpacities.current.state.opacityDisabled)
        }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = label, style = platformProps.labelStyle)

            // When supportText is null, the second Text is left out entirely rather than rendered
            // empty.
            supportText?.let {
                Text(
                    text = it,
                    style = platformProps.supportTextStyle,
                    color = LocalColors.current.content.contentSecondary,
                )
            }
        }
    }
}

/**
 * Bare checkbox: the caller's modifier goes straight onto the box, and default platform props
 * apply, so the size is 22dp and there is no focus ring.
 */
@Composable
fun LemonadeUi.Checkbox(
    status: CheckboxStatus,
    onCheckboxClicked: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
) = CoreCheckbox(
    status = status,
    onCheckboxClicked = onCheckboxClicked,
    enabled = enabled,
    modifier = modifier,
    interactionSource = interactionSource,
)

/**
 * Owns the visual state of the box. Hover and focus come from interactionSource, so a caller that
 * passes its own source gets the same colors as one that lets it default.
 */
@Composable
private fun CoreCheckbox(
    status: CheckboxStatus,
    onCheckboxClicked: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    checkboxPlatformProps: CheckboxPlatformProps = defaultPlatformCheckboxProps(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val isHovering by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Indeterminate counts as checked, so it shares the brand background and hover colors with
    // Checked. The value is recomputed only when status changes.
    val isChecked = remember(status) {
        setOf(CheckboxStatus.Checked, CheckboxStatus.Indeterminate).contains(status)
    }

    // A border shows only for Unchecked, with a lighter neutral when disabled. Checked and
    // indeterminate keep the high neutral hue but take their alpha from base.opacity0, so the
    // animation moves the alpha rather than jumping to another color.
    val checkboxBorderColor = when {
        !enabled && status == CheckboxStatus.Unchecked ->
            LocalColors.current.border.borderNeutralMedium

        enabled && status == CheckboxStatus.Unchecked ->
            LocalColors.current.border.borderNeutralHigh

        else ->
            LocalColors.current.border.borderNeutralHigh.copy(alpha = LocalOpacities.current.base.opacity0)
    }

    val animatedCheckboxBorderColor by animateColorAsState(checkboxBorderColor)

    // Branch order matters: disabled wins over everything, so a hovered disabled box still gets
    // bgElevatedHigh. An enabled, checked, hovered box gets bgBrandHighInteractive, and a checked
    // box without hover falls through to bgBrandHigh.
    val checkboxBackgroundColor = when {
        !enabled -> LocalColors.current.background.bgElevatedHigh
        !isChecked && isHovering -> LocalColors.current.interaction.bgSubtleInteractive
        !isChecked -> LocalColors.current.background.bgDefault
        isChecked && isHovering -> LocalColors.current.interaction.bgBrandHighInteractive
        isHovering -> LocalColors.current.content.contentPrimaryInverse
        else -> LocalColors.current.background.bgBrandHigh
    }

    val animatedCheckboxBackgroundColor by animateColorAsState(checkboxBackgroundColor)

    val iconTintColor = if (enabled) {
        LocalColors.current.content.contentPrimaryInverse
    } else {
        LocalColors.current.content.contentTertiary
    }

    val animatedIconTintColor by animateColorAsState(iconTintColor)

    // Modifier order sets the geometry. Focus and click handling wrap the whole area, the optional
    // focus ring comes next, then the thin border and background. requiredSize pins the inner
    // square to checkboxSize whatever constraints the parent gives.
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
            )
            .then(
                // Focus ring drawn outside the box, separated by a 1dp gap
                if (isFocused && checkboxPlatformProps.focusVisible) {
                    // The padding insets everything after it, so focus grows the outer size by
                    // twice (focusRing + 1dp). For example, a 2dp ring turns a 22dp box into 28dp.
                    Modifier
                        .border(
                            LocalBorderWidths.current.state.focusRing,
                            LocalColors.current.border.borderSelected,
                            LocalShapes.current.radius150,
                        )
                        .padding(LocalBorderWidths.current.state.focusRing + 1.dp)
                        .clip(LocalShapes.current.radius150)
                } else Modifier,
            )
            .border(
                LocalBorderWidths.current.base.border50,
                animatedCheckboxBorderColor,
                LocalShapes.current.radius150,
            )
            .background(animatedCheckboxBackgroundColor)
            .requiredSize(checkboxPlatformProps.checkboxSize),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is null for Unchecked, which leaves the box empty apart from its border and
        // background.
        val icon = getIcon(status)

        // The transition is keyed on the icon, not the status. Checked to Indeterminate crossfades
        // between the two icons, and to or from Unchecked it fades against an empty Spacer.
        AnimatedContent(
            targetState = icon,
            transitionSpec = {
                (fadeIn() + scaleIn()).togetherWith(fadeOut() + scaleOut())
            },
        ) {
            if (it != null) {
                // The enum constant's name, such as "Checked", is used as the accessibility
                // description.
                LemonadeUi.Icon(
                    icon = it,
                    contentDescription = status.name,
                    assetSize = LemonadeAssetSize.Medium,
                    tint = animatedIconTintColor,
                )
            } else {
                // The Spacer fills the box so the outgoing content still has a full-size slot
                // while it animates away.
                Spacer(Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * This when has no else branch, so adding a CheckboxStatus entry fails compilation here until it
 * is mapped to an icon or null.
 */
private fun getIcon(status: CheckboxStatus): LemonadeIcons? =
    when (status) {
        CheckboxStatus.Checked -> LemonadeIcons.CheckSmall
        CheckboxStatus.Indeterminate -> LemonadeIcons.Minus
        CheckboxStatus.Unchecked -> null
    }

/**
 * Default props: a 22dp box, the label and support text styles from the current typography, and no
 * focus ring. Callers copy and change these as needed.
 */
@Composable
internal fun defaultPlatformCheckboxProps() = CheckboxPlatformProps(
    checkboxSize = 22.dp,
    labelStyle = LocalTypographies.current.bodyMediumMedium,
    supportTextStyle = LocalTypographies.current.bodySmallRegular,
    focusVisible = false,
)

/**
 * Renders every CheckboxStatus entry twice, enabled then disabled, to compare all six bare states.
 */
@LemonadePreview
@Composable
internal fun LemonadeCheckboxPreview() {
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CheckboxStatus.entries.forEach {
            LemonadeUi.Checkbox(
                status = it,
                onCheckboxClicked = {},
                enabled = true,
            )

            LemonadeUi.Checkbox(
                status = it,
                onCheckboxClicked = {},
                enabled = false,
            )
        }
    }
}

/**
 * The same matrix for the labeled variant, with support text shown so the disabled alpha on the
 * text column is visible.
 */
@LemonadePreview
@Composable
internal fun LemonadeLabeledCheckboxPreview() {
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CheckboxStatus.entries.forEach {
            LemonadeUi.Checkbox(
                status = it,
                onCheckboxClicked = {},
                label = "Label",
                supportText = "Support text",
                enabled = true,
            )

            LemonadeUi.Checkbox(
                status = it,
                onCheckboxClicked = {},
                label = "Label",
                supportText = "Support text",
                enabled = false,
            )
        }
    }
}
