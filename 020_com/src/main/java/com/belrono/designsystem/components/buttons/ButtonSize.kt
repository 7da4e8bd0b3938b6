/*
 * Button sizes of the Teya buttons: height, horizontal content padding and label style per size,
 * and the corner radius and outline width all sizes share.
 */
package com.belrono.designsystem.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme

enum class ButtonSize { XSmall, Small, Medium, Large }

/** Outline colour of the outlined buttons: the primary content colour, or the lighter border. */
enum class ButtonOutlineColor { Normal, Lite }

val ButtonSize.buttonHeight: Dp
    get() = when (this) {
        ButtonSize.XSmall -> 32.dp
        ButtonSize.Small -> 40.dp
        ButtonSize.Medium -> 48.dp
        ButtonSize.Large -> 56.dp
    }

val ButtonSize.contentPaddingHorizontal: Dp
    get() = when (this) {
        ButtonSize.XSmall -> 12.dp
        ButtonSize.Small -> 16.dp
        ButtonSize.Medium -> 20.dp
        ButtonSize.Large -> 24.dp
    }

val ButtonSize.textStyle: TextStyle
    @Composable get() = when (this) {
        ButtonSize.XSmall, ButtonSize.Small -> TeyaTheme.typography.smallSemibold
        ButtonSize.Medium, ButtonSize.Large -> TeyaTheme.typography.bodySemibold
    }

val roundedButtonCorner: Dp = 12.dp
val buttonBorderWidth: Dp = 1.dp
