/*
 * Draws a single-line, 52dp-tall outlined text field in the theme's style and lets a physical
 * Enter key trigger an optional confirm callback. The composable passes value and edits straight
 * to Material's OutlinedTextField and picks one of two color palettes from the enabled, read-only,
 * error and outline flags. A preview key listener on the modifier sends every key event to the
 * private helper first, and the helper decides whether the field still receives it.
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
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.belrono.designsystem.TeyaTheme

@Composable
fun TeyaOutlinedTextFieldWithIcons(
    textFieldValue: String,
    onTextFieldValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = TeyaTheme.colors.primaryPureWhite,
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
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onConfirmClicked: (() -> Unit)? = null
) {
    // Preview key events run before the field handles the key, so when the helper returns true the
    // Enter never reaches the text input.
    OutlinedTextField(
        value = textFieldValue,
        onValueChange = { onTextFieldValueChanged(it) },
        placeholder = placeholder,
        isError = isError,
        enabled = isEnabled,
        readOnly = isReadOnly,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        trailingIcon = trailingIcon,
        leadingIcon = leadingIcon,
        singleLine = true,
        maxLines = 1,
        shape = RoundedCornerShape(4.dp),
        modifier = modifier
            .height(52.dp)
            .onPreviewKeyEvent { keyEvent: KeyEvent ->
                handlePhysicalDoneButtonAction(keyEvent, onConfirmClicked)
            },
        textStyle = TeyaTheme.typography.bodyRegular.copy(
            textAlign = textAlign,
        ),
        colors = if (!isEnabled && isReadOnly) {
            // Disabled and read-only appearance :
            TextFieldDefaults.outlinedTextFieldColors(
                textColor = TeyaTheme.colors.primaryCharcoal500,
                cursorColor = TeyaTheme.colors.primaryCharcoal500,
                backgroundColor = if (isError) {
                    // An error replaces the caller's backgroundColor with the critical tint;
                    // otherwise the caller's color is used unchanged.
                    TeyaTheme.colors.semanticCritical100
                } else {
                    backgroundColor
                },
                focusedBorderColor = TeyaTheme.colors.primaryCharcoal500,
                unfocusedBorderColor = if (showOutlineInReadOnlyMode) {
                    // The unfocused border is darker only when showOutlineInReadOnlyMode is set;
                    // hideOutline has no effect in this branch.
                    TeyaTheme.colors.primaryCharcoal500
                } else {
                    TeyaTheme.colors.primaryCharcoal10
                },
                errorBorderColor = TeyaTheme.colors.semanticCritical500,
                disabledTextColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                disabledBorderColor = if (isError) {
                    // Error wins over showOutlineInReadOnlyMode: isError=true with
                    // showOutlineInReadOnlyMode=true still gives the critical border.
                    TeyaTheme.colors.semanticCritical500
                } else if (showOutlineInReadOnlyMode) {
                    TeyaTheme.colors.primaryCharcoal500
                } else {
                    TeyaTheme.colors.primaryCharcoal10
                },
                disabledLabelColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
            )
        } else {
            // This palette is used for every other combination, including enabled and read-only,
            // and disabled but editable. Disabled colors are not set here, so a disabled, editable
            // field keeps Material's default disabled colors.
            TextFieldDefaults.outlinedTextFieldColors(
                textColor = TeyaTheme.colors.primaryCharcoal500,
                cursorColor = TeyaTheme.colors.primaryCharcoal500,

                backgroundColor = if (isError) {
                    TeyaTheme.colors.semanticCritical100
                } else {
                    backgroundColor
                },

                focusedBorderColor =
                if (hideOutline) {
                    // hideOutline clears only the focused and unfocused borders; errorBorderColor
                    // is still set, so a field in error keeps a visible outline.
                    Color.Transparent
                } else {
                    TeyaTheme.colors.primaryCharcoal500
                },
                unfocusedBorderColor =
                if (hideOutline) {
                    Color.Transparent
                } else {
                    TeyaTheme.colors.primaryCharcoal10
                },

                errorBorderColor = TeyaTheme.colors.semanticCritical500
            )
        }
    )
}

/**
 * Returns true to consume the event and false to let the field process it.
 */
private fun handlePhysicalDoneButtonAction(
    keyEvent: KeyEvent,
    onConfirmClicked: (() -> Unit)?
): Boolean {
    // With no callback, Enter is not consumed and reaches the field. With a single-line field,
    // that lets keyboardActions handle it.
    if (keyEvent.key == Key.Enter && onConfirmClicked != null) {
        // Both key down and key up for Enter are consumed, but only key down calls the callback,
        // so one press confirms once.
        if (keyEvent.type == KeyEventType.KeyDown) {
            onConfirmClicked()
        }
        return true
    }

    // Every key other than Enter passes through to the text field.
    return false
}
