/*
 * Shows up to four input characters as a date with the separator after the second one, so 1225
 * becomes 12/25. It also maps cursor offsets across the inserted separator in both directions.
 */
package com.belrono.designsystem.components.text.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class ExpiryDateVisualTransformation(private val separator: String = "/") : VisualTransformation {

    @SuppressWarnings("MagicNumber")
    override fun filter(text: AnnotatedString): TransformedText {
        // Only the first four characters are kept. Shorter input is shown as typed and gains the
        // separator once a second character exists, so 12 shows as 12/.
        val trimmedText = if (text.text.length >= EXPIRY_DATE_LENGTH) {
            text.text.substring(0..3)
        } else {
            text.text
        }
        var out = ""
        for (i in trimmedText.indices) {
            out += trimmedText[i]
            if (i == 1) {
                out += separator
            }
        }
        val expiryDateOffsetTranslator = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                return when {
                    // Offsets 2 to 4 move past the separator; anything beyond 4 clamps to the
                    // end of the formatted date, such as "12/25".
                    offset <= 1 -> offset
                    offset <= 4 -> offset + separator.length
                    else -> 4 + separator.length
                }
            }

            override fun transformedToOriginal(offset: Int): Int {
                return when {
                    offset <= 2 -> offset
                    // Offsets that fall inside or right after the separator snap to 2, the end of
                    // the first pair. With "/", display offset 3 maps to 2 and offset 4 maps to 3.
                    offset <= 2 + separator.length -> 2
                    offset <= 4 + separator.length -> offset - separator.length
                    else -> 4
                }
            }
        }
        return TransformedText(
            AnnotatedString(out),
            offsetMapping = expiryDateOffsetTranslator
        )
    }
}

/**
 * Number of raw characters kept: two before the separator and two after it.
 */
private const val EXPIRY_DATE_LENGTH = 4
