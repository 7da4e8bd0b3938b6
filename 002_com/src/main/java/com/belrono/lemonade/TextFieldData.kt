/*
 * Groups a text field's sizes, padding, shape and text style; the private constructor keeps
 * creation inside the class.
 */
package com.belrono.lemonade

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.belrono.lemonade.core.LemonadeTextStyle

data class TextFieldData private constructor(
    val minHeight: Dp?,
    val containerShape: Shape,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val itemsSpacing: Dp,
    val contentStyle: LemonadeTextStyle,
)
