package com.belrono.lemonade

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Default chip leading-icon color: the theme's primary content color.
internal val LocalChipLeadingIconColorLambda: @Composable () -> Color = {
    LocalColors.current.content.contentPrimary
}
