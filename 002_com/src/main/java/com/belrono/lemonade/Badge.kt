/*
 * Draws a pill-shaped text badge and a layout that pins a badge to the corner of other content.
 * Badge hands off to CoreBadge, which reads size-specific values from the badgeProps extension and
 * paints a brand fill with a diagonal overlay gradient behind padded text. LemonadeBadgeBox
 * measures an "anchor" child and a "badge" child by layoutId, takes its own size from the anchor
 * alone, and places the badge against the anchor's end edge, shifted by a caller-supplied offset.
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
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastFirst
import com.belrono.lemonade.core.LemonadeBadgeSize

@Composable
fun LemonadeUi.Badge(
    text: String,
    modifier: Modifier = Modifier,
    size: LemonadeBadgeSize = LemonadeBadgeSize.Small,
) {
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
    // badgeProps is a composable getter, so it must be read here during composition rather than
    // inside the draw block.
    val props = badgeSize.badgeProps
    val brandColor = LemonadeUi.colors.background.bgBrand
    val overlayColor = LemonadeUi.colors.background.bgDefault
    Row(
        modifier = modifier
        .height(props.height)
        .clip(LemonadeUi.shapes.radiusFull)
        .drawWithCache {
        // The gradient runs from an opaque overlay color at the top-left corner to fully
        // transparent at the bottom-right. Building it in drawWithCache means it is rebuilt only
        // when the draw size or the captured colors change.
        val brush = Brush.linearGradient(
            0f to overlayColor,
            1f to overlayColor.copy(alpha = 0f),
            start = Offset.Zero,
            end = Offset(size.width, size.height),
        )

        onDrawBehind {
            // The brand fill must be drawn before the gradient, because the Overlay blend mode
            // tints whatever is already underneath.
            drawRect(brandColor)
            drawRect(
                brush = brush,
                blendMode = BlendMode.Overlay
            )
        }
    }
        .padding(
            horizontal = props.horizontalPadding,
        ),
        verticalAlignment = Alignment.CenterVertically,
        ) {
        // This padding adds to the Row's horizontal padding. For Small, each side gets spacing100
        // plus 2.dp.
        LemonadeUi.Text(
            text = text,
            style = props.textStyle,
            modifier = Modifier
        .padding(
                horizontal = props.textHorizontalPadding,
                vertical = props.textVerticalPadding,
            )
    )
    }
}

/**
 * XSmall is 16.dp tall and forces a 10sp font with 14sp line height. Small is 20.dp tall and keeps
 * the typography's own font size.
 */
private val LemonadeBadgeSize.badgeProps: BadgeProps
    @Composable get() = when (this) {
        LemonadeBadgeSize.XSmall -> BadgeProps(
            height = 16.dp,
            horizontalPadding = LemonadeUi.spaces.spacing50,
            textStyle = LemonadeUi.typographies.bodyXSmallSemiBold.textStyle.copy(
                color = LemonadeUi.colors.content.contentOnBrandHigh,
                fontSize = 10.sp,
                lineHeight = 14.sp,
            ),
            textHorizontalPadding = 1.dp,
            textVerticalPadding = LemonadeUi.spaces.spacing50,
        )
        LemonadeBadgeSize.Small -> BadgeProps(
            height = 20.dp,
            horizontalPadding = LemonadeUi.spaces.spacing100,
            textStyle = LemonadeUi.typographies.bodyXSmallSemiBold.textStyle.copy(
                color = LemonadeUi.colors.content.contentOnBrandHigh,
            ),
            textHorizontalPadding = 2.dp,
            textVerticalPadding = LemonadeUi.spaces.spacing50,
        )
    }

@Composable
fun LemonadeBadgeBox(
    badge: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit,
    badgeOffset: (IntSize) -> DpOffset,
    modifier: Modifier = Modifier,
) {
    // The policy is rebuilt whenever badgeOffset is a different instance, so passing a new lambda
    // on each recomposition recreates it.
    val measurePolicy = remember(badgeOffset) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
) : MeasureResult {
                // fastFirst throws if no child has this id. The Layout below always supplies both
                // the "badge" and "anchor" children.
                val badgeMeasurable = measurables.fastFirst { it.layoutId == "badge" }
                // The badge is measured with minWidth and minHeight 0 so a parent's minimum size
                // cannot stretch it. It still gets the full max width and height.
                val badgePlaceable = badgeMeasurable.measure(constraints.copy(minWidth = 0, minHeight = 0))

                val anchorMeasurable = measurables.fastFirst { it.layoutId == "anchor" }
                // The anchor gets the parent's constraints unchanged, and it alone decides the box
                // size. The badge can extend past these bounds.
                val anchorPlaceable = anchorMeasurable.measure(constraints)

                // The anchor's baselines are passed through, so the box lines up in a Row the same
                // way its anchor would.
                val firstBaseline = anchorPlaceable[FirstBaseline]
                val lastBaseline = anchorPlaceable[LastBaseline]

                val width = anchorPlaceable.width
                val height = anchorPlaceable.height

                return layout(
                    width = width,
                    height = height,

                    alignmentLines = mapOf(
                        FirstBaseline to firstBaseline,
                        LastBaseline to lastBaseline,
                        )
                ) {
                    // Example: a 20x20 badge, an offset of (10.dp, 10.dp) at density 1, and an
                    // anchor 48 wide. Then x = 48 - 20 + 10 = 38 and y = -10, so the badge hangs
                    // half outside the top-end corner. placeRelative mirrors x in right-to-left
                    // layouts.
                    val offset = badgeOffset(
                        IntSize(badgePlaceable.width, badgePlaceable.height),
                    )
                    // The anchor is placed first so the badge draws above it.
                    anchorPlaceable.placeRelative(x = 0, y = 0)
                    badgePlaceable.placeRelative(
                        x = anchorPlaceable.width - badgePlaceable.width + offset.x.roundToPx(),
                        y = -offset.y.roundToPx(),
                    )
                }
            }
        }
    }

    // These layoutId strings must match the ids the measure policy looks up.
    Layout(
        modifier = modifier,
        content = {
            Box(
                modifier = Modifier.layoutId("anchor"),
                contentAlignment = Alignment.Center,
            ) {
                content()
            }

            Box(
                modifier = Modifier.layoutId("badge"),
                contentAlignment = Alignment.TopStart,
            ) {
                badge()
            }
        },
        measurePolicy = measurePolicy,
    )
}

/**
 * Shows the Small badge for design-time preview.
 */
@LemonadePreview
@Composable
fun PreviewBadge() {
    Column {
        LemonadeUi.Badge(text = "Label", size = LemonadeBadgeSize.Small)
    }
}
