/*
 * Groups four text styles into one value object with structural equality and copy.
 */
package com.belrono.designsystem

import androidx.compose.ui.text.TextStyle

data class TeyaNewTypography(
    val subHeadingLargeSemibold: TextStyle,
    val bodyTinyMedium: TextStyle,
    val bodyNormalSemibold: TextStyle,
    val headingLargeSemibold: TextStyle
)
