/*
 * The Teya text styles (built in Typography.kt as teyaTypography) and the short names the screens
 * use for them: large = body large, body = body medium, small = body small, xSmall and caption =
 * caption.
 */
package com.belrono.designsystem

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
data class TeyaTypography(
    val headingLargeRegular: TextStyle,
    val headingLargeSemibold: TextStyle,
    val headingMediumRegular: TextStyle,
    val headingMediumSemibold: TextStyle,
    val headingSmallRegular: TextStyle,
    val headingSmallSemiBold: TextStyle,
    val headingXSmallRegular: TextStyle,
    val headingXSmallSemibold: TextStyle,
    val bodyLargeRegular: TextStyle,
    val bodyLargeSemibold: TextStyle,
    val bodyLargeSemiboldUnderline: TextStyle,
    val bodyMediumRegular: TextStyle,
    val bodyMediumMedium: TextStyle,
    val bodyMediumSemiBold: TextStyle,
    val bodyMediumSemiBoldUnderline: TextStyle,
    val bodySmallRegular: TextStyle,
    val bodySmallSemibold: TextStyle,
    val bodySmallSemiboldUnderline: TextStyle,
    val captionRegular: TextStyle,
    val captionSemiBold: TextStyle,
    val buttonText: TextStyle,
    val teyaNewTypography: TeyaNewTypography,
) {
    /**
     * This is a spelling alias with a lower-case b, matching the other Semibold names; both names
     * return the same style.
     */
    val headingSmallSemibold: TextStyle get() = headingSmallSemiBold
    val largeRegular: TextStyle get() = bodyLargeRegular
    val largeSemibold: TextStyle get() = bodyLargeSemibold
    /**
     * The short body names map to the medium body size, not the large one.
     */
    val bodyRegular: TextStyle get() = bodyMediumRegular
    val bodySemibold: TextStyle get() = bodyMediumSemiBold
    val bodyLink: TextStyle get() = bodyMediumSemiBoldUnderline
    val smallRegular: TextStyle get() = bodySmallRegular
    val smallSemibold: TextStyle get() = bodySmallSemibold
    /**
     * xSmallRegular and caption both return captionRegular, so changing that one constructor style
     * changes both.
     */
    val xSmallRegular: TextStyle get() = captionRegular
    /**
     * There is no semibold form of caption; only xSmallSemibold reaches captionSemiBold.
     */
    val xSmallSemibold: TextStyle get() = captionSemiBold
    val caption: TextStyle get() = captionRegular
}
