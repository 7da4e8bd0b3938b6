/*
 * Supplies top bar preview inputs covering every combination of fill, collapsed state, Back or
 * Close action, zero to two trailing icons, and short or long label.
 */
package com.belrono.lemonade

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.belrono.lemonade.core.TopBarAction

private class TopBarPreviewProvider : PreviewParameterProvider<TopBarPreviewData> {
    /**
     * The list is built once when the provider is created, so every read returns the same 48
     * entries.
     */
    override val values: Sequence<TopBarPreviewData> = buildAllVariants()

    private fun buildAllVariants(): Sequence<TopBarPreviewData> = buildList {
        // Five nested loops give 2*2*2*3*2 = 48 variants. Filled is the outermost loop and
        // longLabel the innermost, so each neighbouring pair differs only in label length.
        for (filled in listOf(true, false)) {
            for (collapsed in listOf(true, false)) {
                for (action in listOf(TopBarAction.Back, TopBarAction.Close)) {
                    for (iconCount in listOf(0, 1, 2)) {
                        for (longLabel in listOf(false, true)) {
                            // The onClick handler does nothing; fill comes from the outer loop and
                            // is set on the action rather than on the preview data.
                            add(
                                TopBarPreviewData(
                                    collapsed = collapsed,
                                    action = NavigationAction(
                                        navigationAction = action,
                                        onNavigationActionClicked = {},
                                        filled = filled
                                    ),
                                    trailingIconCount = iconCount,
                                    longLabel = longLabel
                                )
                            )
                        }
                    }
                }
            }
        }
    }.asSequence()
}
