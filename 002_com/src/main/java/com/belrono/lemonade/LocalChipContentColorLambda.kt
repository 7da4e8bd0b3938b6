/*
 * Gives chip content the current theme's primary content color, read during composition.
 */
package com.belrono.lemonade

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object LocalChipContentColorLambda {
    val Value: Color
        @Composable get() = LocalColors.current.content.contentPrimary
}
