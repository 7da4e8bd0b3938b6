/*
 * Shrinks a text style's font size in ten percent steps until the text no longer overflows its
 * width, then shows it with a Material Text. The String overload of TeyaAdaptiveText wraps its
 * text in an AnnotatedString and hands off to the AnnotatedString overload. That overload measures
 * inside BoxWithConstraints before composing Text, so Text is composed with the computed style.
 * ShrinkToFitText instead reacts to each real layout: every overflow shrinks its remembered style,
 * which triggers another layout, and drawing stays hidden until a layout fits.
 */
package com.belrono.designsystem.components.text

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.isSpecified

@Composable
public fun TeyaAdaptiveText(
    text: String,
    style: TextStyle,
    color: Color = style.color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE,
) {
    TeyaAdaptiveText(
        text = AnnotatedString(text),
        style = style,
        color = color,
        modifier = modifier,
        textAlign = textAlign,
        maxLines = maxLines,
    )
}

@Composable
public fun ShrinkToFitText(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE
) {
    // Both states reset whenever text or style change, so a new string starts again from the full
    // font size and hidden.
    var scaledStyle by remember(text, style) { mutableStateOf(style) }
    var readyToDraw by remember(text, style) { mutableStateOf(false) }

    Text(
        text = text,
        modifier = modifier.drawWithContent {
            // Hide the text until a fitting font size has been found
            if (readyToDraw) {
                drawContent()
            }
        },
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        onTextLayout = { textLayoutResult ->
            if (textLayoutResult.didOverflowWidth && scaledStyle.fontSize.value > 1f) {
                // Writing this state recomposes Text with the smaller size, so this callback runs
                // again; 20sp overflowing twice goes 20, then 18, then 16.2sp.
                scaledStyle = scaledStyle.copy(fontSize = scaledStyle.fontSize * 0.9f)
            } else {
                // Also reached once the size is at or below 1sp, so text that never fits is still
                // drawn rather than staying hidden.
                readyToDraw = true
            }
        },
        style = scaledStyle,
    )
}

@Composable
public fun TeyaAdaptiveText(
    text: AnnotatedString,
    style: TextStyle,
    color: Color = style.color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE,
) {
    val textMeasurer = rememberTextMeasurer()

    BoxWithConstraints(
        modifier = modifier,
    ) {
        // Shrinks the font size until the text fits the available width
        val scaledStyle = remember(text, style, constraints) {
            var newStyle = style
            var textLayoutResult: TextLayoutResult

            // Measurement uses the box's own constraints, which is why they are part of the
            // remember key and a change in available size redoes the search.
            do {
                textLayoutResult = textMeasurer.measure(
                    text = text,
                    style = newStyle,
                    constraints = constraints,
                    maxLines = maxLines,
                )

                // An unspecified font size cannot be scaled, so in that case the style is used
                // unchanged.
                if (textLayoutResult.didOverflowWidth && newStyle.fontSize.isSpecified) {
                    val prevFontSize = newStyle.fontSize
                    newStyle = newStyle.copy(fontSize = prevFontSize * 0.9)
                } else {
                    break
                }
            } while (newStyle.fontSize.value >= 1f)

            newStyle
        }

        Text(
            text = text,
            color = color,
            textAlign = textAlign,
            maxLines = maxLines,
            style = scaledStyle,
        )
    }
}
