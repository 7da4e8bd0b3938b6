/*
 * Lays out a three-slot top bar whose children are found by layoutId. Leading and trailing are
 * measured first because the label's width budget depends on them. All three are then placed in a
 * row spanning the full incoming max width and are centred vertically.
 */
package com.belrono.lemonade

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/**
 * MeasurePolicy for the CoreTopBarContent custom layout.
 * Measures leading, trailing, and label slots independently so the label is
 * truly centred over the full width. The label's maxWidth is capped to the
 * remaining space after its measured sibling widths are subtracted, preventing
 * long text from pushing the layout outward.
 */
internal object TopBarMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Dropping the minimums lets each slot take its natural size rather than being stretched
        // to the parent's minimum.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // `first` throws if no child carries the matching layoutId, so all three slots must be
        // present.
        val leadingPlaceable = measurables.first { it.layoutId == "leading" }.measure(looseConstraints)
        val trailingPlaceable = measurables.first { it.layoutId == "trailing" }.measure(looseConstraints)
        // For example, maxWidth 360 with 48-wide siblings leaves 264 for the label; the result is
        // floored at 0 when the siblings alone overflow.
        val labelMaxWidth = (constraints.maxWidth - leadingPlaceable.width - trailingPlaceable.width)
            .coerceAtLeast(0)
        val labelPlaceable = measurables.first { it.layoutId == "label" }
            .measure(looseConstraints.copy(maxWidth = labelMaxWidth))

        // The bar's height is that of its tallest slot, kept inside the incoming height bounds.
        val height = maxOf(leadingPlaceable.height, trailingPlaceable.height, labelPlaceable.height)
            .coerceIn(constraints.minHeight, constraints.maxHeight)

        val leadingWidth = leadingPlaceable.width
        val trailingWidth = trailingPlaceable.width

        return layout(width = constraints.maxWidth, height = height) {
            leadingPlaceable.placeRelative(0, (height - leadingPlaceable.height) / 2)
            trailingPlaceable.placeRelative(
                constraints.maxWidth - trailingWidth,
                (height - trailingPlaceable.height) / 2,
            )
            // Centre the label in the full width, clamped so it never overlaps a sibling.
            val labelX = ((constraints.maxWidth - labelPlaceable.width) / 2)
                .coerceAtLeast(leadingWidth)
                .coerceAtMost(constraints.maxWidth - trailingWidth - labelPlaceable.width)
            // For width 360 and 48-wide siblings, a 100-wide label sits at 130, while a 264-wide
            // label clamps to 48.
            labelPlaceable.placeRelative(labelX, (height - labelPlaceable.height) / 2)
        }
    }
}
