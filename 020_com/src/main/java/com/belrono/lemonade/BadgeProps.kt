/*
 * Holds a badge's height, outer horizontal padding, text style and the padding around its text.
 */
package com.belrono.lemonade

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal data class BadgeProps(
    val height: Dp,
    val horizontalPadding: Dp,
    val textStyle: TextStyle,
    val textVerticalPadding: Dp,
    val textHorizontalPadding: Dp,
)
