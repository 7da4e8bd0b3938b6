/*
 * Supplies Compose preview parameters for a symbol container, one entry for every combination of
 * voice, content, size and shape.
 */
package com.belrono.lemonade

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.belrono.lemonade.core.LemonadeIcons
import com.belrono.lemonade.core.SymbolContainerShape
import com.belrono.lemonade.core.SymbolContainerSize
import com.belrono.lemonade.core.SymbolContainerVoice

private class SymbolContainerPreviewProvider : PreviewParameterProvider<SymbolContainerPreviewData> {
    override val values = buildAllVariants()

    /**
     * The list is built once, eagerly, with voice varying slowest and shape fastest, so the count
     * is voices × 2 × sizes × shapes.
     */
    private fun buildAllVariants(): Sequence<SymbolContainerPreviewData> = buildList {
        for (voice in SymbolContainerVoice.entries) {
            // Content is typed Any so that text and an icon can share one field.
            for (content in listOf<Any>("A", LemonadeIcons.Heart)) {
                for (size in SymbolContainerSize.entries) {
                    for (shape in SymbolContainerShape.entries) {
                        add(SymbolContainerPreviewData(content, size, voice, shape))
                    }
                }
            }
        }
    }.asSequence()
}
