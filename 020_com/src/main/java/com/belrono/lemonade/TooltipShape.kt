/*
 * Builds a tooltip outline: a rounded body rectangle, inset to leave room for an indicator, joined
 * with a small curved indicator when the placement has one. createOutline sizes the body and
 * clamps its corner radius. indicatorPath then draws the indicator around the origin, places it
 * along the placement's edge at the placement's centre offset, and rotates it to face outward.
 */
package com.belrono.lemonade

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

import com.belrono.lemonade.core.TooltipIndicatorPlacement

import kotlin.math.min

/**
 * Because this is a data class, two shapes with the same placement and radius compare equal.
 */
internal data class TooltipShape(
    private val indicatorPlacement: TooltipIndicatorPlacement,
    private val cornerRadius: Dp
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val insets = indicatorPlacement.indicatorInsets

        // The outline size includes the insets, so the body is that size shrunk on each side. For
        // example, a width of 200px with 8px left and right insets gives a body from x=8 to x=192.
        val bodyRect = with(density) {
            Rect(
                left = insets.left.toPx(),
                top = insets.top.toPx(),
                right = size.width - insets.right.toPx(),
                bottom = size.height - insets.bottom.toPx()
            )
        }

        // The radius is capped at half the body's shorter side. A 40dp radius on a 100x30px body
        // at density 1 becomes 15px, so the short ends become full semicircles instead of
        // overlapping corners.
        val cornerRadiusPx = with(density) {
            cornerRadius.toPx().coerceAtMost(min(bodyRect.width, bodyRect.height) / 2f)
        }

        val body = Path().apply {
            addRoundRect(RoundRect(bodyRect, cornerRadius = CornerRadius(cornerRadiusPx)))
        }

        // With no indicator, the body alone is the outline and indicatorPath is never called.
        if (indicatorPlacement == TooltipIndicatorPlacement.None) {
            return Outline.Generic(body)
        }

        val indicator = indicatorPath(bodyRect, density)

        return Outline.Generic(
            Path().apply {
                // The union merges body and indicator into one contour, so the result fills and
                // clips as a single shape.
                op(body, indicator, PathOperation.Union)
            }
        )
    }

    private fun indicatorPath(
        bodyRect: Rect,
        density: Density
    ): Path {
        // The indicator is drawn around (0,0). Its base runs along y=1 from -baseWidth to
        // baseWidth, which is half the configured width, and its apex points toward negative y.
        val baseWidth = with(density) { tooltipIndicatorBaseWidth.toPx() } / 2f
        val tipY = -with(density) { tooltipIndicatorApexHeight.toPx() }
        // Worked example with a 10px half-width and a 6px apex height: waist is -3.2, sideControl
        // is -4.08 and lowerControl is -5.04.
        val waist = -baseWidth * 0.32f
        val sideControl = tipY * 0.68f
        val lowerControl = sideControl + (tipY - sideControl) * 0.5f

        val path = Path().apply {
            // The base sits at y=1, one pixel on the side opposite the apex, so it overlaps the
            // body edge and the union leaves no gap.
            moveTo(-baseWidth, 1f)
            lineTo(waist, sideControl)
            // Both inner control points sit at lowerControl, which rounds the tip. The curve peaks
            // at 0.25*sideControl + 0.75*lowerControl, about -4.8 in the example, short of tipY.
            cubicTo(
                waist * 0.5f,
                lowerControl,
                -waist * 0.5f,
                lowerControl,
                -waist,
                sideControl
            )
            lineTo(baseWidth, 1f)
            close()
        }

        val placement = indicatorPlacement
        // The offset runs along the edge the indicator sits on: along the height for vertical
        // edges and along the width otherwise.
        val axisSize = if (placement.isOnVerticalEdge) bodyRect.height else bodyRect.width
        val offset = placement.indicatorCenterOffset(axisSize, density)
        val edge = placement.edge

        // The origin is where the indicator's base centre lands on the body edge, with offsets
        // counted from the body's left or top.
        val origin = when (edge) {
            TooltipIndicatorEdge.Top -> Offset(bodyRect.left + offset, bodyRect.top)
            TooltipIndicatorEdge.Bottom -> Offset(bodyRect.left + offset, bodyRect.bottom)
            TooltipIndicatorEdge.Left -> Offset(bodyRect.left, bodyRect.top + offset)
            TooltipIndicatorEdge.Right -> Offset(bodyRect.right, bodyRect.top + offset)
            TooltipIndicatorEdge.None -> Offset(bodyRect.left + offset, bodyRect.top)
        }

        // Move the indicator onto its edge and point it outward.
        path.transform(
            Matrix().apply {
                translate(origin.x, origin.y)
                rotateZ(edge.rotationDegrees)
            }
        )
        return path
    }
}
