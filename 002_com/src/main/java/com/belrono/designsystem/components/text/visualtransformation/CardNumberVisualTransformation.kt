/*
 * Groups the last 19 input characters into space-separated blocks of four for display, and maps
 * cursor offsets both ways so the caret stays on the same digit.
 */
package com.belrono.designsystem.components.text.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

object CardNumberVisualTransformation : VisualTransformation {
    private const val MAX_CARD_LENGTH = 19
    private const val CARD_CHUNK_SIZE = 4

    @SuppressWarnings("MagicNumber")
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmedText = text.takeLast(MAX_CARD_LENGTH)
        // Number of leading characters cut off; both offset mappings shift by this count.
        val dropped = text.length - trimmedText.length
        val mappedString = trimmedText.chunked(CARD_CHUNK_SIZE)
        val outputToTransformed = mappedString.joinToString(separator = " ")

        return TransformedText(
            AnnotatedString(outputToTransformed),
            offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    if (offset <= 0) return offset

                    val shown = (offset - dropped).coerceAtLeast(0)
                    // Adds one space for each full group before the cursor: shown 5 gives 5 + 4/4
                    // = 6, while shown 4 stays 4, so the caret sits before the space.
                    return shown + (shown - 1) / CARD_CHUNK_SIZE
                }

                // Every five display characters hold one space, so display offset 6 maps back to 6
                // - 1 = 5, plus dropped.
                override fun transformedToOriginal(offset: Int) = offset - offset / 5 + dropped
            }
        )
    }
}
