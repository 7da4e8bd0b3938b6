/*
 * Renders a two-state toggle switch for the LemonadeUi scope, either as a bare pill or as a row
 * with a label and optional support text. Both public overloads delegate the visual pill to
 * CoreSwitch. CoreSwitch reads hover and press from the shared MutableInteractionSource, maps them
 * to a SwitchState, and looks up sizes for that state through getSwitchProps. Width, slide
 * position and colours are animated toward targets recomputed on every recomposition. The caller
 * owns the checked value and must feed the new value back through onCheckedChange, since the
 * switch keeps no checked state of its own.
 */
package com.belrono.lemonade

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.belrono.lemonade.core.LemonadeShadow

/**
 * A switch allows the user to toggle between two states.
 *
 * Use switches when the user can alter the state of a single setting and immediately apply the
 * change without any further steps considerably to a checkbox that requires a save or submit action
 * to take effect.
 *
 * Switches can be used in other places in the product such as forms. Ideally the position of the
 * label should be at the left of the switch.
 *
 * ### States
 * - **Default**: Enabled but not interacted with
 * - **Hovered**: Cursor moves over the interactive area
 * - **Pressed**: Activated through click, touch, or enter key
 * - **Disabled**: Interaction is not allowed
 * - **Focused**: Element is navigated using keyboard controls as part of accessibility
 * - **Checked**: The switch is in the "on" state
 *
 * ### Usage Guidelines
 * - Use Switch only when an immediate action is needed
 * - Can be used in other places such as forms
 * - Should be used only as a binary control
 *
 * @param checked whether the switch is checked
 * @param onCheckedChange callback invoked when switch state changes
 * @param enabled whether the switch is enabled for user interaction
 * @param interactionSource MutableInteractionSource for managing interaction states
 * @param modifier Modifier for this switch
 */
@Composable
public fun LemonadeUi.Switch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    interactionSource : MutableInteractionSource = remember { MutableInteractionSource() },
    modifier: Modifier = Modifier,
) {
    // The bare overload adds no layout, so the caller's modifier is passed on and applied to the
    // pill container itself.
    CoreSwitch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        interactionSource = interactionSource,
        modifier = modifier,
    )
}

/**
 * The labelled overload makes the whole row the toggle target, so tapping the label flips the
 * switch as well as tapping the pill.
 */
@Composable
public fun LemonadeUi.Switch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: String,
    supportText: String? = null,
    enabled: Boolean = true,
    interactionSource : MutableInteractionSource = remember { MutableInteractionSource() },
    modifier: Modifier = Modifier,
) {
    // The row's toggleable and hoverable report to the same interactionSource that CoreSwitch
    // collects, so hovering or pressing anywhere on the row widens and recolours the ball.
    // indication is null, so the feedback comes only from that animated state.
    Row(
        modifier = modifier
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = onCheckedChange,

                )
            .hoverable(interactionSource),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(LocalSpaces.current.spacing200),
    )
    {
        //Render switch
        CoreSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            interactionSource = interactionSource
        )

        //Render the label
        Column(
            modifier = Modifier
                .then(
                    if (enabled) {
                        // An empty Modifier keeps the then call a no-op when enabled.
                        Modifier
                    } else {
                        // Only the text column is faded when disabled; CoreSwitch shows the
                        // disabled state through its own colour choices instead.
                        Modifier.alpha(LocalOpacities.current.state.opacityDisabled)
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label text comes first at the top of the column, because the row aligns its
            // children to the top.
            LemonadeUi.Text(
                text = label,
                style = LocalTypographies.current.bodyMediumMedium
            )
            // A null supportText leaves out the second line entirely, so the column holds just the
            // label.
            if (supportText != null) {
                LemonadeUi.Text(
                    text = supportText,
                    style = LocalTypographies.current.bodySmallRegular,
                    color = LocalColors.current.content.contentSecondary
                )
            }

        }
    }
}

/**
 * Internal switch component that handles the core toggle UI rendering.
 *
 * This component renders the visual switch element with the toggle ball and all interactive
 * states (default, hover, pressed). It supports:
 * - Dynamic sizing based on interaction state
 * - Smooth animations for toggle state and state transitions
 * - Themed colors that adapt to light/dark mode
 * - Hover and press interaction feedback
 * - Disabled state styling
 *
 * The switch consists of:
 * - A container pill with padding
 * - A toggle ball that moves left (OFF) or right (ON)
 * - Optional shadow for 3D effect
 * - Background colors that change based on state and enabled status
 *
 * @param enabled Whether the switch is enabled for user interaction
 * @param interactionSource InteractionSource for tracking hover and press states
 * @param checked Current toggle state
 * @param onCheckedChange Callback invoked when the toggle state changes
 *
 * @see Switch
 */
@Composable
private fun CoreSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean,
    interactionSource : MutableInteractionSource = remember { MutableInteractionSource() },
    modifier: Modifier = Modifier
) {
    // Determine current switch state based on interaction
    val isHover by interactionSource.collectIsHoveredAsState()
    // Both flags are Compose State values, so any hover or press change recomposes this function
    // and retargets the animations below.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Compute sizing properties based on state
    val switchState = when {
        // Pressed is checked before hover, so a hovered pointer that is also pressed gets the
        // Pressed sizing, which has the widest ball.
        isPressed -> SwitchState.Pressed
        isHover -> SwitchState.Hover
        else -> SwitchState.Default
    }
    // Only minIndicatorWidth differs between states, so only the ball's width is animated;
    // container size and ball height stay fixed.
    val switchProps = switchState.getSwitchProps()

    // Animated width for the toggle ball
    val indicatorWidth by animateDpAsState(
        targetValue = switchProps.minIndicatorWidth,
    )

    // Animated alignment for smooth slide between ON and OFF states
    val alignment by animateFloatAsState(
        targetValue = if (checked) 1f else -1f // 1f -> end (ON), -1f -> start (OFF)
    )

    //Compute state-responsive background
    val baseColor = when {
        // The disabled check comes first, so a disabled switch shows the neutral elevated colour
        // whether or not it is checked or pressed.
        !enabled -> LocalColors.current.background.bgElevatedHigh
        // Checked plus pressed must be tested before plain checked. For example, with enabled,
        // checked and pressed all true, this branch gives bgBrandHighPressed instead of
        // bgBrandHigh.
        checked && isPressed -> LocalColors.current.interaction.bgBrandHighPressed
        checked -> LocalColors.current.background.bgBrandHigh
        isPressed -> LocalColors.current.interaction.bgElevatedPressed
        else -> LocalColors.current.background.bgElevatedHigh
    }
    // The colour fades between targets instead of jumping when checked, pressed or enabled
    // changes.
    val animatedBaseColor by animateColorAsState(
        targetValue = baseColor,
    )

    // Inner ball color animation (disabled -> elevated high, enabled -> default)
    val innerBaseColor = if (!enabled) {
        // A disabled ball uses the same elevated colour as the disabled track, and its shadow is
        // also removed further down.
        LocalColors.current.background.bgElevatedHigh
    } else {
        LocalColors.current.background.bgDefault
    }
    // The ball colour animates on its own, so enabling or disabling fades the ball while the track
    // colour animates separately.
    val animatedInnerBaseColor by animateColorAsState(targetValue = innerBaseColor)

    // The animated float is the horizontal bias, from -1 at the start edge to 1 at the end edge.
    // Midway through a toggle it passes 0, which centres the ball, so the ball slides instead of
    // jumping.
    val biasAlignment = BiasAlignment(alignment, 0f)

    // Compose modifiers for the pill container
    val container = modifier
        .hoverable(interactionSource, enabled)
        .size(DpSize(switchProps.minWidth, switchProps.minHeight))
        .aspectRatio(switchProps.minWidth / switchProps.minHeight)
        .clip(LocalShapes.current.radiusFull)
        .clickable(
            interactionSource = interactionSource,
            indication = null, // Disable indication
            enabled = enabled,
            role = Role.Switch,
            onClick = remember(checked, onCheckedChange) {
                { onCheckedChange(!checked) }
            }
        )
        .background( animatedBaseColor)
        .padding(LocalSpaces.current.spacing50)
    // The container clips to a full radius and paints the animated track colour before padding, so
    // the spacing50 inset shows track around the ball. Its clickable negates the current checked
    // value, and the onClick lambda is remembered with checked and onCheckedChange as keys so it
    // never reports a stale value.
    Box(
        modifier = container,
        contentAlignment = biasAlignment
    ) {
        //Create the toggle ball
        val ball = Modifier
            .aspectRatio(indicatorWidth / switchProps.minIndicatorHeight)
            .then(
                if (enabled) Modifier.lemonadeShadow(LemonadeShadow.Small, LocalShapes.current.radiusFull)
                else Modifier
            )
            .border(LocalBorderWidths.current.base.border25, LocalColors.current.background.bgElevated, LocalShapes.current.radiusFull)
            .padding(1.dp)
            .background(animatedInnerBaseColor , LocalShapes.current.radiusFull)
        // The ball has no fixed size. aspectRatio gives it its shape inside the padded container,
        // so it is round at 22/22 and about 1.18 wide at 26/22 when pressed.
        Box(
            modifier = ball
        )
    }
}

/**
 * Returns the size properties for the switch based on its current state.
 *
 * The toggle ball width changes slightly to provide visual feedback:
 * - Default state: 22dp width
 * - Hover state: 24dp width
 * - Pressed state: 26dp width
 */
public fun SwitchState.getSwitchProps(): SwitchSizeProps {
    // Every state shares the same container size and ball height, so switching states changes only
    // the ball's width.
    return when(this) {
        // Default gives the ball a width equal to its height, so the aspect ratio is 1 and the
        // ball is round.
        SwitchState.Default -> SwitchSizeProps(
            minWidth = 48.dp,
            minHeight = 28.dp,
            minIndicatorWidth = 22.dp,
            minIndicatorHeight = 22.dp
        )
        // Hover widens the ball by 2dp, giving a ratio of 24/22, about 1.09.
        SwitchState.Hover -> SwitchSizeProps(
            minWidth = 48.dp,
            minHeight = 28.dp,
            minIndicatorWidth = 24.dp,
            minIndicatorHeight = 22.dp
        )
        // Pressed widens the ball by 4dp, giving a ratio of 26/22, about 1.18.
        SwitchState.Pressed -> SwitchSizeProps(
            minWidth = 48.dp,
            minHeight = 28.dp,
            minIndicatorWidth = 26.dp,
            minIndicatorHeight = 22.dp
        )
    }
}

// Preview parameter provider for comprehensive preview matrix
private class SwitchPreviewProvider : PreviewParameterProvider<SwitchPreviewData> {

    /**
     * The first four entries cover every mix of checked and enabled for the bare switch. The last
     * three use the labelled overload, including one with support text.
     */
    override val values = sequenceOf(
        SwitchPreviewData(
            checked = false,
            enabled = true,
        ),
        SwitchPreviewData(
            checked = true,
            enabled = true,
        ),
        SwitchPreviewData(
            checked = false,
            enabled = false,
        ),
        SwitchPreviewData(
            checked = true,
            enabled = false,
        ),
        SwitchPreviewData(
            checked = false,
            enabled = true,
            label = "Toggle label",
        ),
        SwitchPreviewData(
            checked = true,
            enabled = true,
            label = "Toggle label",
        ),
        SwitchPreviewData(
            checked = false,
            enabled = true,
            label = "Toggle label",
            supportText = "This is a description for the switch"
        )
    )
}

/**
 * Each provider entry is rendered as its own preview, with a no-op callback, so the switch never
 * changes state when clicked in the preview.
 */
@LemonadePreview
@Composable
private fun LemonadeSwitchPreview(
    @PreviewParameter(SwitchPreviewProvider::class) previewData: SwitchPreviewData
) {
    // Whether a label is present decides which public overload is exercised.
    if(previewData.label != null) {
        LemonadeUi.Switch(
            checked = previewData.checked,
            onCheckedChange = {},
            label = previewData.label,
            supportText = previewData.supportText,
            enabled = previewData.enabled
        )
    } else {
        // Entries without a label go through the bare overload, which ignores supportText.
        LemonadeUi.Switch(
            checked = previewData.checked,
            onCheckedChange = {},
            enabled = previewData.enabled
        )
    }

}
