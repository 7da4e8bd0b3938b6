/*
 * Builds the design system's top and bottom app bars as Compose composables, all drawn through the
 * private AppBar, which puts a Surface of fixed height around a full-width, centered Row.
 * TeyaTopAppBar fills that row with a weighted leading box, a centered title and subtitle column
 * and a weighted trailing row. Its two wrappers supply a back or close IconButton and stack a
 * divider under the bar in a Column. TeyaBottomAppBar hands its row content to AppBar unchanged.
 * AppBar sets content alpha to medium, and the top bar raises it to high for its own slots.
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

/**
 * Implemented similar to MaterialUI's TopAppBar and BottomAppBar composables, on top of a shared [AppBar].
 */

private val TopAppBarElevation = 1.dp
/**
 * Also 1.dp, so top and bottom bars cast the same default shadow.
 */
private val BottomAppBarElevation = 1.dp

/**
 * The height of bottom and top app bars.
 */
val AppBarHeight = 56.dp

/**
 * The leading slot stays empty when onBackClick is null, but its weighted box still takes space,
 * so the title remains centered.
 */
@Composable
fun TeyaTopAppBarWithBackButton(
    title: String,
    subtitle: String? = null,
    customLeadingIcon: (@Composable () -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    trailingActions: @Composable RowScope.() -> Unit = {},
    showDivider: Boolean = true
) {
    Column {
        TeyaTopAppBar(
            title = title,
            subtitle = subtitle,
            leadingIcon = {
                run {
                    // With no click handler no button is drawn at all, so a customLeadingIcon
                    // passed without onBackClick is never shown.
                    onBackClick?.let { onClick ->
                        IconButton(onClick = onClick) {
                            when {
                                customLeadingIcon != null -> customLeadingIcon()
                                // In inspection mode, such as an IDE preview, and with no custom
                                // icon, the button is composed with no icon, so the back painter
                                // resource is not loaded there.
                                !LocalInspectionMode.current -> Icon(painter = backPainterResource, contentDescription = "back")
                            }
                        }
                    }
                }
            },
            trailingActions = trailingActions
        )
        // The divider's thickness reuses TopAppBarElevation, so it is 1.dp unless that value
        // changes.
        if (showDivider) {
            Divider(modifier = Modifier.height(TopAppBarElevation), color = TeyaTheme.colors.primaryCharcoal10)
        }
    }
}

/**
 * Puts a close-style button on the trailing side and leaves the leading box empty, and unlike the
 * left-button variant its divider is always drawn.
 */
@Composable
fun TeyaTopAppBarWithRightBackButton(
    title: String,
    customTrailingIcon: (@Composable () -> Unit)? = null,
    onBackClick: () -> Unit
) {
    Column {
        TeyaTopAppBar(
            title = title,
            trailingActions = {
                IconButton(onClick = onBackClick) {
                    if (customTrailingIcon != null) {
                        customTrailingIcon()
                    } else {
                        // The tint is set explicitly here, whereas the back icon takes its colour
                        // from the surrounding content colour.
                        Icon(
                            painter = closePainterResource,
                            contentDescription = "close",
                            tint = TeyaTheme.colors.primaryCharcoal500
                        )
                    }
                }
            }
        )
        Divider(modifier = Modifier.height(TopAppBarElevation), color = TeyaTheme.colors.primaryCharcoal10)
    }
}

/**
 * The contentColor default comes from backgroundColor via contentColorFor, so a caller that only
 * changes the background also gets a matching content colour.
 */
@Composable
fun TeyaTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingActions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = TopAppBarElevation
) {
    AppBar(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
        shape = RectangleShape,
        modifier = modifier
    ) {
        // Overrides the medium alpha that AppBar sets, so the icons and actions in this bar draw
        // at full emphasis.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
            // Both side slots have weight 1f, so they share equally the width left after the
            // unweighted title column is measured. For example, on a 360dp bar with a 120dp title,
            // each side gets 120dp and the title sits at the exact center.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                leadingIcon?.invoke()
            }

            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                TeyaAdaptiveText(
                    text = title,
                    textStyle = TeyaTheme.typography.bodySemibold,
                    color = TeyaTheme.colors.primaryCharcoal500,
                    textAlign = TextAlign.Center
                )
                // A null subtitle adds no second line, and the single title line is then centered
                // vertically in the bar.
                if (subtitle != null) {
                    TeyaAdaptiveText(
                        text = subtitle,
                        textStyle = TeyaTheme.typography.xSmallSemibold,
                        color = TeyaTheme.colors.primaryCharcoal500,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // Trailing actions are packed toward the end edge and centered vertically within the
            // bar height.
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
 * Content goes straight into AppBar's centered Row, so unweighted items cluster in the middle
 * unless the caller gives them weight.
 */
@Composable
fun TeyaBottomAppBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = BottomAppBarElevation,
    content: @Composable RowScope.() -> Unit
) {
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
    // The fixed height is chained after the caller's modifier, so the caller's modifiers wrap the
    // height constraint.
    Surface(
        modifier = modifier.height(AppBarHeight),
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    ) {
        // Medium alpha becomes the default emphasis for all bar content, which callers may
        // override, as the top bar does.
        CompositionLocalProvider(
            LocalContentAlpha provides ContentAlpha.medium
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
    }
}
