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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme

/**
 * Primary button in its plain text form.
 *
 * @param modifier External modifier
 * @param onClick Callback when button is clicked
 * @param enabled Whether the button is enabled (affects interaction and colors)
 * @param text Button label text
 * @param iconBefore Optional icon displayed before the text
 * @param iconAfter Optional icon displayed after the text
 * @param buttonSize Button size variant
 * @param isSelected Whether the button represents a selected state
 * @param maxLines Maximum number of lines for the text (default: 1)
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
    maxLines: Int = 1
) {
    // The same remembered source goes to Button below, so isPressed follows this button's own
    // touches. Without it, isPressed would stay false and the pressed colors would never show.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Colors
    val containerColor = when {
        // Selected reuses the pressed look, so a selected button stays lime while enabled.
        isPressed || isSelected -> TeyaTheme.colors.primaryLime500
        else -> TeyaTheme.colors.primaryCharcoal500
    }

    val contentColor = if (isPressed || isSelected) {
        TeyaTheme.colors.primaryCharcoal500
    } else {
        TeyaTheme.colors.primaryPureWhite
    }

    val disabledContentColor = TeyaTheme.colors.primaryCharcoal60

    // Styles
    val buttonHeight = buttonSize.buttonHeight
    val contentPaddingHorizontal = buttonSize.contentPaddingHorizontal
    val textStyle = buttonSize.textStyle

    // When enabled is false, Button uses the disabled pair here, so the pressed and selected
    // colors above only matter while the button is enabled.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = containerColor,
        contentColor = contentColor,
        disabledBackgroundColor = TeyaTheme.colors.primaryCharcoal10,
        disabledContentColor = disabledContentColor
    )

    // With elevation off, the color swap above is the only press feedback.
    Button(
        onClick = onClick,
        modifier = modifier.height(buttonHeight),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = null,
        shape = RoundedCornerShape(roundedButtonCorner),
        border = null,
        colors = buttonColors,
        contentPadding = PaddingValues(horizontal = contentPaddingHorizontal)
    ) {
        // This is the only variant that forwards maxLines. The other text buttons keep
        // ButtonContent's default of one line.
        ButtonContent(
            text = text,
            textStyle = textStyle,
            iconBefore = iconBefore,
            iconAfter = iconAfter,
            underlineText = false,
            maxLines = maxLines
        )
    }
}

/**
 * Secondary button (text only, with border).
 *
 * @param modifier External modifier
 * @param onClick Callback when button is clicked
 * @param enabled Whether the button is enabled (affects interaction and colors)
 * @param text Button label text
 * @param iconBefore Optional icon displayed before the text
 * @param iconAfter Optional icon displayed after the text
 * @param buttonSize Button size variant
 * @param buttonOutlineColor Border color variant (Normal, Lite)
 * @param isSelected Whether the button represents a selected state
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
    isSelected: Boolean = false
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Colors
    val containerColor = when {
        // outlinedButtonColors takes no disabled background and uses backgroundColor in both
        // states, so disabled needs its own branch here. The branches are checked in order:
        // disabled wins, then pressed, then selected. A pressed, selected button shows Lime50, not
        // Lime500.
        !enabled -> TeyaTheme.colors.primaryCharcoal10
        isPressed -> TeyaTheme.colors.primaryLime50
        isSelected -> TeyaTheme.colors.primaryLime500
        else -> Color.Transparent
    }

    val contentColor = when {
        !enabled -> TeyaTheme.colors.primaryCharcoal60
        else -> TeyaTheme.colors.primaryCharcoal500
    }

    val borderColor = when {
        // The stroke stays at full width with a transparent color, so disabling the button hides
        // the border without changing its size.
        !enabled -> Color.Transparent
        else -> buttonOutlineColor.toTeya()
    }

    // Styles
    val buttonHeight = buttonSize.buttonHeight
    val contentPaddingHorizontal = buttonSize.contentPaddingHorizontal
    val textStyle = buttonSize.textStyle

    val buttonColors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = containerColor,
        contentColor = contentColor,
        disabledContentColor = TeyaTheme.colors.primaryCharcoal60
    )

    // Border
    val border = BorderStroke(
        width = buttonBorderWidth,
        color = borderColor
    )

    // The border is applied even when transparent, so disabled and enabled buttons keep the same
    // outer bounds.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(buttonHeight),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = null,
        shape = RoundedCornerShape(roundedButtonCorner),
        border = border,
        colors = buttonColors,
        contentPadding = PaddingValues(horizontal = contentPaddingHorizontal)
    ) {
        // maxLines is not forwarded, so the label is limited to one line.
        ButtonContent(
            text = text,
            textStyle = textStyle,
            iconBefore = iconBefore,
            iconAfter = iconAfter,
            underlineText = false
        )
    }
}

/**
 * Tertiary button (text only).
 *
 * @param modifier External modifier
 * @param onClick Callback when button is clicked
 * @param enabled Whether the button is enabled (affects interaction and colors)
 * @param text Button label text
 * @param iconBefore Optional icon displayed before the text
 * @param iconAfter Optional icon displayed after the text
 * @param buttonSize Button size variant
 */
@Composable
fun TeyaTertiaryTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    text: String,
    iconBefore: (@Composable () -> Unit)? = null,
    iconAfter: (@Composable () -> Unit)? = null,
    buttonSize: ButtonSize = ButtonSize.Large
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Tertiary styles
    val contentColor = TeyaTheme.colors.primaryCharcoal500
    val disabledContentColor = TeyaTheme.colors.primaryCharcoal60

    // Styles
    val buttonHeight = buttonSize.buttonHeight
    val contentPaddingHorizontal = buttonSize.contentPaddingHorizontal
    val textStyle = buttonSize.textStyle

    // No shape is passed, so this button takes TextButton's default shape rather than
    // roundedButtonCorner.
    TextButton(
        onClick = onClick,
        modifier = modifier.height(buttonHeight),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = null,
        border = null,
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = contentColor,
            disabledContentColor = disabledContentColor
        ),
        contentPadding = PaddingValues(horizontal = contentPaddingHorizontal)
    ) {
        // There is no background change on press. The underline while pressed is the only press
        // feedback, which is why isPressed is still collected.
        ButtonContent(
            text = text,
            textStyle = textStyle,
            iconBefore = iconBefore,
            iconAfter = iconAfter,
            underlineText = isPressed
        )
    }
}

/**
 * Primary icon button.
 *
 * @param modifier External modifier
 * @param onClick Callback when button is clicked
 * @param icon Icon content displayed inside the button
 * @param enabled Whether the button is enabled
 * @param buttonSize Button size variant
 * @param horizontalPadding Optional override for horizontal content padding
 */
@Composable
fun TeyaPrimaryIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    icon: @Composable RowScope.() -> Unit,
    enabled: Boolean = true,
    buttonSize: ButtonSize = ButtonSize.Large,
    horizontalPadding: Dp? = null
) {
    // This variant has no selected state. The press color is Lime900, unlike Lime500 in the text
    // primary button.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val styles = buttonSize
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = if (isPressed) {
            TeyaTheme.colors.primaryLime900
        } else {
            TeyaTheme.colors.primaryCharcoal500
        },
        contentColor = if (isPressed) {
            TeyaTheme.colors.primaryCharcoal500
        } else {
            TeyaTheme.colors.primaryPureWhite
        },
        disabledBackgroundColor = TeyaTheme.colors.primaryCharcoal10,
        disabledContentColor = TeyaTheme.colors.primaryCharcoal60
    )

    // Standard Button with square shape (dimension = height for icon buttons)
    // Usa padding personalizzato se fornito, altrimenti quello di default
    val contentPadding = horizontalPadding ?: styles.contentPaddingHorizontal

    // The button is a square whose side equals the size's height. The Elvis only replaces null, so
    // passing 0.dp gives no padding rather than the default. Padding is taken from both sides: a
    // 48.dp height with 12.dp padding leaves 24.dp for the icon.
    Button(
        onClick = onClick,
        modifier = modifier.size(styles.buttonHeight),
        enabled = enabled,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(roundedButtonCorner),
        border = null,
        colors = buttonColors,
        contentPadding = PaddingValues(horizontal = contentPadding),
        content = icon
    )
}

/**
 * Secondary icon button with outline.
 *
 * @param modifier External modifier
 * @param onClick Callback when button is clicked
 * @param icon Icon content displayed inside the button
 * @param enabled Whether the button is enabled
 * @param buttonSize Button size variant
 * @param horizontalPadding Optional override for horizontal content padding
 */
@Composable
fun TeyaSecondaryIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    icon: @Composable RowScope.() -> Unit,
    enabled: Boolean = true,
    buttonSize: ButtonSize = ButtonSize.Large,
    horizontalPadding: Dp? = null
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val styles = buttonSize

    // Colors
    val containerColor = when {
        !enabled -> TeyaTheme.colors.primaryCharcoal10
        isPressed -> TeyaTheme.colors.primaryLime50
        else -> Color.Transparent
    }

    val contentColor = if (enabled) {
        TeyaTheme.colors.primaryCharcoal500
    } else {
        TeyaTheme.colors.primaryCharcoal60
    }

    // The border is always Charcoal500 here and ignores ButtonOutlineColor, unlike the secondary
    // text button. When disabled, it turns transparent at the same width, so the size holds.
    val borderColor = if (enabled) {
        TeyaTheme.colors.primaryCharcoal500
    } else {
        Color.Transparent
    }

    // Like the secondary text button, the disabled background must come from containerColor,
    // because outlinedButtonColors has no disabled background.
    val buttonColors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = containerColor,
        contentColor = contentColor,
        disabledContentColor = TeyaTheme.colors.primaryCharcoal60
    )

    // Border
    val border = BorderStroke(
        width = buttonBorderWidth,
        color = borderColor
    )

    // Standard OutlinedButton with square shape (dimension = height for icon buttons)
    // Usa padding personalizzato se fornito, altrimenti quello di default
    val contentPadding = horizontalPadding ?: styles.contentPaddingHorizontal

    OutlinedButton(
        onClick = onClick,
        modifier = modifier.size(styles.buttonHeight),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = null,
        shape = RoundedCornerShape(roundedButtonCorner),
        border = border,
        colors = buttonColors,
        contentPadding = PaddingValues(horizontal = contentPadding),
        content = icon
    )
}

/**
 * Tertiary icon button.
 *
 * @param modifier External modifier
 * @param onClick Callback when button is clicked
 * @param icon Icon content displayed inside the button
 * @param enabled Whether the button is enabled
 * @param buttonSize Button size variant
 */
@Composable
fun TeyaTertiaryIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    icon: @Composable RowScope.() -> Unit,
    enabled: Boolean = true,
    buttonSize: ButtonSize = ButtonSize.Large
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val styles = buttonSize

    // Colors
    val containerColor = when {
        // The disabled branch uses the same color as disabledBackgroundColor below, so the
        // background is Charcoal10 whichever value Button picks when disabled.
        !enabled -> TeyaTheme.colors.primaryCharcoal10
        isPressed -> TeyaTheme.colors.primaryLime50
        else -> Color.Transparent
    }

    val contentColor = if (enabled) {
        TeyaTheme.colors.primaryCharcoal500
    } else {
        TeyaTheme.colors.primaryCharcoal60
    }

    // buttonColors is used here instead of textButtonColors so a pressed background (Lime50) can
    // be shown. Tertiary text buttons never show a background.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = containerColor,
        contentColor = contentColor,
        disabledBackgroundColor = TeyaTheme.colors.primaryCharcoal10,
        disabledContentColor = TeyaTheme.colors.primaryCharcoal60
    )

    // Standard TextButton with square shape (dimension = height for icon buttons)
    TextButton(
        onClick = onClick,
        modifier = modifier.size(styles.buttonHeight),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = null,
        shape = RoundedCornerShape(roundedButtonCorner),
        border = null,
        colors = buttonColors,
        contentPadding = PaddingValues(horizontal = styles.contentPaddingHorizontal),
        content = icon
    )
}

/**
 * Helper to build button content (icon + text).
 *
 * @param text Button label text
 * @param textStyle Text style for the button label
 * @param iconBefore Optional icon displayed before the text
 * @param iconAfter Optional icon displayed after the text
 * @param underlineText Whether the text should have underline decoration
 * @param maxLines Maximum number of lines for the text (default: 1)
 */
@Composable
fun ButtonContent(
    text: String,
    textStyle: TextStyle,
    iconBefore: (@Composable () -> Unit)? = null,
    iconAfter: (@Composable () -> Unit)? = null,
    underlineText: Boolean = false,
    maxLines: Int = 1
) {
    // spacedBy adds 12.dp only between children that are actually placed. A null icon emits
    // nothing and leaves no stray gap.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        iconBefore?.invoke()

        // Centering only shows when the label wraps to more than one line. The overflow mode is
        // left unset, so text past maxLines is cut off with no ellipsis.
        Text(
            text = text,
            style = textStyle,
            textDecoration = if (underlineText) TextDecoration.Underline else TextDecoration.None,
            textAlign = TextAlign.Center,
            maxLines = maxLines
        )

        iconAfter?.invoke()
    }
}

/**
 * Return the appropriate color for the input variant.
 */
@Composable
private fun ButtonOutlineColor.toTeya(): Color {
    // The when has no else branch, so adding an outline variant will not compile until it is
    // mapped here.
    return when (this) {
        ButtonOutlineColor.Lite -> TeyaTheme.colors.primaryCharcoal30
        ButtonOutlineColor.Normal -> TeyaTheme.colors.primaryCharcoal500
    }
}
