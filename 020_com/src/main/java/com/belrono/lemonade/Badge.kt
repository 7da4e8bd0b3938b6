/*
 * Draws a pill-shaped brand badge with a diagonal overlay gradient behind sized text, and provides
 * a layout that pins any badge to the top-end corner of an anchor. Badge forwards to CoreBadge,
 * which takes size-specific metrics from badgeProps and colors and shape from the theme's
 * composition locals. LemonadeBadgeBox measures two tagged children and places the badge relative
 * to the anchor's bounds, using a caller-supplied offset computed from the badge's measured size.
 */
package com.belrono.lemonade

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belrono.lemonade.core.LemonadeBadgeSize

@Composable
public fun LemonadeUi.Badge(
    text: String,
    modifier: Modifier = Modifier,
    size: LemonadeBadgeSize = LemonadeBadgeSize.Small,
) {
    // The public size parameter is passed on as badgeSize, so inside drawWithCache the name size
    // refers only to the draw area.
    CoreBadge(
        text = text,
        modifier = modifier,
        badgeSize = size,
    )
}

@Composable
private fun CoreBadge(
    text: String,
    modifier: Modifier,
    badgeSize: LemonadeBadgeSize,
) {
    // Resolved during composition from composition locals, so a theme change reaches the badge on
    // recomposition.
    val props = badgeSize.badgeProps

    val backgroundColor = LocalColors.current.background.bgBrand

    val gradientColor = LocalColors.current.background.bgDefault

    val shape = LocalShapes.current.radiusFull

    // Modifier order matters here: the height is fixed first, clip limits both drawn rects to the
    // full-radius shape, and padding comes after drawing so the background also covers the padded
    // area.
    Row(
        modifier = modifier
            .height(props.height)
            .clip(shape)
            .drawWithCache {
                // drawWithCache rebuilds the brush only when the draw size or the captured colors
                // change. For a 60x20 px badge, the gradient runs from (0,0) to (60,20), fully
                // opaque at the top-left and transparent at the bottom-right.
                val widthPx = size.width
                val heightPx = size.height

                // Diagonal fade of the overlay color, blended over the brand background.
                val brush = Brush.linearGradient(
                    0f to gradientColor,
                    1f to gradientColor.copy(alpha = 0f),
                    start = Offset.Zero,
                    end = Offset(widthPx, heightPx),
                )

                onDrawBehind {
                    // The brand fill must be drawn first, because the Overlay blend of the next
                    // rect mixes with whatever is already drawn.
                    drawRect(backgroundColor)
                    drawRect(brush, blendMode = BlendMode.Overlay)
                }
            }
            .padding(horizontal = props.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LemonadeUi.Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = props.textHorizontalPadding,
                vertical = props.textVerticalPadding,
            ),
            style = props.textStyle,
        )
    }
}

/**
 * This is a composable getter, so it can read spacing, typography and colors. XSmall forces 10sp
 * text on a 14sp line inside a 16dp height, while Small keeps the typography's own font metrics.
 */
private val LemonadeBadgeSize.badgeProps: BadgeProps
    @Composable get() = when (this) {
        LemonadeBadgeSize.XSmall -> {
            BadgeProps(
                height = 16.dp,
                horizontalPadding = LocalSpaces.current.spacing50,
                textStyle = LocalTypographies.current.bodyXSmallSemiBold.textStyle.copy(
                    color = LocalColors.current.content.contentOnBrandHigh,
                    fontSize = 10.sp,
                    lineHeight = 14.sp,
                ),
                textHorizontalPadding = 1.dp,
                textVerticalPadding = LocalSpaces.current.spacing50,
            )
        }

        LemonadeBadgeSize.Small -> {
            BadgeProps(
                height = 20.dp,
                horizontalPadding = LocalSpaces.current.spacing100,
                textStyle = LocalTypographies.current.bodyXSmallSemiBold.textStyle.copy(
                    color = LocalColors.current.content.contentOnBrandHigh,
                ),
                textHorizontalPadding = 2.dp,
                textVerticalPadding = LocalSpaces.current.spacing50,
            )
        }
    }

@Composable
public fun LemonadeBadgeBox(
    badge: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit,
    badgeOffset: (badgeSize: IntSize) -> DpOffset,
    modifier: Modifier = Modifier,
) {
    // The layout takes exactly the anchor's size, so the badge may extend past these bounds and is
    // not included in the measured size.
    Layout(
        content = {
            Box(
                modifier = Modifier.layoutId(CONTENT_ID),
                contentAlignment = Alignment.Center,
            ) {
                content()
            }
            Box(
                modifier = Modifier.layoutId(BADGE_ID),
                contentAlignment = Alignment.TopStart,
            ) {
                badge()
            }
        },
        modifier = modifier,
        measurePolicy = remember(badgeOffset) {
            MeasurePolicy { measurables, constraints ->
                val badgePlaceable =
                    measurables.first { it.layoutId == BADGE_ID }.measure(constraints.copy(minWidth = 0, minHeight = 0))
                val contentPlaceable =
                    measurables.first { it.layoutId == CONTENT_ID }.measure(constraints)
                layout(
                    width = contentPlaceable.width,
                    height = contentPlaceable.height,
                ) {
                    // With a 48 px anchor, a 20 px badge and an offset of (4dp, 6dp) at density 1,
                    // x = 48 - 20 + 4 = 32 and y = -6. The badge then sticks out 4 px to the right
                    // and 6 px above the anchor. placeRelative mirrors x in RTL layouts.
                    val offset = badgeOffset(IntSize(width = badgePlaceable.width, height = badgePlaceable.height))
                    contentPlaceable.placeRelative(0, 0)
                    // Badge is aligned to the anchor's top-end corner, then shifted by the offset (y grows upwards).
                    badgePlaceable.placeRelative(
                        x = contentPlaceable.width - badgePlaceable.width + offset.x.roundToPx(),
                        y = 0 - offset.y.roundToPx(),
                    )
                }
            }
        },
    )
}

/**
 * These ids link the two Boxes to the lookups in the measure policy. Both Boxes are always
 * emitted, so each first call finds its child.
 */
private const val BADGE_ID = "badge"
private const val CONTENT_ID = "anchor"

private data class BadgeProps(
    val height: Dp,
    val horizontalPadding: Dp,
    val textStyle: TextStyle,
    val textHorizontalPadding: Dp,
    val textVerticalPadding: Dp,
)

@LemonadePreview
@Composable
public fun PreviewBadge() {
    Column {
        LemonadeUi.Badge(
            text = "Label",
            size = LemonadeBadgeSize.Small,
        )
    }
}
