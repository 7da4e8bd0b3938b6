/*
 * Builds the design system's buttons (text and icon-only, at three emphasis levels) on top of
 * Material Button, OutlinedButton and TextButton, with every colour read from LemonadeTheme. Each
 * composable remembers its own MutableInteractionSource and reads its pressed state. It passes
 * that same source to the Material button, so a real touch recomposes the function and the
 * colours, or the tertiary underline, are worked out again from the pressed, selected and enabled
 * flags. Text variants fix only the height from ButtonSize and hand the row layout to
 * ButtonContent. Icon variants use the same value for both sides, so they are square, and pass the
 * icon slot straight through as the button's content.
 */
package com.belrono.designsystem.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.belrono.lemonade.LemonadeTheme

/**
 * A primary button for Teya components. This is the highest emphasis button.
 * It should be used if the action is the primary and the only one to have this
 * level of emphasis, like 'get a loan' or 'make a payment'.
 *
 * @param modifier This coming from the caller composable.
 * @param onClick This coming from the caller composable.
 * @param enabled This is the state of the button.
 * @param text This is the text of the button.
 * @param iconBefore The optional icon before the text.
 * @param iconAfter The optional icon after the text.
 * @param buttonSize The size of the button.
 * @param isSelected The selected state of the button.
 * @param maxLines The maximum number of lines of the text.
 */
@Composable
fun TeyaPrimaryTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    text: String,
    iconBefore: (@Composable () -> Unit)? = null,
    iconAfter: (@Composable () -> Unit)? = null,
    buttonSize: ButtonSize = ButtonSize.Large,
    isSelected: Boolean = false,
    maxLines: Int = 1,
) {
    // The source is remembered so the same instance survives recomposition, and it is the one
    // handed to Button below; without that link isPressed would never see this button's touches.
    val interactionSource = remember { MutableInteractionSource() }
    // Delegated state: a press starting or ending triggers recomposition, which rebuilds
    // defaultColors with the new value.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Only the height is fixed here, so the width follows the text, the icons and the horizontal
    // padding.
    val modifierButton = modifier.height(buttonSize.buttonHeight)
    val shape = RoundedCornerShape(roundedButtonCorner)
    // Pressed and selected share the brand look; for example, isSelected = true with no touch
    // gives a bgBrand background with contentOnBrandHigh text. When enabled is false, Button uses
    // the disabled pair instead, so these two branches only show while the button is enabled.
    val defaultColors = ButtonDefaults.buttonColors(
        backgroundColor = if (!isPressed && !isSelected) {
            LemonadeTheme.colors.content.contentPrimary
        } else {
            LemonadeTheme.colors.background.bgBrand
        },
        contentColor = if (!isPressed && !isSelected) {
            LemonadeTheme.colors.content.contentPrimaryInverse
        } else {
            LemonadeTheme.colors.content.contentOnBrandHigh
        },
        disabledBackgroundColor = LemonadeTheme.colors.background.bgNeutralSubtle,
        disabledContentColor = LemonadeTheme.colors.content.contentTertiary,
    )
    // PaddingValues with only horizontal leaves vertical padding at zero, so vertical placement
    // comes from the fixed height and the Row's centring.
    val contentPaddingButton = PaddingValues(horizontal = buttonSize.contentPaddingHorizontal)

    // Passing null for elevation and border gives a flat, borderless filled button whose look
    // comes only from the colours.
    Button(
        onClick = onClick,
        modifier = modifierButton,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = null,
        shape = shape,
        border = null,
        colors = defaultColors,
        contentPadding = contentPaddingButton,
    ) {
        // Only the primary text button forwards maxLines; the other variants rely on
        // ButtonContent's default of one line.
        ButtonContent(
            text = text,
            textStyle = buttonSize.textStyle,
            iconBefore = iconBefore,
            iconAfter = iconAfter,
            maxLines = maxLines,
        )
    }
}

/**
 * A secondary button for Teya components. This is a medium emphasis button.
 * It should be used if the action is important but not the primary one, like 'how it works' or 'learn more'.
 *
 * @param modifier This coming from the caller composable.
 * @param onClick This coming from the caller composable.
 * @param enabled This is the state of the button.
 * @param text This is the text of the button.
 * @param iconBefore The optional icon before the text.
 * @param iconAfter The optional icon after the text.
 * @param buttonSize The size of the button.
 * @param buttonOutlineColor The outline color of the button.
 * @param isSelected The selected state of the button.
 */
@Composable
fun TeyaSecondaryTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    text: String,
    iconBefore: (@Composable () -> Unit)? = null,
    iconAfter: (@Composable () -> Unit)? = null,
    buttonSize: ButtonSize = ButtonSize.Large,
    buttonOutlineColor: ButtonOutlineColor = ButtonOutlineColor.Normal,
    isSelected: Boolean = false,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Read on every recomposition to pick a branch of the colour Triple below.
    val isPressed by interactionSource.collectIsPressedAsState()
    // content, border, background
    val color: Triple<Color, Color, Color> = when {
        // Branch order decides precedence. Disabled wins over everything, even a selected button,
        // and its transparent border makes the outline vanish. A press is checked before
        // selection, so pressing a selected button shows bgBrandSubtle rather than bgBrand.
        !enabled -> Triple(
            LemonadeTheme.colors.content.contentTertiary,
            Color.Transparent,
            LemonadeTheme.colors.background.bgNeutralSubtle,
        )

        isPressed -> Triple(
            LemonadeTheme.colors.content.contentPrimary,
            buttonOutlineColor.toTeya(),
            LemonadeTheme.colors.background.bgBrandSubtle,
        )

        // Selected keeps the outline and text colour of the normal state and only fills the
        // background with bgBrand.
        isSelected -> Triple(
            LemonadeTheme.colors.content.contentPrimary,
            buttonOutlineColor.toTeya(),
            LemonadeTheme.colors.background.bgBrand,
        )

        else -> Triple(
            LemonadeTheme.colors.content.contentPrimary,
            buttonOutlineColor.toTeya(),
            Color.Transparent,
        )
    }
    // As in the primary variant, width is left to the content while height comes from buttonSize.
    val modifierButton = modifier.height(buttonSize.buttonHeight)
    val shape = RoundedCornerShape(roundedButtonCorner)
    // The border colour comes from the Triple, so the outline follows the same state rules as the
    // fill.
    val border = BorderStroke(buttonBorderWidth, color.second)
    // outlinedButtonColors takes a single backgroundColor for both enabled and disabled states.
    // That is why the disabled branch of the Triple has to supply bgNeutralSubtle itself.
    val defaultColors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = color.third,
        contentColor = color.first,
        disabledContentColor = LemonadeTheme.colors.content.contentTertiary,
    )
    val contentPaddingButton = PaddingValues(horizontal = buttonSize.contentPaddingHorizontal)

    OutlinedButton(
        onClick = onClick,
        modifier = modifierButton,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = null,
        shape = shape,
        border = border,
        colors = defaultColors,
        contentPadding = contentPaddingButton,
    ) {
        // maxLines is not forwarded, so secondary button text stays on a single line.
        ButtonContent(
            text = text,
            textStyle = buttonSize.textStyle,
            iconBefore = iconBefore,
            iconAfter = iconAfter,
        )
    }
}

/**
 * A tertiary button for Teya components. This is a low emphasis button.
 * The text is underlined while the button is pressed.
 *
 * @param modifier This coming from the caller composable.
 * @param onClick This coming from the caller composable.
 * @param enabled This is the state of the button.
 * @param text This is the text of the button.
 * @param iconBefore The optional icon before the text.
 * @param iconAfter The optional icon after the text.
 * @param buttonSize The size of the button.
 */
@Composable
fun TeyaTertiaryTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    text: String,
    iconBefore: (@Composable () -> Unit)? = null,
    iconAfter: (@Composable () -> Unit)? = null,
    buttonSize: ButtonSize = ButtonSize.Large,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Here the pressed state does not change any colour; it only switches the underline on the
    // label.
    val isPressed by interactionSource.collectIsPressedAsState()

    // No shape is passed, so TextButton's default Material shape applies, unlike the other text
    // variants, which use roundedButtonCorner.
    TextButton(
        onClick = onClick,
        modifier = modifier.height(buttonSize.buttonHeight),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = null,
        border = null,
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = LemonadeTheme.colors.content.contentPrimary,
            disabledContentColor = LemonadeTheme.colors.content.contentTertiary,
        ),
        contentPadding = PaddingValues(horizontal = buttonSize.contentPaddingHorizontal),
    ) {
        // underlineText follows isPressed, so the label is underlined only while a touch is held.
        ButtonContent(
            text = text,
            textStyle = buttonSize.textStyle,
            iconBefore = iconBefore,
            iconAfter = iconAfter,
            underlineText = isPressed,
        )
    }
}

/**
 * Primary Icon Button.
 *
 * This is an icon-only button for primary actions. It uses a primary button style for quick and important actions.
 *
 * @param modifier This coming from the caller composable.
 * @param onClick This coming from the caller composable.
 * @param enabled This is the state of the button.
 * @param buttonSize The size of the button.
 * @param icon The icon of the button. It can be either a Image Icon or a Material Icon or an SVG.
 * @param horizontalPadding The horizontal padding of the button.
 */
@Composable
fun TeyaPrimaryIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    icon: @Composable RowScope.() -> Unit,
    enabled: Boolean = true,
    buttonSize: ButtonSize = ButtonSize.Large,
    horizontalPadding: Dp? = null,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Pressed state only changes the background; this variant has no selected state.
    val isPressed by interactionSource.collectIsPressedAsState()

    // size sets width and height both to buttonHeight, so the button is square whatever the icon's
    // own size.
    val modifierButton = modifier.size(buttonSize.buttonHeight)
    val shape = RoundedCornerShape(roundedButtonCorner)
    // A null horizontalPadding falls back to the size's padding. Passing, say, 0.dp lets a wide
    // icon use the full square.
    val contentPaddingButton = PaddingValues(horizontal = horizontalPadding ?: buttonSize.contentPaddingHorizontal)
    // A press switches the fill from contentPrimary to bgBrandHigh. The icon colour stays
    // contentPrimaryInverse in both cases.
    val defaultColors = ButtonDefaults.buttonColors(
        backgroundColor = if (isPressed) {
            LemonadeTheme.colors.background.bgBrandHigh
        } else {
            LemonadeTheme.colors.content.contentPrimary
        },
        contentColor = LemonadeTheme.colors.content.contentPrimaryInverse,
        disabledBackgroundColor = LemonadeTheme.colors.background.bgNeutralSubtle,
        disabledContentColor = LemonadeTheme.colors.content.contentTertiary,
    )

    // The icon lambda is a RowScope receiver because Button lays out its content in a Row; it is
    // passed as content directly, with no ButtonContent wrapper.
    Button(
        onClick = onClick,
        modifier = modifierButton,
        enabled = enabled,
        interactionSource = interactionSource,
        shape = shape,
        border = null,
        colors = defaultColors,
        contentPadding = contentPaddingButton,
        content = icon,
    )
}

/**
 * Secondary Icon Button.
 *
 * This is an icon-only button for secondary actions. It uses a secondary button style for quick and important actions.
 *
 * @param modifier This coming from the caller composable.
 * @param onClick This coming from the caller composable.
 * @param enabled This is the state of the button.
 * @param buttonSize The size of the button.
 * @param icon The icon of the button. It can be either a Image Icon or a Material Icon or an SVG.
 * @param horizontalPadding The horizontal padding of the button.
 */
@Composable
fun TeyaSecondaryIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    icon: @Composable RowScope.() -> Unit,
    enabled: Boolean = true,
    buttonSize: ButtonSize = ButtonSize.Large,
    horizontalPadding: Dp? = null,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // As with the secondary text button, the pressed state feeds the Triple below.
    val isPressed by interactionSource.collectIsPressedAsState()
    // content, border, background
    val color: Triple<Color, Color, Color> = when {
        // Same precedence as the secondary text button without a selected branch: disabled, then
        // pressed, then idle. The outline is always contentPrimary while enabled instead of coming
        // from ButtonOutlineColor.
        !enabled -> Triple(
            LemonadeTheme.colors.content.contentTertiary,
            Color.Transparent,
            LemonadeTheme.colors.background.bgNeutralSubtle,
        )

        isPressed -> Triple(
            LemonadeTheme.colors.content.contentPrimary,
            LemonadeTheme.colors.content.contentPrimary,
            LemonadeTheme.colors.background.bgBrandSubtle,
        )

        else -> Triple(
            LemonadeTheme.colors.content.contentPrimary,
            LemonadeTheme.colors.content.contentPrimary,
            Color.Transparent,
        )
    }
    // Square like the primary icon button, with buttonHeight used for both dimensions.
    val modifierButton = modifier.size(buttonSize.buttonHeight)
    val shape = RoundedCornerShape(roundedButtonCorner)
    val border = BorderStroke(buttonBorderWidth, color.second)
    val contentPaddingButton = PaddingValues(horizontal = horizontalPadding ?: buttonSize.contentPaddingHorizontal)
    // As in the secondary text button, the disabled background has to come from the Triple,
    // because outlinedButtonColors has no separate disabled background.
    val defaultColors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = color.third,
        contentColor = color.first,
        disabledContentColor = LemonadeTheme.colors.content.contentTertiary,
    )

    OutlinedButton(
        onClick = onClick,
        modifier = modifierButton,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = null,
        shape = shape,
        border = border,
        colors = defaultColors,
        contentPadding = contentPaddingButton,
        content = icon,
    )
}

/**
 * Tertiary Icon Button.
 *
 * This is an icon-only button for tertiary actions. It uses a tertiary button style for quick and important actions.
 *
 * @param modifier This coming from the caller composable.
 * @param onClick This coming from the caller composable.
 * @param enabled This is the state of the button.
 * @param buttonSize The size of the button.
 * @param icon The icon of the button. It can be either a Image Icon or a Material Icon or an SVG.
 */
@Composable
fun TeyaTertiaryIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    icon: @Composable RowScope.() -> Unit,
    enabled: Boolean = true,
    buttonSize: ButtonSize = ButtonSize.Large,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Declared with var so the disabled check below can replace both colours after the pressed
    // choice is made.
    var backgroundColor: Color = if (isPressed) {
        LemonadeTheme.colors.background.bgBrandSubtle
    } else {
        Color.Transparent
    }
    var contentColor: Color = LemonadeTheme.colors.content.contentPrimary

    // Disabled overrides a pressed background. Both values match the disabled pair given to
    // buttonColors, so the result looks the same whichever one the button reads.
    if (!enabled) {
        backgroundColor = LemonadeTheme.colors.background.bgNeutralSubtle
        contentColor = LemonadeTheme.colors.content.contentTertiary
    }

    // The side length again comes from buttonHeight, and the padding here always uses the size's
    // default since this variant takes no override.
    val modifierButton = modifier.size(buttonSize.buttonHeight)
    val shape = RoundedCornerShape(roundedButtonCorner)
    val contentPaddingButton = PaddingValues(horizontal = buttonSize.contentPaddingHorizontal)
    // buttonColors is given to a TextButton, so a press fills the square with bgBrandSubtle. The
    // tertiary text button, by contrast, stays transparent and only underlines.
    val defaultColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = LemonadeTheme.colors.background.bgNeutralSubtle,
        disabledContentColor = LemonadeTheme.colors.content.contentTertiary,
    )

    // Unlike the tertiary text button, this passes roundedButtonCorner, so the pressed fill gets
    // the shared rounded corners.
    TextButton(
        onClick = onClick,
        modifier = modifierButton,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = null,
        shape = shape,
        border = null,
        colors = defaultColors,
        contentPadding = contentPaddingButton,
        content = icon,
    )
}

/**
 * The content of the buttons, including the optional icons and text
 */
@Composable
fun ButtonContent(
    text: String,
    textStyle: TextStyle,
    iconBefore: (@Composable () -> Unit)? = null,
    iconAfter: (@Composable () -> Unit)? = null,
    underlineText: Boolean = false,
    maxLines: Int = 1,
) {
    // spacedBy puts 12 dp between the children that are present. An absent icon emits nothing, so
    // a text-only button gets no stray gap.
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // invoke through ?. emits nothing when no leading icon is given.
        iconBefore?.invoke()
        // Centre alignment only matters when the text wraps over several lines, which happens only
        // when a maxLines above one is passed in.
        Text(
            text = text,
            style = textStyle,
            textDecoration = if (underlineText) TextDecoration.Underline else TextDecoration.None,
            textAlign = TextAlign.Center,
            maxLines = maxLines,
        )
        // The trailing icon follows the same null rule as the leading one.
        iconAfter?.invoke()
    }
}

@Composable
private fun ButtonOutlineColor.toTeya(): Color = when (this) {
    ButtonOutlineColor.Lite -> LemonadeTheme.colors.border.borderNeutralLow
    ButtonOutlineColor.Normal -> LemonadeTheme.colors.content.contentPrimary
}
