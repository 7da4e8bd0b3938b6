package com.belrono.lemonade

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Default chip content color: the theme's primary content color.
internal val LocalChipContentColorLambda: @Composable () -> Color = {
    LocalColors.current.content.contentPrimary
}
