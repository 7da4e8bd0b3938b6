/*
 * Text in a Lemonade text style and colour. The String and AnnotatedString overloads take a
 * theme typography member; the TextStyle overload takes a ready Compose style (its own colour is
 * kept when no colour is passed).
 */
package com.belrono.lemonade

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.belrono.lemonade.core.LemonadeTextStyle

@Composable
fun LemonadeUi.Text(
    text: String,
    modifier: Modifier = Modifier,
    style: LemonadeTextStyle = LemonadeTheme.typography.bodyMediumRegular,
    color: Color = LemonadeTheme.colors.content.contentPrimary,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = LemonadeText(AnnotatedString(text), modifier, style.textStyle, color, textAlign, overflow, maxLines)

@Composable
fun LemonadeUi.Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: LemonadeTextStyle = LemonadeTheme.typography.bodyMediumRegular,
    color: Color = LemonadeTheme.colors.content.contentPrimary,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = LemonadeText(text, modifier, style.textStyle, color, textAlign, overflow, maxLines)

@Composable
fun LemonadeUi.Text(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = LemonadeText(AnnotatedString(text), modifier, style, color, textAlign, overflow, maxLines)

@Composable
private fun LemonadeText(
    text: AnnotatedString,
    modifier: Modifier,
    style: TextStyle,
    color: Color,
    textAlign: TextAlign?,
    overflow: TextOverflow,
    maxLines: Int,
) {
    // An unspecified colour keeps the style's own colour, and falls back to the primary content colour.
    val textColor = color.takeOrElse { style.color.takeOrElse { LemonadeTheme.colors.content.contentPrimary } }
    BasicText(
        text = text,
        modifier = modifier,
        style = style.merge(color = textColor, textAlign = textAlign ?: TextAlign.Unspecified),
        overflow = overflow,
        maxLines = maxLines,
    )
}
