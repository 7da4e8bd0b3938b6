/*
 * Builds the app's top and bottom bars with Compose Material. Every bar goes through the private
 * AppBar, which draws a fixed-height rectangular Surface with elevation and lays its content out
 * in one full-width, centred Row at medium content alpha. TeyaTopAppBar fills that Row with three
 * slots: a weighted leading box, a centred title column and a weighted trailing row. The two
 * back-button wrappers put an IconButton into one side slot and stack a divider under the bar
 * inside a Column.
 */
package com.belrono.designsystem.components.bars

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belrono.designsystem.TeyaTheme
import com.belrono.designsystem.components.text.TeyaAdaptiveText
import com.belrono.designsystem.drawables.backPainterResource
import com.belrono.designsystem.drawables.closePainterResource
import com.belrono.lemonade.LemonadeTheme

/**
 * Also reused by both wrappers as the height of the divider under the bar, so changing it changes
 * both the shadow depth and the divider thickness.
 */
private val TopAppBarElevation = 1.dp
private val BottomAppBarElevation = 1.dp
/**
 * Public so other code can match the bar's height; AppBar applies it to every bar.
 */
val AppBarHeight = 56.dp

/**
 * The leading button appears only when onBackClick is non-null, so a customLeadingIcon passed
 * without onBackClick is never shown.
 */
@Composable
fun TeyaTopAppBarWithBackButton(
    title: String,
    subtitle: String? = null,
    customLeadingIcon: @Composable (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    trailingActions: @Composable RowScope.() -> Unit = {},
    showDivider: Boolean = true
) {

    Column(
        horizontalAlignment = Alignment.Start
    ) {

        TeyaTopAppBar(
            title = title,
            subtitle = subtitle,
            leadingIcon = {
                if (onBackClick != null) {
                    IconButton(onClick = onBackClick) {
                        if (customLeadingIcon != null) {
                            customLeadingIcon.invoke()
                        } else if (!LocalInspectionMode.current) {
                            // In inspection mode, as in previews, the default back icon is not
                            // drawn, leaving an empty but clickable button.
                            Icon(painter = backPainterResource, contentDescription = "back")
                        }
                    }
                }
            },
            trailingActions = trailingActions
        )

        if (showDivider) {

            Divider(
                Modifier.height(TopAppBarElevation),
                color = TeyaTheme.colors.primaryCharcoal10
            )
        }
    }
}

/**
 * Unlike the left-button variant, this one always shows the divider and always shows the button,
 * because onBackClick is required.
 */
@Composable
fun TeyaTopAppBarWithRightBackButton(
    title: String,
    customTrailingIcon: @Composable (() -> Unit)? = null,
    onBackClick: () -> Unit,
) {

    Column(
        horizontalAlignment = Alignment.Start
    ) {

        TeyaTopAppBar(
            title = title,
            subtitle = null,
            trailingActions = {
                IconButton(onClick = onBackClick) {
                    if (customTrailingIcon != null) {
                        customTrailingIcon.invoke()
                    } else {
                        // The default close icon is tinted from LemonadeTheme and has no
                        // inspection-mode guard.
                        Icon(
                            painter = closePainterResource,
                            contentDescription = "close",
                            tint = LemonadeTheme.colors.content.contentPrimary,
                        )
                    }
                }
            }
        )

        Divider(
            Modifier.height(TopAppBarElevation),
            color = TeyaTheme.colors.primaryCharcoal10
        )
    }
}

/**
 * A [TeyaTopAppBar] is used to display the actions and information of the current screen at the top.
 *
 * @param title title of top bar.
 */
@Composable
fun TeyaTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingActions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = TopAppBarElevation,
) {
    AppBar(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
        shape = RectangleShape,
        modifier = modifier
    ) {
        // Raises content alpha back to high for the title and icons, overriding the medium alpha
        // that AppBar sets.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {

            // Both side slots take weight 1f, so they split the width left over after the title
            // equally and the title stays centred. For example, on a 360dp bar with a 100dp title,
            // each side gets 130dp however wide its contents are.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                leadingIcon?.invoke()
            }

            // This column has no weight, so it is measured at its own width first and the weighted
            // side slots share what remains.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                TeyaAdaptiveText(
                    text = title,
                    style = TeyaTheme.typography.bodySemibold,
                    color = contentColor,
                    textAlign = TextAlign.Center
                )

                // Only a null subtitle is skipped; an empty string still adds a second text line.
                if (subtitle != null) {

                    TeyaAdaptiveText(
                        text = subtitle,
                        style = TeyaTheme.typography.xSmallSemibold,
                        color = contentColor,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // Arrangement.End pushes the trailing actions against the right edge of their half.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                trailingActions()
            }
        }
    }
}

/**
 * A [TeyaBottomAppBar] is to put at the bottom screen.
 */
@Composable
fun TeyaBottomAppBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = BottomAppBarElevation,
    content: @Composable RowScope.() -> Unit
) {
    // The content goes straight into AppBar's centred Row at medium alpha, with none of the top
    // bar's weighted slots.
    AppBar(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
        shape = RectangleShape,
        modifier = modifier,
        content = content
    )
}

@Composable
private fun AppBar(
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp,
    shape: Shape,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // The caller's modifier comes first and the fixed AppBarHeight is chained after it.
    Surface(
        modifier = modifier.height(AppBarHeight),
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    ) {
        // Medium alpha is the default for bar content; TeyaTopAppBar overrides it for its own
        // slots.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
    }
}
