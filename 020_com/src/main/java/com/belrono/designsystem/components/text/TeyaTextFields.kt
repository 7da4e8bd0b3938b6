/*
 * Renders a single-line outlined text field styled from the Lemonade and Teya themes, with
 * optional icons, a placeholder and a hook for a physical Enter key. The composable extends the
 * caller's modifier with a fixed height and a preview key handler, then picks one of two colour
 * sets from the enabled and read-only flags. It passes all of this to Material's
 * OutlinedTextField. The private key helper decides whether an Enter press is consumed, and calls
 * the confirm callback only when one was supplied.
 */
package com.belrono.designsystem.components.text

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.belrono.designsystem.TeyaTheme
import com.belrono.lemonade.LemonadeTheme

/**
 * The field is controlled: it always shows textFieldValue and only reports edits through
 * onTextFieldValueChanged, so the caller must store the new text and pass it back for typing to
 * appear.
 */
@Composable
fun TeyaOutlinedTextFieldWithIcons(
    textFieldValue: String,
    onTextFieldValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = LemonadeTheme.colors.background.bgDefault,
    placeholder: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    hideOutline: Boolean = false,
    showOutlineInReadOnlyMode: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textAlign: TextAlign = TextAlign.Start,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onConfirmClicked: (() -> Unit)? = null,
){
        // onPreviewKeyEvent sees key events before the text field does, so an Enter press consumed
        // here never reaches the field.
        val textFieldModifier = modifier
            .height(52.dp)
            .onPreviewKeyEvent {
                // The Boolean returned here decides consumption: true stops the event, false lets
                // it continue to the field.
                handlePhysicalDoneButtonAction(it, onConfirmClicked)
            }

        // The read-only palette applies only when the field is both disabled and read-only. For
        // example, isEnabled=false with isReadOnly=false takes the second branch, and in the first
        // branch hideOutline has no effect.
        val colors : TextFieldColors = if (!isEnabled && isReadOnly)
            // In this mode the disabled border checks isError first, then
            // showOutlineInReadOnlyMode, and otherwise falls back to the low neutral border.
            // Disabled text uses the ambient content colour at the current content alpha.
            TextFieldDefaults.outlinedTextFieldColors(
                textColor = LemonadeTheme.colors.content.contentPrimary,
                backgroundColor = if (isError) LemonadeTheme.colors.background.bgCriticalSubtle else backgroundColor,
                disabledTextColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                cursorColor = LemonadeTheme.colors.content.contentPrimary,
                focusedBorderColor = LemonadeTheme.colors.content.contentPrimary,
                unfocusedBorderColor = if(showOutlineInReadOnlyMode) LemonadeTheme.colors.content.contentPrimary else LemonadeTheme.colors.border.borderNeutralLow,
                disabledBorderColor = if(isError) LemonadeTheme.colors.content.contentCritical else if(showOutlineInReadOnlyMode) LemonadeTheme.colors.content.contentPrimary else LemonadeTheme.colors.border.borderNeutralLow,
                errorBorderColor = LemonadeTheme.colors.content.contentCritical,
                disabledLabelColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
            )
        else
            TextFieldDefaults.outlinedTextFieldColors(
                textColor = LemonadeTheme.colors.content.contentPrimary,
                cursorColor = LemonadeTheme.colors.content.contentPrimary,
                backgroundColor = if (isError) LemonadeTheme.colors.background.bgCriticalSubtle else backgroundColor,
                focusedBorderColor = if (hideOutline) Color.Transparent else LemonadeTheme.colors.content.contentPrimary,
                unfocusedBorderColor = if (hideOutline) Color.Transparent else LemonadeTheme.colors.border.borderNeutralLow,
                errorBorderColor = LemonadeTheme.colors.content.contentCritical
            )

        // Only the alignment is overridden; all other text styling comes from the theme's regular
        // body style.
        val textStyle = TeyaTheme.typography.bodyRegular
            .copy(textAlign = textAlign)

        val shape = RoundedCornerShape(4.dp)

        // The field is always single-line whatever the caller passes, so keyboardOptions and
        // keyboardActions govern the IME action rather than a newline.
        OutlinedTextField(
            value = textFieldValue,
            onValueChange = onTextFieldValueChanged,
            modifier = textFieldModifier,
            enabled = isEnabled,
            textStyle = textStyle,
            trailingIcon = trailingIcon,
            leadingIcon = leadingIcon,
            visualTransformation = visualTransformation,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = 1,
            isError = isError,
            placeholder = placeholder,
            keyboardOptions = keyboardOptions,
            shape = shape,
            readOnly = isReadOnly,
            colors = colors
        )
}

// Consumes a physical Enter key press when a confirm callback is provided.
private fun handlePhysicalDoneButtonAction(keyEvent: KeyEvent, onDoneClicked : (() -> Unit)?): Boolean {
    // Only Enter is examined. Any other key returns false and is handled normally.
    return if (keyEvent.key == Key.Enter) {
        // Without a callback, Enter returns false and reaches the field unchanged.
        if (onDoneClicked != null) {
            if (keyEvent.type == KeyEventType.KeyDown) onDoneClicked()
            // Returning true consumes the press, so the callback runs and the field itself does
            // not see this Enter event.
            return true
        }
        false
    } else false
}
