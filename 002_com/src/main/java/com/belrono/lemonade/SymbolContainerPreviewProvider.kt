/*
 * Lists for Compose previews every combination of symbol container voice, size and shape, once
 * with the text "A" and once with the heart icon, so the count is the product of the three enum
 * entry counts, times two.
 */
package com.belrono.lemonade

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.belrono.lemonade.core.LemonadeIcons
import com.belrono.lemonade.core.SymbolContainerShape
import com.belrono.lemonade.core.SymbolContainerSize
import com.belrono.lemonade.core.SymbolContainerVoice

private class SymbolContainerPreviewProvider : PreviewParameterProvider<SymbolContainerPreviewData> {
    private fun buildAllVariants() = buildList {
        // Voice is the outermost loop and shape the innermost, so neighbouring previews differ by
        // shape first.
        SymbolContainerVoice.entries.forEach { voice ->
            listOf("A", LemonadeIcons.Heart).forEach { content ->
                SymbolContainerSize.entries.forEach { size ->
                    SymbolContainerShape.entries.forEach { shape ->
                        add(SymbolContainerPreviewData(content, size, voice, shape))
                    }
                }
            }
        }
    }.asSequence()

    override val values = buildAllVariants()
}
