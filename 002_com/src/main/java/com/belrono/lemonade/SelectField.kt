package com.belrono.lemonade

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.belrono.lemonade.core.LemonadeIcons

/**
 * A Lemonade select field used to display a list of options in a dropdown.
 *
 * @param onClick A lambda function that will be called when the field is clicked.
 * @param selectedValue The currently selected value to be displayed in the field.
 *  If null, the [placeholderText] will be displayed instead.
 * @param placeholderText The text to be shown when [selectedValue] is null. It serves
 *  as a hint to the user about what to select.
 * @param label An optional string for a label of the field. If null, no label is shown.
 * @param optionalIndicator An optional indicator text to be displayed with the label.
 * @param supportText Optional supporting text to provide additional context or instructions.
 * @param errorMessage An optional error message to display for the field.
 * @param error A boolean indicating whether the field is in an error state.
 * @param enabled A boolean to control whether the field is enabled or disabled.
 * @param interactionSource An optional [MutableInteractionSource] to observe and emit interactions.
 * @param leadingContent An optional composable lambda for content to be displayed at the beginning
 *  of the row, inside the field, before the selected value or placeholder. This allows for
 *  custom UI elements like icons to be added.
 * @param modifier The modifier to be applied to the field component.
 */
@Composable
fun LemonadeUi.SelectField(
    onClick: () -> Unit,
    selectedValue: String?,
    placeholderText: String? = null,
    label: String? = null,
    optionalIndicator: String? = null,
    supportText: String? = null,
    errorMessage: String? = null,
    error: Boolean = false,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    leadingContent: (@Composable RowScope.() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // Animating the alpha fades the field when enabled toggles instead of jumping. It is applied
    // only to the inner Row, so the decorator's label, support and error text are not faded by it.
    val animatedAlpha: Float by animateFloatAsState(
        if (enabled) {
            LocalOpacities.current.base.opacity100
        } else {
            // While the field is disabled, this opacity dims the leading content, the text and the
            // chevron together.
            LocalOpacities.current.state.opacityDisabled
        }
    )

    // The clickable sits on the decorator's modifier, so the whole field is the tap target, and it
    // shares the interactionSource so the decorator sees the same presses. Indication is null, so
    // no ripple is drawn. When disabled, onClick never fires. Role.DropdownList tells
    // accessibility services that this opens a list. The Row shows selectedValue, then
    // placeholderText. If both are null, it shows empty text. A change between them animates
    // through AnimatedContent.
    CoreTextFieldDecorator(
        label = label,
        optionalIndicator = optionalIndicator,
        supportText = supportText,
        errorMessage = errorMessage,
        null,
        interactionSource = interactionSource,
        error = error,
        enabled = enabled,
        modifier = modifier.clickable(
            enabled = enabled,
            interactionSource = interactionSource,
            indication = null,
            role = Role.DropdownList,
            onClick = onClick,
        ),
        content = {
            Row(
                modifier = Modifier
                    .alpha(animatedAlpha)
                    .align(Alignment.CenterStart)
                    .padding(
                        horizontal = LocalSpaces.current.spacing400,
                        vertical = LocalSpaces.current.spacing400,
                    ),
                horizontalArrangement = Arrangement.spacedBy(LocalSpaces.current.spacing300),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    leadingContent?.invoke(this)
                    
                    AnimatedContent(
                        targetState = selectedValue ?: placeholderText,
                        modifier = Modifier.weight(1f),
                        content = { targetValue ->
                            LemonadeUi.Text(
                                text = targetValue.orEmpty(),
                            )
                        }
                    )
                    
                    LemonadeUi.Icon(
                        icon = LemonadeIcons.ChevronDown,
                        null,
                        tint = LocalColors.current.content.contentSecondary,
                    )
                },
            )
        }
    )
}

/**
 * Each SelectFieldPreviewData from the provider renders one preview. Its flags switch the filled
 * value, the label texts, the error state, the enabled state and the leading icon independently.
 */
@LemonadePreview
@Composable
private fun SelectFieldPreview(
    @PreviewParameter(provider = SelectFieldPreviewProvider::class)
    previewData: SelectFieldPreviewData,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
        content = {
            LemonadeUi.SelectField(
                onClick = {},
                selectedValue = if (previewData.isFilled) "Selected option" else null,
                placeholderText = "Select an option",
                label = if (previewData.withOuterContent) "Label" else null,
                optionalIndicator = if (previewData.withOuterContent) "Optional" else null,
                supportText = if (previewData.withOuterContent) "Support Text" else null,
                errorMessage = if (previewData.withOuterContent) "This is an error message" else null,
                error = previewData.error,
                enabled = previewData.enabled,
                leadingContent = if (previewData.withLeadingIcon) {
                    {
                        // This runs in the Row's scope, so the icon sits before the text with the
                        // same spacing300 gap.
                        LemonadeUi.Icon(
                            icon = LemonadeIcons.LogoGo,
                            tint = LocalColors.current.brand.brandPrimary
                        )
                    }
                } else null,
            )
        }
    )
}
