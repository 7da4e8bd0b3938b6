/*
 * Provides a multi-line text input in two forms: one driven by a plain String with a change
 * callback, and one driven by a TextFieldState with an optional input transformation. Both render
 * through BasicTextField with the same text style, cursor colour and keyboard defaults. Both hand
 * the surrounding chrome to TextAreaDecorator, which wraps the editable text in
 * CoreTextFieldDecorator with a placeholder, a dimmed look when disabled and an optional character
 * counter. maxLength is never enforced here; going past it only marks the counter as an error.
 */
package com.belrono.lemonade

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default height shared by both overloads and passed through to CoreTextFieldDecorator.
 */
private val TextAreaDefaultHeight = 180.dp

/**
 * Shared default that capitalises the start of each sentence; a caller passing its own
 * KeyboardOptions loses this unless it sets it again.
 */
private val TextAreaKeyboardOptions =
    KeyboardOptions(
        capitalization = KeyboardCapitalization.Sentences,
    )

/**
 * String overload: the caller owns the text, each edit is reported through onInputChanged, and the
 * field shows only what comes back as input, so a caller that ignores the callback gets a field
 * that does not change.
 */
@Composable
fun LemonadeUi.TextArea(
    input: String,
    onInputChanged: (String) -> Unit,
    label: String? = null,
    optionalIndicator: String? = null,
    supportText: String? = null,
    placeholderText: String? = null,
    errorMessage: String? = null,
    maxLength: Int? = null,
    height: Dp = TextAreaDefaultHeight,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = TextAreaKeyboardOptions,
    error: Boolean = false,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // One theme colour feeds both the text and the cursor so they always match.
    val valueColor = LocalColors.current.content.contentPrimary
    val cursorBrush = SolidColor(valueColor)
    val textStyle = textAreaTextStyle(valueColor)

    // The decoration box receives input rather than internal field state, so the counter and
    // placeholder follow the caller's value.
    BasicTextField(
        value = input,
        onValueChange = onInputChanged,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = false,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            TextAreaDecorator(
                text = input,
                label = label,
                optionalIndicator = optionalIndicator,
                supportText = supportText,
                placeholderText = placeholderText,
                errorMessage = errorMessage,
                maxLength = maxLength,
                height = height,
                interactionSource = interactionSource,
                error = error,
                enabled = enabled,
                innerTextField = innerTextField,
            )
        },
    )
}

/**
 * TextFieldState overload: the state owns the text, and inputTransformation can alter or reject
 * edits before they reach it. That makes it the only place here where a hard length cap could be
 * applied.
 */
@Composable
fun LemonadeUi.TextArea(
    state: TextFieldState,
    label: String? = null,
    optionalIndicator: String? = null,
    supportText: String? = null,
    placeholderText: String? = null,
    errorMessage: String? = null,
    maxLength: Int? = null,
    height: Dp = TextAreaDefaultHeight,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = TextAreaKeyboardOptions,
    inputTransformation: InputTransformation? = null,
    error: Boolean = false,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
) {
    val valueColor = LocalColors.current.content.contentPrimary
    // MultiLine with default arguments puts no cap on the line count; the visible area is bounded
    // by height in the decorator.
    val lineLimits = TextFieldLineLimits.MultiLine()
    val cursorBrush = SolidColor(valueColor)
    val textStyle = textAreaTextStyle(valueColor)
    // Reads state.text when the decoration is drawn, so the counter and placeholder reflect the
    // current contents of the state.
    val decorator =
        object : TextFieldDecorator {
            @Composable
            override fun Decoration(innerTextField: @Composable () -> Unit) {
                TextAreaDecorator(
                    text = state.text,
                    label = label,
                    optionalIndicator = optionalIndicator,
                    supportText = supportText,
                    placeholderText = placeholderText,
                    errorMessage = errorMessage,
                    maxLength = maxLength,
                    height = height,
                    interactionSource = interactionSource,
                    error = error,
                    enabled = enabled,
                    innerTextField = innerTextField,
                )
            }
        }

    BasicTextField(
        state = state,
        modifier = modifier,
        enabled = enabled,
        inputTransformation = inputTransformation,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        lineLimits = lineLimits,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorator = decorator,
    )
}

/**
 * Uses the theme's bodyMediumRegular style with only the colour replaced, so both overloads share
 * one text appearance.
 */
@Composable
private fun textAreaTextStyle(
    color: Color,
): TextStyle =
    LocalTypographies.current.bodyMediumRegular.getTextStyle().copy(
        color = color,
    )

/**
 * Shared chrome for both overloads: computes opacity and the counter text, then places the
 * placeholder and editable text inside CoreTextFieldDecorator.
 */
@Composable
private fun TextAreaDecorator(
    text: CharSequence,
    label: String?,
    optionalIndicator: String?,
    supportText: String?,
    placeholderText: String?,
    errorMessage: String?,
    maxLength: Int?,
    height: Dp,
    interactionSource: MutableInteractionSource?,
    error: Boolean,
    enabled: Boolean,
    innerTextField: @Composable () -> Unit,
) {
    // Picks full opacity when enabled and the theme's disabled opacity otherwise.
    val opacity =
        if (enabled) {
            LocalOpacities.current.base.opacity100
        } else {
            LocalOpacities.current.state.opacityDisabled
        }
    // Animates between the two opacities when enabled changes, instead of switching at once.
    val animatedOpacity by animateFloatAsState(targetValue = opacity)
    // Counts UTF-16 chars via CharSequence.length, e.g. 12 typed characters with maxLength 1000
    // give "12/1000".
    val characterCount = text.length
    // Character counter, only shown when a maximum length is set.
    val trailingText =
        maxLength?.let {
            "$characterCount/$it"
        }

    // trailingTextError is true only when the count strictly exceeds maxLength: 1000 of 1000 is
    // fine, 1001 is flagged. With no maxLength it is always false.
    CoreTextFieldDecorator(
        label = label,
        optionalIndicator = optionalIndicator,
        supportText = supportText,
        errorMessage = errorMessage,
        size = null,
        interactionSource = interactionSource,
        error = error,
        enabled = enabled,
        height = height,
        trailingText = trailingText,
        trailingTextError = maxLength != null && characterCount > maxLength,
        content = {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .alpha(animatedOpacity)
                        .padding(LocalSpaces.current.spacing400),
                contentAlignment = Alignment.TopStart,
            ) {
                // The placeholder is drawn in the same Box before innerTextField, so the cursor
                // sits over it; it disappears as soon as the text has one character.
                if (characterCount == 0 && placeholderText != null) {
                    LemonadeUi.Text(
                        text = placeholderText,
                        style = LocalTypographies.current.bodyMediumRegular,
                        color = LocalColors.current.content.contentSecondary,
                    )
                }

                innerTextField()
            }
        },
    )
}

/**
 * Keeps the text in local mutable state so the String overload can show live editing.
 */
@LemonadePreview
@Composable
private fun TextAreaPreview() {
    var input by remember { mutableStateOf("") }

    LemonadeUi.TextArea(
        input = input,
        onInputChanged = { input = it },
        label = "What happened",
        optionalIndicator = "Optional",
        supportText = "Anything you add helps us look into it.",
        placeholderText = "For example: I didn't make this payment",
        maxLength = 1_000,
    )
}

/**
 * Shows the error state with prefilled text, a counter and an error message, using the state-based
 * overload.
 */
@LemonadePreview
@Composable
private fun TextAreaWithTextFieldStatePreview() {
    val state = rememberTextFieldState("I didn't make this payment.")

    LemonadeUi.TextArea(
        state = state,
        label = "What happened",
        errorMessage = "Tell us a bit more",
        maxLength = 1_000,
        error = true,
    )
}
