/*
 * Maps each UI configuration to a starting window size and to the minimum and maximum sizes the
 * window may take. The portrait layout is taller than wide, and the modal layout is square.
 */
package com.belrono.kmp.uicontroller

import androidx.compose.ui.unit.dp
import java.awt.Dimension

internal fun sizingForUiConfig(uiConfiguration: UiConfiguration) = when (uiConfiguration) {
    UiConfiguration.PortraitUiUsingRightSideMenuIfNeeded -> WindowSizing(
        width = 400.dp,
        height = 760.dp,
        minSize = Dimension(300, 660),
        maxSize = Dimension(500, 860),
    )
    UiConfiguration.CenteredUiSquareModalUsingFullScreenIfNeeded -> WindowSizing(
        width = 600.dp,
        height = 600.dp,
        minSize = Dimension(500, 500),
        maxSize = Dimension(700, 700),
    )
}
