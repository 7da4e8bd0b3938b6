/*
 * Groups four text styles into one value object with structural equality and copy.
 */
package com.belrono.designsystem

import androidx.compose.ui.text.TextStyle

data class TeyaNewTypography(
    val headingXSmallSemiBold: TextStyle,
    val bodySmallMedium: TextStyle,
    val bodyMediumMedium: TextStyle,
    val displayMedium: TextStyle
)
