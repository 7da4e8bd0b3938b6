package com.belrono.designsystem.utilities

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink

/**
 * Markers match as whole two-character tokens from left to right, so "***" gives one "**" and a
 * literal "*".
 */
private val formatTagsRegex = """(\*\*|\|\||__)""".toRegex()

/**
 * Extension function on the `String` class that converts a string with Markdown-like formatting
 * to an `AnnotatedString`.
 *
 * This function supports bold, italic, and underline formatting using `**`, `||`, and `__` markers,
 * respectively. Additionally, it allows applying hyperlinks to the formatted text segments.
 *
 * @param boldStyle The style to apply to bold text. Default is a bold `SpanStyle`.
 * @param urls Optional list of URLs to be applied sequentially to formatted text segments.
 * @param onClick Optional callback function invoked when a hyperlink is clicked. Takes the URL as a parameter.
 * @return An `AnnotatedString` representing the input string with Markdown-like formatting,
 * including optional hyperlinks.
 *
 * Example Usage:
 *
 * ```kotlin
 * val ticketDetails =
 * """
 *      **Thanks for being part of this show ðŸ’‹**
 *      <br/>To access it
 *      <br/>âˆ™ **Official link â†’** https://insiders.example
 *      <br/>âˆ™ **Temporary password â†’** <password>
 * """.trimIndent()
 *
 * val annotatedString = ticketDetails.toAnnotatedString()
 *
 * TeyaText(
 *      text = annotatedString
 * )
 *
 * ```
 */
@Suppress("detekt:CognitiveComplexMethod")
fun String.toAnnotatedString(
    boldStyle: SpanStyle = SpanStyle(fontWeight = FontWeight.Bold),
    urls: List<String>? = null,
    onClick: ((url: String) -> Unit)? = null
): AnnotatedString {
    val formattingMap = mapOf(
        "**" to boldStyle,
        "||" to SpanStyle(fontStyle = FontStyle.Italic),
        "__" to SpanStyle(textDecoration = TextDecoration.Underline)
    )

    return with(AnnotatedString.Builder()) {
        val styleStack = mutableListOf<SpanStyle?>()
        var currentIndex = 0
        var link: LinkAnnotation.Url? = null

        var linkIndex = 0
        for (match in formatTagsRegex.findAll(this@toAnnotatedString)) {
            val formatTag = match.value
            val matchIndex = match.range.first

            // Plain text between markers is appended under the styles pushed so far.
            if (currentIndex < matchIndex) {
                val stringToAdd = this@toAnnotatedString.substring(currentIndex, matchIndex)
                link?.let { withLink(link = it) { append(stringToAdd) } }
                    ?: run { append(stringToAdd) }
            }

            // A marker closes only the innermost open style, and only if that style is equal;
            // otherwise it opens another, so "**a __b** c__" opens a second bold.
            if (styleStack.isNotEmpty() && styleStack.last() == formattingMap[formatTag]) {
                pop()
                styleStack.removeAt(index = styleStack.lastIndex)
                // The URL index advances on every close, not only underline, so in "**a** __b__"
                // the link uses urls[1].
                linkIndex += 1
                link = null
            } else {
                val style = formattingMap[formatTag]
                // Opening any marker replaces the current link, so text in a style nested inside
                // "__", and text after it, loses the link.
                link = createLink(formatTag, urls, linkIndex, onClick)
                style?.let {
                    pushStyle(style)
                    styleStack.add(it)
                }
            }

            currentIndex = match.range.last + 1
        }
        // Text after the last marker keeps any link still open.
        if (currentIndex < this@toAnnotatedString.length) {
            val stringToAdd = this@toAnnotatedString.substring(currentIndex)
            link?.let { withLink(link = it) { append(stringToAdd) } }
                ?: run { append(stringToAdd) }
        }
        // Calls the Builder's own toAnnotatedString, not this String extension.
        toAnnotatedString()
    }
}

/**
 * Creates a hyperlink annotation for a formatted text segment, if applicable.
 *
 * This function returns a `LinkAnnotation.Url` object when a valid URL is provided,
 * an index hasn't exceeded the available URL list, and the click callback is defined.
 * The hyperlink is only created for underlined text (`__`).
 *
 * @param formatTag The formatting tag associated with the text (e.g., `**` for bold, `||` for italic, `__` for underline).
 * @param urls Optional list of URLs to be applied sequentially.
 * @param index Current index used to retrieve a URL from `urls`.
 * @param onClick Optional callback invoked when the link is clicked.
 * @return A `LinkAnnotation.Url` if conditions are met, otherwise `null`.
 *
 */
private fun createLink(
    formatTag: String,
    urls: List<String>?,
    index: Int,
    onClick: ((url: String) -> Unit)?
): LinkAnnotation.Url? {
    // An index past the end of urls gives null, so no link is made.
    val url = urls?.getOrNull(index)
    return if (onClick == null || url.isNullOrEmpty() || formatTag != "__") {
        null
    } else {
        LinkAnnotation.Url(
            url = url.orEmpty(),
            styles = null,
            linkInteractionListener = {
                val myUrl = (it as LinkAnnotation.Url).url
                onClick.invoke(myUrl)
            }
        )
    }
}
